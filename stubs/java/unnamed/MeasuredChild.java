// Stand-in for Compose UI's IntrinsicMeasurable (renamed; type only).
package unnamed;

public interface MeasuredChild {
}
