// Stand-in for Compose's BrushStyle (text foreground from a shader brush).
package unnamed;

public final class BrushStyle extends TextForegroundStyle {
    public BrushStyle(LinearGradientBrush brush, float alpha) {
    }
}
