package weblogic.management;

/**
 * An MBean of the server: every one has a name and a type.
 */
public interface WebLogicMBean {

    String getName();

    String getType();
}
