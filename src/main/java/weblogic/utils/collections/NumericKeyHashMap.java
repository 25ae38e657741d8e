package weblogic.utils.collections;

import java.util.Collection;
import java.util.HashMap;

/**
 * A hash map keyed by int values.
 */
public class NumericKeyHashMap {
	/**
	 * This map is not synchronized; callers sharing it across threads must lock it themselves.
	 */
	private final HashMap map = new HashMap();

	/**
	 * Returns the value previously held under key, or null.
	 */
	public Object put(int key, Object value) {
		// HashMap allows null values, so a null result does not tell an absent key from a null
		// value.
		return map.put(Integer.valueOf(key), value);
	}

	public Object get(int key) {
		return map.get(Integer.valueOf(key));
	}

	/**
	 * Returns the removed value, or null if key was not present.
	 */
	public Object remove(int key) {
		return map.remove(Integer.valueOf(key));
	}

	/**
	 * A live view of the values.
	 */
	public Collection values() {
		// Removing through this view removes the map's entries.
		return map.values();
	}
}
