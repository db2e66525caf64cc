// Stand-in for Compose's AnimationSpec (no animation is run here).
package unnamed;

public final class AnimationSpec {
}
