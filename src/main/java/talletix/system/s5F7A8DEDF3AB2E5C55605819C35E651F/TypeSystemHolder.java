/*
 * Creates the schema type system held in the public static field once, when the class is
 * initialized, by reflectively constructing an implementation class and passing it this holder's
 * own Class. The implementation is loaded through this holder's class loader, so it is resolved
 * from the same classpath that loaded the holder. Two static fields cache the Class lookups made
 * during that load, and a small helper turns a failed lookup into an error instead of a checked
 * exception.
 */
package talletix.system.s5F7A8DEDF3AB2E5C55605819C35E651F;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder
{
  private TypeSystemHolder () { }
  
  /**
   * This initializer runs during static initialization, so a RuntimeException thrown by
   * loadTypeSystem reaches the first code that touches this class as an
   * ExceptionInInitializerError.
   */
  public final static SchemaTypeSystem typeSystem = loadTypeSystem ();
  
  private final static SchemaTypeSystem loadTypeSystem ( )
  {
    try
    {
      String className = "com.bea.xbean.schema.SchemaTypeSystemImpl";
      // The holder's Class is looked up once and then cached. The cache fields below have no
      // initializers, so a value set here while typeSystem is being initialized is not reset
      // afterwards.
      java.lang.Class tshClass =
        ( typeSystemHolderClass != null
            ? typeSystemHolderClass
            : ( typeSystemHolderClass =
                classForName ( "talletix.system.s5F7A8DEDF3AB2E5C55605819C35E651F.TypeSystemHolder" ) ) );
      ClassLoader cl = tshClass.getClassLoader ( );
      java.lang.Class stsClass = java.lang.Class.forName ( className, true, cl );
      java.lang.reflect.Constructor con =
        stsClass.getConstructor ( new java.lang.Class [] { 
        ( javaLangClass != null
            ? javaLangClass
            : ( javaLangClass =
                classForName ( "java.lang.Class" ) ) ) 
            } );
      return (SchemaTypeSystem) con.newInstance ( new java.lang.Object [] { 
        ( typeSystemHolderClass != null
            ? typeSystemHolderClass
            : ( typeSystemHolderClass =
                classForName ( "talletix.system.s5F7A8DEDF3AB2E5C55605819C35E651F.TypeSystemHolder" ) ) ) 
              } );
    }
    catch (ClassNotFoundException e)
    {
      throw new RuntimeException (
        "Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    }
    catch (Exception e)
    {
      throw new RuntimeException (
        "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
    }
  }
  
  static java.lang.Class typeSystemHolderClass;

  static java.lang.Class javaLangClass;

  static Class classForName(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (ClassNotFoundException classNotFoundException) 
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
    }
  }
}
