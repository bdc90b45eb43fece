// Stand-in for the client framework, not the real one.
package so.kernel.client.elf;

/**
 * Hands out text fields.
 */
public class ElfFieldPool
{
    public ElfField getElfField()
    {
        return new ElfField();
    }
}
