// Stand-in for kotlin's Reflection.getOrCreateKotlinClass.
package unnamed;

public final class cj3 {
    public static c60 a(Class jClass) {
        return new c60(jClass);
    }
}
