package un.asysta.printouts.Customs;

/**
 * Shared by the customs printout classes; the panel uses none of its members yet.
 */
public interface C_Customs
{
}
