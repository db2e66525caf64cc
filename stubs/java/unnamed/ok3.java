// Stand-in for Compose's RepeatMode.
package unnamed;

public enum ok3 {
    Restart, Reverse
}
