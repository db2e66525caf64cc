// Stand-in for kotlin's CollectionsKt overflow throwers.
package unnamed;

public final class CollectionErrors {
    public static void indexOverflow() {
        vj0.S();
    }

    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
