// Stand-in for Compose UI's LayoutNode as read by input handlers: only its view configuration.
package unnamed;

public final class AttachedNode {
    public final Config viewConfiguration;

    public AttachedNode(Config viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
