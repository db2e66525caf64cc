// Stand-in for Compose's fill modifier element (fillMaxSize / fillMaxHeight).
package unnamed;

public final class FillElement implements jn2 {
}
