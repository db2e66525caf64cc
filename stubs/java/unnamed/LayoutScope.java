// Stand-in for Compose's MeasureScope (the layout direction part): 0 = LTR, 1 = RTL (android.util.LayoutDirection).
package unnamed;

public interface LayoutScope {
    int getLayoutDirection();
}
