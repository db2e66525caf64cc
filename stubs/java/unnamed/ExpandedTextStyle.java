// Stand-in for androidx.core's NotificationCompat.BigTextStyle: holds the expanded text.
package unnamed;

public final class ExpandedTextStyle {
    public CharSequence text;
}
