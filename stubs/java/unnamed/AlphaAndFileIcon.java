// Stand-in for Compose's alpha modifier, merged by R8 with a cached icon (Rounded.InsertDriveFile).
package unnamed;

public final class AlphaAndFileIcon {
    public static IconVector m;

    public static jn2 g(jn2 modifier, float alpha) {
        return modifier;
    }
}
