// Stand-in for Compose UI's Modifier.Node / DelegatableNode marker (renamed; type only).
package unnamed;

public interface ModifierNodeBase {
}
