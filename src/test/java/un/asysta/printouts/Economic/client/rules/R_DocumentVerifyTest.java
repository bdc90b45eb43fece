/*
 * Fires DATA_VERIFY through the economic document as OK does, then reads whether the event was
 * consumed and which elements got a message, to pin down which fields each report type needs.
 */
package un.asysta.printouts.Economic.client.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static un.asysta.printouts.Controls.select;
import static un.asysta.printouts.Controls.type;

import org.junit.Test;

import so.kernel.core.DataElement;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import un.asysta.printouts.Economic.D_Economic;
import un.asysta.printouts.Economic.client.VP_Economic;

/**
 * The economic check, run as OK runs it: DATA_VERIFY fired through the document's rules.
 */
public class R_DocumentVerifyTest
{
    /**
     * Compared as exact text with the messages the rule records.
     */
    private static final String COMPANY = "A company code must be chosen";
    private static final String FLOW = "Please chose import or export";

    private static boolean refused(D_Economic doc)
    {
        KernelEvent e = new KernelEvent(KernelEventConstants.DATA_VERIFY);
        doc.fire(e);
        // A consumed event means the rule refused the document.
        return e.isConsumed();
    }

    private static DataElement company(D_Economic doc)
    {
        return doc.ds("DTB").ds("ACC").ds("CMP").de("COD");
    }

    @Test
    public void okRefusesAnEmptyCompanyCodeThenAcceptsOne()
    {
        D_Economic doc = new D_Economic();
        VP_Economic panel = new VP_Economic();
        panel.setDocument(doc);
        select(panel, "Account by Country");
        select(panel, "Import");
        type(panel, "Company Code", "C01");
        // Typing then clearing leaves the code as an empty field sets it, which is refused.
        type(panel, "Company Code", "");

        assertTrue(refused(doc));
        assertEquals(COMPANY, company(doc).getMessage());

        type(panel, "Company Code", "C01");
        assertFalse(refused(doc));
    }

    @Test
    public void aReportTypeIsNeeded()
    {
        D_Economic doc = new D_Economic();
        // Set directly, without a panel: a flow and a company code but no CBX type, which is still
        // refused.
        doc.ds("DTB").de("IMP").setContent(true);
        company(doc).setContent("C01");

        assertTrue(refused(doc));
    }

    @Test
    public void bothAccountsNeedACompanyCode()
    {
        for (String type : new String[] {"CB1", "CB2"})
        {
            // A new document each pass keeps messages from the earlier type out, and the type
            // labels any failing assertion.
            D_Economic doc = new D_Economic();
            doc.ds("DTB").ds("CBX").de(type).setContent(true);
            doc.ds("DTB").de("IMP").setContent(true);

            assertTrue(type, refused(doc));
            assertEquals(type, COMPANY, company(doc).getMessage());
            assertNull(type, doc.ds("DTB").ds("CBX").de(type).getMessage());
        }
    }

    @Test
    public void everyTypeButTheBalanceNeedsAFlow()
    {
        D_Economic list = new D_Economic();
        list.ds("DTB").ds("CBX").de("CB3").setContent(true);
        assertTrue(refused(list));
        // With neither flow set, the flow message goes on both IMP and EXP.
        assertEquals(FLOW, list.ds("DTB").de("IMP").getMessage());
        assertEquals(FLOW, list.ds("DTB").de("EXP").getMessage());

        D_Economic balance = new D_Economic();
        balance.ds("DTB").ds("CBX").de("CB5").setContent(true);
        // CB5 with no flow and no company code is accepted.
        assertFalse(refused(balance));
    }
}
