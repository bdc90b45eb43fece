// Stand-in for the client framework, not the real one.
package so.kernel.core;

/**
 * Event ids.
 */
public interface KernelEventConstants
{
    /** The document's data is checked before it is accepted. */
    int DATA_VERIFY = 1;
}
