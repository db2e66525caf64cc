// Stand-in for coil3's Uri type (only its class literal is used, as the key of fetcher factories).
package unnamed;

public final class ImageSource {
}
