// Stand-in for the client framework, not the real one.
package so.kernel.core.client.facets;

import javax.swing.JRadioButton;

import so.kernel.core.DataElement;

/**
 * Keeps an element's boolean and a radio button's selection equal.
 */
public class VisualFacetJRadioButton
{
    private final DataElement element;
    private final JRadioButton button;

    public VisualFacetJRadioButton(DataElement element, JRadioButton button)
    {
        this.element = element;
        this.button = button;
    }

    public void bind()
    {
        button.addItemListener(e -> element.setContent(button.isSelected()));
        element.addListener(() -> button.setSelected(element.getBoolean(false)));
    }
}
