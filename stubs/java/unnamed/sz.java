// Stand-in for Compose's BrushStyle (text foreground from a shader brush).
package unnamed;

public final class sz extends kf4 {
    public sz(qa2 brush, float alpha) {
    }
}
