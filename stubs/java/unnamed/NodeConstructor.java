// Stand-in for Compose's ComposeUiNode.Constructor (readable name; se0 is the obfuscated one).
package unnamed;

public class NodeConstructor {
}
