// Stand-in for the client framework, not the real one.
package so.kernel.core;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Named data sets and elements of a document, each made on first use of its name.
 */
public class DataSet
{
    private final Map<String, DataSet> sets = new HashMap<>();
    private final Map<String, DataElement> elements = new HashMap<>();

    public DataSet ds(String name)
    {
        return sets.computeIfAbsent(name, n -> new DataSet());
    }

    public DataElement de(String name)
    {
        return elements.computeIfAbsent(name, n -> new DataElement(this));
    }

    /**
     * Every element below this set by its path, such as DTB/CBX/CB1.
     */
    public Map<String, DataElement> elements()
    {
        Map<String, DataElement> all = new TreeMap<>(elements);
        sets.forEach((name, set) -> set.elements().forEach((path, de) -> all.put(name + "/" + path, de)));
        return all;
    }
}
