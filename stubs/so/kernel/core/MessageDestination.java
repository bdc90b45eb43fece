// Stand-in for the client framework, not the real one.
package so.kernel.core;

/**
 * What an error message is recorded on.
 */
public interface MessageDestination
{
    void setMessage(String message);
}
