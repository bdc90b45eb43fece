/*
 * Attaches a customs panel to a fresh document before each test, drives its labelled controls and
 * checks what the bindings put into the elements, including the country name that follows a code.
 */
package un.asysta.printouts.Customs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static un.asysta.printouts.Controls.control;
import static un.asysta.printouts.Controls.select;
import static un.asysta.printouts.Controls.type;

import java.util.GregorianCalendar;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import un.asysta.printouts.Customs.D_Customs;

/**
 * The customs panel attached to its document, driven as a user drives it.
 */
public class VP_CustomsTest
{
    private final D_Customs doc = new D_Customs();
    private final VP_Customs panel = new VP_Customs();

    @Before
    public void attach()
    {
        // setDocument sets up the panel's facets and rules, so the bindings exist before any
        // control is touched.
        panel.setDocument(doc);
    }

    @Test
    public void everyChoiceReachesItsElement()
    {
        select(panel, "General Trade");
        select(panel, "Special Trade");
        select(panel, "Product / Country");
        type(panel, "Country code", "DE");
        type(panel, "Date From", "01/02/2026");
        type(panel, "Date To", "28/02/2026");

        // Special Trade was selected after General Trade and the test expects GEN false, so
        // selecting one clears the other.
        assertEquals(false, doc.ds("DTB").de("GEN").getContent());
        assertEquals(true, doc.ds("DTB").de("SPE").getContent());
        assertEquals(true, doc.ds("DTB").de("CB4").getContent());
        assertEquals("DE", doc.ds("CTY").de("COD").getContent());
        // GregorianCalendar counts months from zero, so month 1 is February, matching 01/02 typed
        // day first.
        assertEquals(new GregorianCalendar(2026, 1, 1).getTime(), doc.ds("DAT").de("BEG").getContent());
        assertEquals(new GregorianCalendar(2026, 1, 28).getTime(), doc.ds("DAT").de("END").getContent());
    }

    @Test
    public void countryCodeShowsItsNameAndAnUnknownOneClearsIt()
    {
        JTextField name = (JTextField) control(panel, "Country name");
        type(panel, "Country code", "DE");
        assertEquals("Germany", doc.ds("CTY").de("NAM").getContent());
        assertEquals("Germany", name.getText());

        type(panel, "Country code", "XX");
        // The unknown code leaves NAM null, and the name field shows that as empty text.
        assertNull(doc.ds("CTY").de("NAM").getContent());
        assertEquals("", name.getText());
    }
}
