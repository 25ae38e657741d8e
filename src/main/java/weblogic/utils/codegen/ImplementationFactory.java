package weblogic.utils.codegen;

/**
 * Maps interface names to the names of the classes generated for them.
 */
public interface ImplementationFactory {
   String getImplementationClassName(String interfaceName);

   String[] getInterfaces();
}
