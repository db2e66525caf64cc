// Stand-in for the Compose runtime type of its Composer.Empty sentinel (identity only).
package unnamed;

public interface Marker {
}
