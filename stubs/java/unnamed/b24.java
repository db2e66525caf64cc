// Stand-in for Compose's size modifiers (width, height, size, fillMax*): layout-only, so they keep the modifier as is.
package unnamed;

public final class b24 {
    public static final FillElement c = new FillElement();
    public static final FillElement b = new FillElement();

    public static jn2 m(jn2 modifier, float width) {
        return modifier;
    }

    public static jn2 e(jn2 modifier, float height) {
        return modifier;
    }

    public static jn2 i(jn2 modifier, float size) {
        return modifier;
    }

    public static jn2 j(jn2 modifier, float width, float height) {
        return modifier;
    }

    public static jn2 d(jn2 modifier, float fraction) {
        return modifier;
    }

    public static jn2 c(jn2 modifier) {
        return modifier;
    }
}
