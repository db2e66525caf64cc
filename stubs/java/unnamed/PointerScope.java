// Stand-in for Compose's PointerInputScope (renamed): a type only here.
package unnamed;

public interface PointerScope {
}
