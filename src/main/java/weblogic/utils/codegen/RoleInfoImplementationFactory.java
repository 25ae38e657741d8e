package weblogic.utils.codegen;

/**
 * An implementation factory that also knows which interfaces carry role information.
 */
public interface RoleInfoImplementationFactory extends ImplementationFactory {
   String[] getInterfacesWithRoleInfo();

   String getRoleInfoImplementationFactoryTimestamp();
}
