// Stand-in for Compose foundation's PressInteraction.Press (the press at a position).
package unnamed;

public final class RequestHolder {
    public final long pressPosition;

    public RequestHolder(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
