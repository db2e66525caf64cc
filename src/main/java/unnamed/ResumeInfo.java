package unnamed;

import android.net.Uri;

/** What the player screen restores after a recomposition: the subtitle file last picked. */
public final class ResumeInfo {
    public Uri subtitleUri;
}
