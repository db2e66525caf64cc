// Stand-in for Compose's MeasureScope under a second name.
package unnamed;

public interface MeasureContext extends LayoutScope {
}
