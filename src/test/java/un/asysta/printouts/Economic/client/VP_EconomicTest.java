/*
 * Drives every kind of control on an economic panel attached to a new document and checks that
 * each value lands on its element, most of them nested under DTB.
 */
package un.asysta.printouts.Economic.client;

import static org.junit.Assert.assertEquals;
import static un.asysta.printouts.Controls.select;
import static un.asysta.printouts.Controls.type;

import java.util.GregorianCalendar;

import org.junit.Test;

import so.kernel.core.DataSet;
import un.asysta.printouts.Economic.D_Economic;

/**
 * The economic panel attached to its document, driven as a user drives it.
 */
public class VP_EconomicTest
{
    @Test
    public void everyChoiceReachesItsElement()
    {
        D_Economic doc = new D_Economic();
        VP_Economic panel = new VP_Economic();
        panel.setDocument(doc);

        select(panel, "Export");
        select(panel, "List by Product");
        type(panel, "Company Code", "C01");
        type(panel, "Country Code", "IT");
        type(panel, "Commodity Code", "84713000");
        type(panel, "Date From", "01/01/2026");
        type(panel, "Date To", "30/06/2026");

        DataSet dtb = doc.ds("DTB");
        assertEquals(true, dtb.de("EXP").getContent());
        // The report type sits one level deeper, in DTB/CBX, while the flow choice EXP is directly
        // under DTB.
        assertEquals(true, dtb.ds("CBX").de("CB4").getContent());
        assertEquals("C01", dtb.ds("ACC").ds("CMP").de("COD").getContent());
        assertEquals("IT", dtb.ds("LST").ds("CTY").de("COD").getContent());
        // NAM is never typed; the panel fills it from the country code.
        assertEquals("Italy", dtb.ds("LST").ds("CTY").de("NAM").getContent());
        assertEquals("84713000", dtb.ds("LST").ds("NOM").de("COD").getContent());
        // Months count from zero, so 0 is January and 5 is June, as typed in the fields above.
        assertEquals(new GregorianCalendar(2026, 0, 1).getTime(), doc.ds("DAT").de("BEG").getContent());
        assertEquals(new GregorianCalendar(2026, 5, 30).getTime(), doc.ds("DAT").de("END").getContent());
    }
}
