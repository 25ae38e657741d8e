package weblogic.management.provider;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Properties;

/**
 * Serves a configuration interface from the domain's settings file: the getter {@code getX()} or
 * {@code isX()} of an interface bound at {@code prefix} reads the key {@code prefix + "X"}.
 * A getter returning an interface reads the keys under {@code prefix + "X."}; one returning an
 * array of interfaces reads a comma-separated list of names at {@code prefix + "X"} and binds each
 * element at {@code prefix + "X.<name>."} ({@code getName()} defaults to that name); one returning
 * {@code Properties} holds the keys under {@code prefix + "X."} without that prefix. Missing keys
 * give null, 0, false, an empty array or empty properties. Two beans bound at the same key are
 * equal. A new setting is therefore one getter on its interface and one line in the settings file.
 */
final class Settings implements InvocationHandler {

    private final Properties props;
    private final String prefix;
    private final String name;

    private Settings(Properties props, String prefix, String name) {
        this.props = props;
        this.prefix = prefix;
        this.name = name;
    }

    static <T> T bind(Class<T> type, Properties props, String prefix, String name) {
        // The handler holds props itself, not a copy, so a later change to props shows in every
        // bean bound to it.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new Settings(props, prefix, name)));
    }

    public Object invoke(Object proxy, Method method, Object[] args) {
        String m = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            if (m.equals("equals"))
                return Boolean.valueOf(args[0] != null && Proxy.isProxyClass(args[0].getClass()) && equals(Proxy.getInvocationHandler(args[0])));
            // Any other Object method, toString for one, returns the prefix, e.g.
            // "domain.Servers.ms1.".
            return m.equals("hashCode") ? (Object) Integer.valueOf(prefix.hashCode()) : prefix;
        }
        // isEnabled reads prefix + "Enabled" and getListenPort reads prefix + "ListenPort". Any
        // other method name also loses its first three characters.
        String key = prefix + m.substring(m.startsWith("is") ? 2 : 3);
        // An array element answers its list name unless the file sets Name. Elsewhere name is
        // null, so getName gives null.
        if (m.equals("getName") && props.getProperty(key) == null)
            return name;
        return value(method.getReturnType(), key);
    }

    private Object value(Class<?> type, String key) {
        String v = props.getProperty(key);
        // An interface is bound without looking at the file, so such a getter never returns null,
        // even when no key lies under it.
        if (type.isInterface())
            return bind(type, props, key + ".", null);
        if (type.isArray()) {
            // "ms1 , ms2" gives {"ms1", "ms2"}. A missing or blank value gives an empty array.
            String[] names = (v == null || v.trim().length() == 0) ? new String[0] : v.trim().split("\\s*,\\s*");
            Class<?> c = type.getComponentType();
            Object array = Array.newInstance(c, names.length);
            for (int i = 0; i < names.length; i++)
                Array.set(array, i, c.isInterface() ? bind(c, props, key + "." + names[i] + ".", names[i]) : names[i]);
            return array;
        }
        if (type == Properties.class)
            return under(props, key);
        if (type == String.class)
            return v == null ? null : v.trim();
        if (type == int.class)
            return Integer.valueOf(v == null ? 0 : Integer.parseInt(v.trim()));
        if (type == long.class)
            return Long.valueOf(v == null ? 0 : Long.parseLong(v.trim()));
        if (type == boolean.class)
            return Boolean.valueOf(v != null && Boolean.parseBoolean(v.trim()));
        throw new UnsupportedOperationException("no setting of type " + type.getName() + " (" + key + ")");
    }

    /** The keys under {@code key + "."} without that prefix, their values trimmed. */
    static Properties under(Properties props, String key) {
        Properties p = new Properties();
        for (String k : props.stringPropertyNames())
            if (k.startsWith(key + "."))
                p.setProperty(k.substring(key.length() + 1), props.getProperty(k).trim());
        return p;
    }

    public boolean equals(Object o) {
        return o instanceof Settings && ((Settings) o).props == props && ((Settings) o).prefix.equals(prefix);
    }

    public int hashCode() {
        return prefix.hashCode();
    }
}
