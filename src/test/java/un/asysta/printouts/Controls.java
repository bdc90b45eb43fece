/*
 * Finds a panel's direct child controls by the label AWVisualTemplate.add gave them and sets them
 * as a user would, so bound listeners carry each change into the document.
 */
package un.asysta.printouts;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Drives a panel's controls by the label a user reads: a button's text, a field's tooltip.
 */
public final class Controls
{
    public static JComponent control(Container panel, String label)
    {
        for (Component component : panel.getComponents())
        {
            JComponent control = (JComponent) component;
            // Buttons match on their text and other controls on their tooltip; a control without a
            // tooltip never matches, and the first match wins.
            if (label.equals(control instanceof AbstractButton
                ? ((AbstractButton) control).getText() : control.getToolTipText()))
            {
                return control;
            }
        }
        throw new AssertionError("no control " + label);
    }

    public static void select(Container panel, String label)
    {
        ((AbstractButton) control(panel, label)).setSelected(true);
    }

    public static void type(Container panel, String label, String text)
    {
        ((JTextComponent) control(panel, label)).setText(text);
    }
}
