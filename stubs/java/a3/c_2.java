// Stand-in for the Kotlin runtime's intrinsics: null checks, concatenation.
package a3;

public final class c_2 {
    public static void i(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void j(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static String n(String a, Object b) { return a + b; }
}
