// Stand-in for Compose's BrushStyle (text foreground from a shader brush).
package unnamed;

public final class sz extends kf4 {
    public final qa2 brush;
    public final float alpha;

    public sz(qa2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }
}
