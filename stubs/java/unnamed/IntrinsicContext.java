// Stand-in for Compose UI's IntrinsicMeasureScope (renamed; type only).
package unnamed;

public interface IntrinsicContext {
}
