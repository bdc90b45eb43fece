// Stand-in for the client framework, not the real one.
package so.swing;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Message dialogs; without a display the message goes to standard error.
 */
public final class KOptionPane
{
    public static void showMessageDialog(Component parent, String message)
    {
        if (GraphicsEnvironment.isHeadless())
        {
            System.err.println(message);
        }
        else
        {
            JOptionPane.showMessageDialog(parent, message);
        }
    }
}
