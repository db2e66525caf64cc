// Stand-in for gms Preconditions.checkNotNull merged (R8) with Compose's requireLayoutNode.
package unnamed;

public final class SharedUtils {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    /** The layout node the input node is attached to; throws while detached. */
    public static AttachedNode requireNode(HostDensity host) {
        AttachedNode node = host.getNode();
        if (node == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return node;
    }
}
