// Stand-in for Compose's PersistentCompositionLocalMap (obfuscated name of LocalValues); carries nothing here.
package unnamed;

public final class s43 extends LocalValues {
    public static final s43 a = new s43();
}
