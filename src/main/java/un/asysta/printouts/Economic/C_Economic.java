package un.asysta.printouts.Economic;

/**
 * Shared by the economic printout classes; the panel and rule use none of its members yet.
 */
public interface C_Economic
{
}
