// Stand-in for media3 SubtitleParser.OutputOptions: only allCues() (no start-time filtering) is used.
package unnamed;

public final class CueOutputOptions {
    public static final CueOutputOptions ALL = new CueOutputOptions();
}
