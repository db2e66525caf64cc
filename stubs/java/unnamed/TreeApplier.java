// Stand-in for Compose runtime's Applier (renamed; type only).
package unnamed;

public interface TreeApplier {
}
