package un.asysta.printouts.Economic;

import so.kernel.core.Document;
import so.kernel.core.KernelEventConstants;

import un.asysta.printouts.Economic.client.rules.R_DocumentVerify;

/**
 * The economic printout parameters that VP_Economic edits, checked by R_DocumentVerify before they
 * are accepted.
 */
public class D_Economic extends Document
{
    public D_Economic()
    {
        addRule(KernelEventConstants.DATA_VERIFY, new R_DocumentVerify(this));
    }
}
