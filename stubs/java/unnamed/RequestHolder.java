// Stand-in for Compose foundation's PressInteraction.Press (a type only here).
package unnamed;

public final class RequestHolder {
}
