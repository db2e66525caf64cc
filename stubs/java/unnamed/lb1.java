// Stand-in for Compose's fill modifier element (fillMaxSize / fillMaxHeight).
package unnamed;

public final class lb1 implements jn2 {
}
