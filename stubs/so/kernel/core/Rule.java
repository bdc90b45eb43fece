// Stand-in for the client framework, not the real one.
package so.kernel.core;

/**
 * A check that a document runs for an event.
 */
public abstract class Rule
{
    public abstract void apply(KernelEvent e);

    /**
     * One destination that hands a message to each of the given ones.
     */
    protected MessageDestination getList(MessageDestination[] destinations)
    {
        return message ->
        {
            for (MessageDestination destination : destinations)
            {
                destination.setMessage(message);
            }
        };
    }

    /**
     * Records the message on the destination.
     */
    protected void setError(MessageDestination destination, String message, MessageDestination list, int eventId)
    {
        destination.setMessage(message);
    }
}
