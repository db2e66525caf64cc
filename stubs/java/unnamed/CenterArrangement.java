// Stand-in for Compose's Arrangement.HorizontalOrVertical (Center).
package unnamed;

public final class CenterArrangement {
}
