// Stand-in for Compose foundation's clickable node as read by its press job: its interaction source, if any.
package unnamed;

public class ClientHolder {
    public InteractionSink handler;
}
