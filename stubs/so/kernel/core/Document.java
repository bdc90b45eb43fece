// Stand-in for the client framework, not the real one.
package so.kernel.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A document: its data sets, and the rules it runs for each event id in the order added.
 */
public class Document extends DataSet
{
    private final Map<Integer, List<Rule>> rules = new HashMap<>();

    public void addRule(int eventId, Rule rule)
    {
        rules.computeIfAbsent(eventId, id -> new ArrayList<>()).add(rule);
    }

    public void fire(KernelEvent e)
    {
        for (Rule rule : rules.getOrDefault(e.getId(), List.of()))
        {
            rule.apply(e);
        }
    }

    /**
     * The rows of a reference table, read from the resource /TABLE.csv (a line of column names, then
     * rows, separated by ';'), by the value of the key column; each row maps its other columns to values.
     */
    public Map<String, Map<String, String>> htModel(String table, int keyColumn)
    {
        Map<String, Map<String, String>> rows = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
            getClass().getResourceAsStream("/" + table + ".csv"), StandardCharsets.UTF_8)))
        {
            String[] columns = in.readLine().split(";");
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                String[] cells = line.split(";");
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < columns.length; i++)
                {
                    if (i != keyColumn)
                    {
                        row.put(columns[i], cells[i]);
                    }
                }
                rows.put(cells[keyColumn], row);
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return rows;
    }
}
