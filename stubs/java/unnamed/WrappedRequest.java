// Stand-in for Compose foundation's PressInteraction.Release of a press.
package unnamed;

public final class WrappedRequest {
    public WrappedRequest(RequestHolder press) {
    }
}
