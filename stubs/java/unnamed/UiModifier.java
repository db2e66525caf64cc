// Stand-in for Compose's Modifier under its renamed name (every instance is a jn2).
package unnamed;

public interface UiModifier {
}
