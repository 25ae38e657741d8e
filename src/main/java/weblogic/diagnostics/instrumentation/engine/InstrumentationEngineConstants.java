/*
 * Shared constants for the instrumentation engine: name prefixes for engine-named members and
 * classes, paths of the engine configuration resources, codes for pointcut kinds, advice locations
 * and code generation policies, class file format values, and internal class names and method
 * descriptors for the monitoring support classes. Because the interface extends the bytecode
 * library's Constants, any class that implements it also gets that library's opcode and access
 * flag constants without qualifying them.
 */
package weblogic.diagnostics.instrumentation.engine;

import com.bea.objectweb.asm.Constants;

public interface InstrumentationEngineConstants
  extends Constants
{
  /**
   * Every other prefix and generated name below starts with this string, so one prefix check
   * recognizes any name built from them.
   */
  public static final String DEFAULT_PREFIX = "_WLDF$INST_";
  public static final String VERSION_FIELD_NAME = "_WLDF$INST_VERSION";
  public static final String VERSION_FIELD_VALUE = "9.0.0";
  public static final String JOINPOINT_PREFIX = "_WLDF$INST_JPFLD_";
  public static final String FIELD_PREFIX = "_WLDF$INST_FLD_";
  /**
   * Equals FIELD_PREFIX followed by "class".
   */
  public static final String CLASS_FIELD_NAME = "_WLDF$INST_FLD_class";
  public static final String METHOD_EXEC_PREFIX = "_WLDF$INST_EXEC_";
  public static final String METHOD_CALL_PREFIX = "_WLDF$INST_CALL_";
  public static final String AUX_CLASSNAME_PREFIX = "_WLDF$INST_AUX_CLASS_";
  /**
   * Slash-separated resource paths, in the form a class loader resource lookup takes; the two
   * differ only in the xml and ser suffix.
   */
  public static final String ENGINE_CONFIGURATION_FILE = "weblogic/diagnostics/instrumentation/engine/InstrumentationEngineConfig.xml";
  public static final String SERIALIZED_ENGINE_CONFIGURATION_FILE = "weblogic/diagnostics/instrumentation/engine/InstrumentationEngineConfig.ser";
  public static final int EXECUTION_POINTCUT = 0;
  public static final int CALL_POINTCUT = 1;
  /**
   * AROUND (3) is numerically the bitwise OR of BEFORE (1) and AFTER (2).
   */
  public static final int ADVICE_LOCATION_BEFORE = 1;
  public static final int ADVICE_LOCATION_AFTER = 2;
  public static final int ADVICE_LOCATION_AROUND = 3;
  /**
   * The field name that Java serialization reads for a class's stream version.
   */
  public static final String SUID_NAME = "serialVersionUID";
  /**
   * Reserved JVM method names for instance constructors and the static initializer.
   */
  public static final String INITIALIZER_NAME = "<init>";
  public static final String STATIC_INITIALIZER_NAME = "<clinit>";
  
  public static final int WRAPPER_CODEGEN_POLICY = 1;
  public static final int INLINED_CODEGEN_POLICY = 2;
  /**
   * The four magic bytes that open every class file, read as a signed Java int; the value is
   * negative because it exceeds Integer.MAX_VALUE.
   */
  public static final int JVM_CLASSFILE_MAGIC = -889275714;
  /**
   * The class file format requires a method's code length to be below 65536 bytes.
   */
  public static final int MAX_METHOD_SIZE = 65536;
  /**
   * Constant pool tag bytes from the JVM class file format; LONG and DOUBLE entries each take two
   * pool slots.
   */
  public static final int CP_CONSTANT_CLASS = 7;
  public static final int CP_CONSTANT_FIELDREF = 9;
  public static final int CP_CONSTANT_METHODREF = 10;
  public static final int CP_CONSTANT_INTERFACEMETHODREF = 11;
  public static final int CP_CONSTANT_STRING = 8;
  public static final int CP_CONSTANT_INTEGER = 3;
  public static final int CP_CONSTANT_FLOAT = 4;
  public static final int CP_CONSTANT_LONG = 5;
  public static final int CP_CONSTANT_DOUBLE = 6;
  public static final int CP_CONSTANT_NAMEANDTYPE = 12;
  public static final int CP_CONSTANT_UTF8 = 1;
  /**
   * Internal names that use slashes instead of dots, as bytecode expects.
   */
  public static final String WLDF_INST_PACKAGENAME = "weblogic/diagnostics/instrumentation";
  public static final String WLDF_DEFAULT_SUPPORTCLASSNAME = "weblogic/diagnostics/instrumentation/InstrumentationSupport";
  public static final String WLDF_ENGINE_PACKAGENAME = "weblogic/diagnostics/instrumentation/engine";
  public static final String WLDF_DIAGMON_CLASSNAME = "weblogic/diagnostics/instrumentation/DiagnosticMonitorControl";
  public static final String WLDF_STDMON_CLASSNAME = "weblogic/diagnostics/instrumentation/StandardMonitorControl";
  public static final String WLDF_DELMON_CLASSNAME = "weblogic/diagnostics/instrumentation/DelegatingMonitorControl";
  public static final String WLDF_ACTION_CLASSNAME = "weblogic/diagnostics/instrumentation/DiagnosticAction";
  public static final String WLDF_STATELESS_ACTION_CLASSNAME = "weblogic/diagnostics/instrumentation/StatelessDiagnosticAction";
  public static final String WLDF_AROUND_ACTION_CLASSNAME = "weblogic/diagnostics/instrumentation/AroundDiagnosticAction";
  public static final String WLDF_ACTIONSTATE_CLASSNAME = "weblogic/diagnostics/instrumentation/DiagnosticActionState";
  public static final String WLDF_JOINPOINT_CLASSNAME = "weblogic/diagnostics/instrumentation/JoinPoint";
  public static final String WLDF_DYNAMIC_JOINPOINT_CLASSNAME = "weblogic/diagnostics/instrumentation/DynamicJoinPoint";
  /**
   * JVM method descriptor: a Class, four Strings and an int, returning void.
   */
  public static final String WLDF_JOINPOINT_CONSTRUCTOR_DESC = "(Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V";
  /**
   * Takes a JoinPoint, an Object array and an Object, returning void.
   */
  public static final String WLDF_DYNAMIC_JOINPOINT_CONSTRUCTOR_DESC = "(Lweblogic/diagnostics/instrumentation/JoinPoint;[Ljava/lang/Object;Ljava/lang/Object;)V";
  public static final String WLDF_GETACTIONS_DESC = "()[Lweblogic/diagnostics/instrumentation/DiagnosticAction;";
  public static final String WLDF_SUPPORT_GETMONITOR_DESC = "(Ljava/lang/Class;Ljava/lang/String;)Lweblogic/diagnostics/instrumentation/DiagnosticMonitorControl;";
  /**
   * Maps an array of actions to an array of action states.
   */
  public static final String WLDF_SUPPORT_GETACTIONSTATES_DESC = "([Lweblogic/diagnostics/instrumentation/DiagnosticAction;)[Lweblogic/diagnostics/instrumentation/DiagnosticActionState;";
  /**
   * PROCESS takes three arguments, while PREPROCESS and POSTPROCESS add a fourth, an action state
   * array, and have identical descriptors.
   */
  public static final String WLDF_SUPPORT_PROCESS_DESC = "(Lweblogic/diagnostics/instrumentation/JoinPoint;Lweblogic/diagnostics/instrumentation/DiagnosticMonitorControl;[Lweblogic/diagnostics/instrumentation/DiagnosticAction;)V";
  public static final String WLDF_SUPPORT_PREPROCESS_DESC = "(Lweblogic/diagnostics/instrumentation/JoinPoint;Lweblogic/diagnostics/instrumentation/DiagnosticMonitorControl;[Lweblogic/diagnostics/instrumentation/DiagnosticAction;[Lweblogic/diagnostics/instrumentation/DiagnosticActionState;)V";
  public static final String WLDF_SUPPORT_POSTPROCESS_DESC = "(Lweblogic/diagnostics/instrumentation/JoinPoint;Lweblogic/diagnostics/instrumentation/DiagnosticMonitorControl;[Lweblogic/diagnostics/instrumentation/DiagnosticAction;[Lweblogic/diagnostics/instrumentation/DiagnosticActionState;)V";
  /**
   * Each descriptor takes one primitive, for example Z for boolean in "(Z)Ljava/lang/Object;", and
   * returns it as an Object.
   */
  public static final String WLDF_SUPPORT_CONVERT_TO_BOOLEAN_DESC = "(Z)Ljava/lang/Object;";
  public static final String WLDF_SUPPORT_CONVERT_TO_CHAR_DESC = "(C)Ljava/lang/Object;";
  public static final String WLDF_SUPPORT_CONVERT_TO_BYTE_DESC = "(B)Ljava/lang/Object;";
  public static final String WLDF_SUPPORT_CONVERT_TO_SHORT_DESC = "(S)Ljava/lang/Object;";
  public static final String WLDF_SUPPORT_CONVERT_TO_INT_DESC = "(I)Ljava/lang/Object;";
  public static final String WLDF_SUPPORT_CONVERT_TO_FLOAT_DESC = "(F)Ljava/lang/Object;";
  public static final String WLDF_SUPPORT_CONVERT_TO_LONG_DESC = "(J)Ljava/lang/Object;";
  public static final String WLDF_SUPPORT_CONVERT_TO_DOUBLE_DESC = "(D)Ljava/lang/Object;";
  /**
   * Each descriptor takes the matching wrapper type and returns its primitive, for example Double
   * to D.
   */
  public static final String WLDF_SUPPORT_CONVERT_FROM_BOOLEAN_DESC = "(Ljava/lang/Boolean;)Z";
  public static final String WLDF_SUPPORT_CONVERT_FROM_CHAR_DESC = "(Ljava/lang/Character;)C";
  public static final String WLDF_SUPPORT_CONVERT_FROM_BYTE_DESC = "(Ljava/lang/Byte;)B";
  public static final String WLDF_SUPPORT_CONVERT_FROM_SHORT_DESC = "(Ljava/lang/Short;)S";
  public static final String WLDF_SUPPORT_CONVERT_FROM_INT_DESC = "(Ljava/lang/Integer;)I";
  public static final String WLDF_SUPPORT_CONVERT_FROM_FLOAT_DESC = "(Ljava/lang/Float;)F";
  public static final String WLDF_SUPPORT_CONVERT_FROM_LONG_DESC = "(Ljava/lang/Long;)J";
  public static final String WLDF_SUPPORT_CONVERT_FROM_DOUBLE_DESC = "(Ljava/lang/Double;)D";
}
