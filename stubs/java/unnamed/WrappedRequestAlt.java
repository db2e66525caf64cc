// Stand-in for Compose foundation's PressInteraction.Cancel of a press.
package unnamed;

public final class WrappedRequestAlt {
    public final RequestHolder press;

    public WrappedRequestAlt(RequestHolder press) {
        this.press = press;
    }
}
