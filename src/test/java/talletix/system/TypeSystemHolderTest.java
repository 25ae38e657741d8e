package talletix.system;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TypeSystemHolderTest {

    /**
     * One-argument Class.forName initializes the class, so its static initializer runs inside
     * assertThrows.
     */
    @Test
    void holderWithoutItsCompiledSchemaFailsToInitialize() {
        // No compiled schema ships for the holders: the type system implementation is found and
        // called, and its failure to load the schema surfaces as the holder's initializer error.
        Error e = assertThrows(ExceptionInInitializerError.class, () -> Class.forName(
            "talletix.system.s5F7A8DEDF3AB2E5C55605819C35E651F.TypeSystemHolder"));
        assertTrue(e.getCause().getMessage().startsWith("Could not instantiate SchemaTypeSystemImpl"),
            e.getCause().getMessage());
    }
}
