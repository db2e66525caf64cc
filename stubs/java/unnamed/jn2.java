// Stand-in for Compose's Modifier: an element or a chain of elements; `c` is `then`.
package unnamed;

public interface jn2 extends UiModifier {
    default jn2 c(jn2 other) {
        if (other == null || other instanceof EmptyModifier) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
