/*
 * Immutable snapshot of one download: id, metadata, a numeric state, byte counts and a progress
 * float, with value-style equality. State 3 reads as completed, 4 as failed and 1 as stopped; any
 * other code matches none of the three checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItem {
    public final String id;
    public final DownloadMeta meta;
    public final int state;
    public final long bytes;
    public final long total;
    public final float progress;

    public DownloadItem(final String id, final DownloadMeta meta, final int state, final long bytes, final long total, final float progress) {
        super();
        // Rejects a null id with a NullPointerException before any field is set.
        id.getClass();
        this.id = id;
        this.meta = meta;
        this.state = state;
        this.bytes = bytes;
        this.total = total;
        this.progress = progress;
    }

    public final boolean isCompleted() {
        return this.state == 3;
    }

    public final boolean isFailed() {
        return this.state == 4;
    }

    public final boolean isStopped() {
        return this.state == 1;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this != other) {
            if(other instanceof DownloadItem) {
                final DownloadItem obj = (DownloadItem)other;
                // Float.compare makes a NaN progress equal to itself and tells 0.0f apart from
                // -0.0f, unlike ==.
                if(Intrinsics.areEqual(this.id, obj.id) && this.meta.equals(obj.meta) && this.state == obj.state && this.bytes == obj.bytes && this.total == obj.total && Float.compare(this.progress, obj.progress) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 plus the meta hash, times 31 again, folds in state,
        // bytes and total through the UrlBuilder helpers, then adds the progress hash; it uses the
        // same six fields as equals.
        return Float.hashCode(this.progress) + UrlBuilder.mixLong(UrlBuilder.mixLong(UrlBuilder.mixInt(this.state, (this.meta.hashCode() + this.id.hashCode() * 0x1F) * 0x1F, 0x1F), 0x1F, this.bytes), 0x1F, this.total);
    }

    @Override
    public final String toString() {
        return "DownloadItem(id=" + this.id + ", meta=" + this.meta + ", state=" + this.state + ", bytes=" + this.bytes + ", total=" + this.total + ", progress="
                + this.progress + ")";
    }
}
