// Stand-in for the client framework, not the real one.
package so.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up translated texts.
 */
public final class IntlObj
{
    /**
     * The text for the key in the named bundle, or the key itself where there is none.
     */
    public static String createMessage(String bundle, String key)
    {
        try
        {
            return ResourceBundle.getBundle(bundle).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
