// Stand-in for Compose's Measurable: a type only here.
package unnamed;

public interface LayoutChild {
}
