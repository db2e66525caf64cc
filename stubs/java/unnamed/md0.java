// Stand-in for Compose's ComposeUiNode companion holder (only null-checked by the callers).
package unnamed;

public final class md0 {
    public static final Object c = new Object();
}
