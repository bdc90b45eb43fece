// Stand-in for the client framework, not the real one.
package un.adtcommons.client.visual;

import java.awt.Color;
import java.awt.Dimension;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import so.kernel.client.elf.ElfField;
import so.kernel.client.elf.ElfFieldPool;
import so.kernel.core.DataElement;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.client.facets.VisualFacetJRadioButton;

/**
 * A panel laid out at absolute bounds whose controls are bound to the elements of a document.
 */
public abstract class AWVisualTemplate extends JPanel
{
    private static final String DATE = "dd/MM/yyyy";

    protected ElfFieldPool elfFieldPool = new ElfFieldPool();
    private Document document;

    public AWVisualTemplate(String module, int width, int height)
    {
        super(null);
        setPreferredSize(new Dimension(width, height));
    }

    public abstract void initVisualControls();

    public abstract void initFacets();

    public abstract void initRules();

    public void initVisualControlsI18n()
    {
        initVisualControls();
    }

    public void setDocument(Document document)
    {
        this.document = document;
        initFacets();
        initRules();
    }

    public Document getDocument()
    {
        return document;
    }

    public DataSet ds(String name)
    {
        return document.ds(name);
    }

    /**
     * A control; a button shows the label as its text, any other control as its tooltip.
     */
    public void add(int x, int y, int w, int h, JComponent control, String label)
    {
        if (control instanceof AbstractButton)
        {
            ((AbstractButton) control).setText(label);
        }
        else
        {
            control.setToolTipText(label);
        }
        place(x, y, w, h, control);
    }

    public void add(int x, int y, int w, int h, String text)
    {
        place(x, y, w, h, new JLabel(text));
    }

    public void addTitledBorder(int x, int y, int w, int h, String title)
    {
        JLabel border = new JLabel();
        border.setBorder(BorderFactory.createTitledBorder(title));
        border.setBounds(x, y, w, h);
        add(border); // last in order, so painted beneath the controls
    }

    public void addTitleStripeAndFlag(int x, int y, int w, int h, String title)
    {
        JLabel stripe = new JLabel(title);
        stripe.setOpaque(true);
        stripe.setBackground(new Color(0, 51, 102));
        stripe.setForeground(Color.WHITE);
        place(x, y, w, h, stripe);
    }

    private void place(int x, int y, int w, int h, JComponent component)
    {
        component.setBounds(x, y, w, h);
        add(component, 0);
    }

    public void addVisualFacet(VisualFacetJRadioButton facet)
    {
        facet.bind();
    }

    public void addFacetText(ElfField field, DataElement de, String format)
    {
        bind(field, de, text -> text.isEmpty() ? null : text, String::valueOf);
    }

    public void addFacetTextHistory(ElfField field, DataElement de, String format, String history)
    {
        addFacetText(field, de, format);
    }

    /**
     * A date typed as day/month/year; anything else gives null.
     */
    public void addFacetDate(ElfField field, DataElement de, String format)
    {
        bind(field, de, text ->
        {
            SimpleDateFormat date = new SimpleDateFormat(DATE);
            date.setLenient(false);
            ParsePosition at = new ParsePosition(0);
            Date value = date.parse(text, at);
            return at.getIndex() == text.length() ? value : null;
        }, value -> new SimpleDateFormat(DATE).format(value));
    }

    /**
     * A code field; when the code is a key of the model, each other column of its row is set on the
     * element of that name beside the code, and they are cleared when it is not.
     */
    public void addFacetHistorize(ElfField field, DataElement de, Map<String, Map<String, String>> model,
        String history)
    {
        addFacetText(field, de, null);
        de.addListener(() ->
        {
            Map<String, String> row = model.get(de.getContent());
            for (String column : model.values().iterator().next().keySet())
            {
                de.getDataSet().de(column).setContent(row == null ? null : row.get(column));
            }
        });
    }

    /**
     * Keeps the field and the element equal both ways; an empty field gives null.
     */
    private static void bind(ElfField field, DataElement de, Function<String, Object> value,
        Function<Object, String> text)
    {
        field.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                changedUpdate(e);
            }

            public void removeUpdate(DocumentEvent e)
            {
                changedUpdate(e);
            }

            public void changedUpdate(DocumentEvent e)
            {
                de.setContent(value.apply(field.getText()));
            }
        });
        de.addListener(() ->
        {
            if (!Objects.equals(value.apply(field.getText()), de.getContent()))
            {
                field.setText(de.getContent() == null ? "" : text.apply(de.getContent()));
            }
        });
    }
}
