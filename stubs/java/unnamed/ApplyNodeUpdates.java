// Stand-in for Compose's one-argument node action (apply pending updates): nothing to apply here.
package unnamed;

public final class ApplyNodeUpdates {
}
