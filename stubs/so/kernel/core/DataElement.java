// Stand-in for the client framework, not the real one.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A value of a document, with the message recorded on it; tells its listeners when the value changes.
 */
public class DataElement implements MessageDestination
{
    private final DataSet dataSet;
    private final List<Runnable> listeners = new ArrayList<>();
    private Object content;
    private String message;

    DataElement(DataSet dataSet)
    {
        this.dataSet = dataSet;
    }

    public DataSet getDataSet()
    {
        return dataSet;
    }

    public Object getContent()
    {
        return content;
    }

    public boolean getBoolean(boolean whenUnset)
    {
        return content == null ? whenUnset : (Boolean) content;
    }

    public void setContent(Object content)
    {
        if (!Objects.equals(this.content, content))
        {
            this.content = content;
            listeners.forEach(Runnable::run);
        }
    }

    public void addListener(Runnable listener)
    {
        listeners.add(listener);
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
