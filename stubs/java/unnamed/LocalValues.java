// Stand-in for Compose's CompositionLocalMap (readable name; the instance is an s43).
package unnamed;

public class LocalValues {
}
