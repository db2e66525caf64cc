package unnamed

/** What a download row shows and fetches: the title and the stream URL. */
data class DownloadMeta(@JvmField val title: String, @JvmField val url: String)
