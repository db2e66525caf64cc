// Stand-in for Compose UI's Density (unit conversions), declared with plain functions as the app's DensityDelegate overrides them.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    float toDp(int px);

    long toRawSize(long dpSize);

    float toDpFromPx(float px);

    int roundToPx(float dp);

    long toSp(float dp);

    long toSpFromFloat(float value);

    float toDpFromSp(long sp);

    long toDpFromSize(long size);

    float toPxFromDp(float dp);

    float toPxFromSp(long sp);
}
