package unnamed;

/**
 * URL joining for the providers, merged (R8) with the outlined hash steps of a data class hashCode.
 */
public final class UrlBuilder {
    /** base + path with exactly one '/' between them. */
    public static String join(String base, String path) {
        if (path.isEmpty()) return base;
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) return base + path.substring(1);
        if (!baseSlash && !pathSlash) return base + "/" + path;
        return base + path;
    }

    public static String build(String base, String path) {
        return join(base, path);
    }

    /** (acc + value) * multiplier. */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
