// Stand-in for Compose UI's SemanticsPropertyReceiver (renamed; type only).
package unnamed;

public interface NodeReceiver {
}
