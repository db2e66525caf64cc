// Stand-in for Compose's ComposeUiNode.Constructor under its obfuscated name.
package unnamed;

public final class se0 extends NodeConstructor {
}
