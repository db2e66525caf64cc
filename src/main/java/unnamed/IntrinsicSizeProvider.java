/*
 * Four intrinsic size queries; the height queries also receive a measured child.
 */
package unnamed;

public interface IntrinsicSizeProvider {
   int minIntrinsicWidth(IntrinsicContext measurable);

   int maxIntrinsicWidth(IntrinsicContext measurable);

   int minIntrinsicHeight(IntrinsicContext measurable, MeasuredChild child);

   int maxIntrinsicHeight(IntrinsicContext measurable, MeasuredChild child);
}
