// Stand-in for a Compose gesture node (MediaRepositoryJob variant 4): a type only here.
package unnamed;

public interface GestureTarget {
}
