package un.asysta.printouts.Customs;

import so.kernel.core.Document;

/**
 * The customs printout parameters that VP_Customs edits.
 */
public class D_Customs extends Document
{
}
