// Stand-in for media3's MediaCodecVideoRenderer as passed to its frame-rendered listener (unused there).
package unnamed;

public interface RendererContext {
}
