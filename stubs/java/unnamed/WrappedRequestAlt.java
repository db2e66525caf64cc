// Stand-in for Compose foundation's PressInteraction.Cancel of a press.
package unnamed;

public final class WrappedRequestAlt {
    public WrappedRequestAlt(RequestHolder press) {
    }
}
