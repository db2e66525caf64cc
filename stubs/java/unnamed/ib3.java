// Stand-in for R8-outlined helpers: node key-hash update, and string concatenation.
package unnamed;

public final class ib3 {
    public static void u(int keyHash, ComposeContext composer, be setKeyHash, ComposeContext composer2, ApplyNodeUpdates action) {
        qa4.d(composer, keyHash, setKeyHash);
        qa4.h(composer2, action);
    }

    public static String g(int n, String suffix) {
        return n + suffix;
    }

    public static String z(String a, String b, String c) {
        return a + b + c;
    }
}
