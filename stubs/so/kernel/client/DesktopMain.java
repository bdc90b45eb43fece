// Stand-in for the client framework's host program, not the real one.
package so.kernel.client;

import java.awt.BorderLayout;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;

import so.kernel.core.DataElement;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.swing.KOptionPane;
import un.adtcommons.client.visual.AWVisualTemplate;

/**
 * Shows a panel on its document in a window with an OK button. OK verifies the document: refused, it
 * shows the messages recorded on the elements; accepted, it prints the parameters as path=value.
 * Start it with the document class and the panel class.
 */
public class DesktopMain extends JFrame
{
    private static DesktopMain instance;

    private DesktopMain(Document doc, AWVisualTemplate panel)
    {
        super(panel.getClass().getSimpleName());
        JButton ok = new JButton("OK");
        ok.addActionListener(a -> accept(doc));
        add(panel);
        add(ok, BorderLayout.SOUTH);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
        setVisible(true);
    }

    /**
     * The window, or null while none is shown.
     */
    public static DesktopMain sharedInstance()
    {
        return instance;
    }

    public static void main(String[] args) throws ReflectiveOperationException
    {
        Document doc = (Document) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        AWVisualTemplate panel = (AWVisualTemplate) Class.forName(args[1]).getDeclaredConstructor().newInstance();
        panel.setDocument(doc);
        instance = new DesktopMain(doc, panel);
    }

    private static void accept(Document doc)
    {
        KernelEvent e = new KernelEvent(KernelEventConstants.DATA_VERIFY);
        doc.fire(e);
        Set<String> messages = new LinkedHashSet<>();
        for (Map.Entry<String, DataElement> element : doc.elements().entrySet())
        {
            DataElement de = element.getValue();
            if (e.isConsumed() && de.getMessage() != null)
            {
                messages.add(de.getMessage());
                de.setMessage(null);
            }
            else if (!e.isConsumed() && de.getContent() != null)
            {
                System.out.println(element.getKey() + "=" + de.getContent());
            }
        }
        if (!messages.isEmpty())
        {
            KOptionPane.showMessageDialog(instance, String.join("\n", messages));
        }
    }
}
