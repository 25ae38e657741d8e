package weblogic.management;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * The object name of a server MBean; its {@code Name} key is the MBean's own name.
 */
public class WebLogicObjectName extends ObjectName {

    public WebLogicObjectName(ObjectName name) throws MalformedObjectNameException {
        // The canonical form sorts the keys, so names that differ only in key order give the same
        // string.
        super(name.getCanonicalName());
    }

    public String getName() {
        // Null when the name has no Name key.
        return getKeyProperty("Name");
    }

    /** The MBean's type: its {@code Type} key. */
    public String getType() {
        return getKeyProperty("Type");
    }
}
