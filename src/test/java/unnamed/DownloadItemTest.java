package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class DownloadItemTest {
    private static DownloadItem item(int state, float progress) {
        return new DownloadItem("d1", new DownloadMeta("Title", "http://127.0.0.1/a.mkv"), state, 10L, 1L << 40, progress);
    }

    @Test
    public void stateCodesOneThreeFourAreStoppedCompletedFailed() {
        DownloadItem stopped = item(1, 0f), completed = item(3, 0f), failed = item(4, 0f), running = item(2, 0f);
        assertTrue(stopped.isStopped() && !stopped.isCompleted() && !stopped.isFailed());
        assertTrue(completed.isCompleted() && !completed.isStopped() && !completed.isFailed());
        assertTrue(failed.isFailed() && !failed.isStopped() && !failed.isCompleted());
        assertFalse(running.isStopped() || running.isCompleted() || running.isFailed());
    }

    @Test
    public void equalityCoversEveryFieldAndHashChainsThemLikeADataClass() {
        DownloadItem a = item(3, 0.5f);
        assertEquals(a, item(3, 0.5f));
        assertEquals(item(3, Float.NaN), item(3, Float.NaN));
        assertNotEquals(item(3, 0f), item(3, -0f));
        assertNotEquals(a, item(3, 0.25f));
        assertNotEquals(a, new DownloadItem("d1", new DownloadMeta("Title", "http://127.0.0.1/b.mkv"), 3, 10L, 1L << 40, 0.5f));
        assertNotEquals(a, new DownloadItem("d1", a.meta, 3, 10L, 1L << 41, 0.5f));
        int expected = ((((("d1".hashCode() * 31 + a.meta.hashCode()) * 31 + 3) * 31 + Long.hashCode(10L)) * 31
                + Long.hashCode(1L << 40)) * 31) + Float.hashCode(0.5f);
        assertEquals(expected, a.hashCode());
    }

    @Test(expected = NullPointerException.class)
    public void nullIdThrows() {
        new DownloadItem(null, new DownloadMeta("t", "u"), 1, 0L, 0L, 0f);
    }
}
