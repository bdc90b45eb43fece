/*
 * Validates the Economic report parameters when apply is called with a kernel event. Every check
 * runs in turn without an early return, so one call can flag several problems, and each failure
 * consumes the event. A missing report type is shown in a dialog. A missing company code for
 * either account report (CB1 or CB2) and a missing import or export flow for types CB1 to CB4 are
 * raised through setError as DATA_VERIFY errors.
 */
package un.asysta.printouts.Economic.client.rules;

import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.swing.KOptionPane;

import un.asysta.printouts.Economic.C_Economic;
import un.asysta.printouts.Economic.D_Economic;

public class R_DocumentVerify extends Rule implements C_Economic
{
    /**
     * The document whose DTB elements are read on every apply call.
     */
    private transient D_Economic doc;

    public R_DocumentVerify(D_Economic doc)
    {
        this.doc = doc;
    }

    public void apply(KernelEvent e)
    {
        // The five report-type elements and the company code are gathered into one destination
        // list, which is passed to both company-code errors.
        MessageDestination msg = getList(new MessageDestination[] {
            doc.ds("DTB").ds("CBX").de("CB1"), doc.ds("DTB").ds("CBX").de("CB2"), doc.ds("DTB").ds("CBX").de("CB3"), doc.ds("DTB").ds("CBX").de("CB4"), doc.ds("DTB").ds("CBX").de("CB5"), doc.ds("DTB").ds("ACC").ds("CMP").de("COD") });

        // a report type is required
        if (!doc.ds("DTB").ds("CBX").de("CB1").getBoolean(false)
            && !doc.ds("DTB").ds("CBX").de("CB2").getBoolean(false)
             && !doc.ds("DTB").ds("CBX").de("CB3").getBoolean(false)
             && !doc.ds("DTB").ds("CBX").de("CB4").getBoolean(false)
             && !doc.ds("DTB").ds("CBX").de("CB5").getBoolean(false))
        {
        	// Unlike the other checks, this one reports through a dialog on the desktop instead of
        	// setError.
        	KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("A database must be chosen"));
            e.consume();
        }
        // Account by product (CB2) requires a company code, and the code counts as missing only
        // when getContent returns null.
        if ((doc.ds("DTB").ds("CBX").de("CB2").getBoolean(false))
            && doc.ds("DTB").ds("ACC").ds("CMP").de("COD").getContent()==null)
        {
            setError(doc.ds("DTB").ds("ACC").ds("CMP").de("COD"), lng("A company code must be chosen"), msg,
                KernelEventConstants.DATA_VERIFY);
            e.consume();
        }

        // Account by country (CB1) has the same company-code requirement as CB2.
        if (doc.ds("DTB").ds("CBX").de("CB1").getBoolean(false)
            && doc.ds("DTB").ds("ACC").ds("CMP").de("COD").getContent() == null)
        {
            setError(doc.ds("DTB").ds("ACC").ds("CMP").de("COD"), lng("A company code must be chosen"), msg,
                KernelEventConstants.DATA_VERIFY);
            e.consume();
        }
        System.out.println("import "+doc.ds("DTB").de("IMP").getBoolean(false));
        // The list holds both flow elements and is passed as both the error target and the
        // destination list, so the error attaches to IMP and EXP together.
        MessageDestination msgExpImp =getList(new MessageDestination[] {
                doc.ds("DTB").de("IMP"),doc.ds("DTB").de("EXP") });
        
        // every report type except the company balance needs a flow direction
        if (doc.ds("DTB").ds("CBX").de("CB1").getBoolean(false)
                || doc.ds("DTB").ds("CBX").de("CB2").getBoolean(false)
                || doc.ds("DTB").ds("CBX").de("CB3").getBoolean(false)
                ||doc.ds("DTB").ds("CBX").de("CB4").getBoolean(false))
                if
                (!doc.ds("DTB").de("IMP").getBoolean(false)&&!doc.ds("DTB").de("EXP").getBoolean(false))
            {
                // The braces belong to the inner if, which is the whole body of the outer if, so
                // this runs only when a CB1 to CB4 type is chosen with neither IMP nor EXP set.
                // For example, CB3 with no flow fails, while CB5 with no flow passes.
                setError(msgExpImp, lng("Please chose import or export"), msgExpImp,
                    KernelEventConstants.DATA_VERIFY);
                e.consume();
            }
    }

    /**
     * Looks up the message text under the un.asysta message set.
     */
    private static String lng(String property)
    {
        return IntlObj.createMessage("un.asysta", property);
    }

}
