// Stand-in for Compose's ComposeUiNode.Constructor.
package unnamed;

public class NodeConstructor {
}
