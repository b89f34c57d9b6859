// Stand-in for kotlin.jvm.internal.Intrinsics: the lateinit check.
package runtime;

public final class Checks {
    public static void throwUninitialized(String name) {
        // Kotlin throws UninitializedPropertyAccessException here, not a plain
        // IllegalStateException.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
