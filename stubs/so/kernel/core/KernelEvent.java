// Stand-in for the client framework, not the real one.
package so.kernel.core;

/**
 * An event that the document's rules handle; a rule consumes it to refuse it.
 */
public class KernelEvent
{
    private final int id;
    private boolean consumed;

    public KernelEvent(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }

    public void consume()
    {
        consumed = true;
    }

    public boolean isConsumed()
    {
        return consumed;
    }
}
