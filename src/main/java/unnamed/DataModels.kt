/*
 * Declares the app's value types: titles with their per-server references, episodes and seasons,
 * server configs and listings, parsed release names, and the cached home and anime data. Classes
 * marked @Serializable can go through kotlinx.serialization; the rest live only in memory.
 * @JvmField lets Java read plain fields, and several classes add getters under other names that
 * return the same field, so callers using either name see one value.
 */
package unnamed

import kotlinx.serialization.Serializable

/** One title (movie, series or anime) merged from every server that has it. */
@Serializable
data class MediaItem @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val year: Int? = null,
    @JvmField val type: MediaType = MediaType.MOVIE,
    @JvmField val posterUrl: String? = null,
    @JvmField val backdropUrl: String? = null,
    @JvmField val imdbId: String? = null,
    @JvmField val extra7: String? = null,
    @JvmField val genres: List<String> = emptyList(),
    @JvmField val overview: String? = null,
    @JvmField val rating: Double? = null,
    @JvmField val totalEpisodes: Int? = null,
    @JvmField val durationDetails: String? = null,
    @JvmField val extra13: String? = null,
    @JvmField val quality: String? = null,
    @JvmField val items: List<ItemRef> = emptyList(),
    @JvmField val skipEnrichment: Boolean = false,
) {
    /**
     * createId joins the lowercased type name, the title after ReleaseParser.cleanTitle and the
     * year with colons; a null year leaves the last part empty, so a SERIES with year Y gives
     * "series:<cleaned title>:Y" and without one "series:<cleaned title>:".
     */
    companion object {
        /** Provider-independent key, so the same title from several servers merges by id. */
        @JvmStatic
        fun createId(type: MediaType, title: String, year: Int?): String =
            type.name.lowercase() + ":" + ReleaseParser.cleanTitle(title) + ":" + (year?.toString() ?: "")

        /**
         * Only forwards to createId, so both names always give the same key.
         */
        @JvmStatic
        fun buildId(type: MediaType, title: String, year: Int?): String = createId(type, title, year)

        /** Java form of `item.copy(items = items)`. */
        @JvmStatic
        fun withItems(item: MediaItem, items: List<ItemRef>): MediaItem = item.copy(items = items)
    }
}

/**
 * Only a second name in Kotlin; Java code sees MediaItem.
 */
typealias MediaInfo = MediaItem

/** Where a title can be loaded: the server id and the path (or item id) on that server. */
@Serializable
data class ItemRef(
    @JvmField val providerId: String,
    @JvmField val path: String,
    @JvmField val quality: String? = null,
)

/**
 * Kotlin-only alias of ItemRef, not a new type.
 */
typealias FileReference = ItemRef

/**
 * createId uses the constant's name, not label, so ids start with movie, series or anime.
 */
@Serializable
enum class MediaType(@JvmField val label: String) {
    MOVIE("Movie"),
    SERIES("Series"),
    ANIME("Anime"),
}

/**
 * subtitle defaults to null but items has no default, so decoding data without items fails.
 */
@Serializable
data class Section(
    @JvmField val name: String,
    @JvmField val subtitle: String? = null,
    @JvmField val items: List<MediaItem>,
)

enum class EpisodeTag { DEFAULT }

data class EpisodeItem(
    @JvmField val id: String,
    @JvmField val season: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val title: String,
    @JvmField val streamUrl: String,
    @JvmField val sources: List<Subtitle> = emptyList(),
    @JvmField val tag: EpisodeTag = EpisodeTag.DEFAULT,
) {
    /**
     * Both getters return the season and episodeNumber fields as they are; no offset is applied.
     */
    val seasonNumber: Int get() = season
    val episodeNumberInSeason: Int get() = episodeNumber
}

/** Orders episodes by episode number (lambda group; kind 8 is the only one used). */
class EpisodeComparator(private val kind: Int) : Comparator<EpisodeItem> {
    /**
     * A kind other than 8 throws on the first comparison, not at construction, so it only fails
     * once sorting starts; kind 8 sorts episodes 3, 1, 2 as 1, 2, 3.
     */
    override fun compare(a: EpisodeItem, b: EpisodeItem): Int = when (kind) {
        8 -> a.episodeNumber.compareTo(b.episodeNumber)
        else -> throw IllegalArgumentException("EpisodeComparator kind $kind")
    }
}

/**
 * number is a body property, so it is left out of equals, copy and toString, yet always matches
 * seasonNumber since both are val.
 */
data class SeasonGroup(
    @JvmField val seasonNumber: Int,
    @JvmField val title: String,
    @JvmField val episodes: List<EpisodeItem>,
) {
    /** Java-side name of [seasonNumber]. */
    @JvmField val number: Int = seasonNumber
}

data class Subtitle(@JvmField val url: String, @JvmField val label: String)

/**
 * Only item and source are required; streamUrl defaults to null and seasons and subtitles to empty
 * lists.
 */
data class DetailsResult(
    @JvmField val item: MediaItem,
    @JvmField val source: String,
    @JvmField val streamUrl: String? = null,
    @JvmField val seasons: List<SeasonGroup> = emptyList(),
    @JvmField val subtitles: List<Subtitle> = emptyList(),
)

typealias ResultWrapper = DetailsResult

/** One entry of assets/servers.json. */
@Serializable
data class ApiConfig(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val baseUrl: String,
    @JvmField val type: ProviderType = ProviderType.AUTO,
    @JvmField val paths: List<String> = emptyList(),
) {
    /**
     * url and address both return baseUrl; serverId, serverName and rootPaths return id, name and
     * paths.
     */
    val serverId: String get() = id
    val serverName: String get() = name
    val url: String get() = baseUrl
    val address: String get() = baseUrl
    val rootPaths: List<String> get() = paths
}

/**
 * scannable is true for AUTO, H5AI and AUTOINDEX and false for the other five.
 */
@Serializable
enum class ProviderType(@JvmField val scannable: Boolean) {
    AUTO(true),
    WEB(false),
    H5AI(true),
    AUTOINDEX(true),
    JELLYFIN(false),
    EMBY(false),
    YEARED(false),
    CIRCLE(false),
}

/** A configured server as shown in the server list. */
data class ProviderItem(
    @JvmField val config: ApiConfig,
    @JvmField val hidden: Boolean,
    @JvmField val latencyMs: Int?,
    @JvmField val lastSeen: Long,
) {
    val server: ApiConfig get() = config
    /**
     * enabled is the inverse of hidden.
     */
    val enabled: Boolean get() = !hidden
    /**
     * False for AUTO and WEB and true for the other six types, apart from scannable: AUTO is
     * scannable yet not usable, while H5AI is both.
     */
    val isUsable: Boolean get() = config.type != ProviderType.AUTO && config.type != ProviderType.WEB
}

/** One listed file or folder; folder paths end with '/'. */
data class DirectoryEntry(
    @JvmField val path: String,
    @JvmField val modifiedAt: Long,
    @JvmField val size: Long?,
) {
    val href: String get() = path
    /**
     * Only the trailing slash is tested, so "a/b/" counts as a folder and "a/b" as a file.
     */
    val isDirectory: Boolean get() = path.endsWith("/")
    val name: String
        get() {
            // Trailing slashes are dropped before the last segment is taken, so "/x/Show%20One/"
            // yields "Show%20One".
            val last = path.trimEnd('/').substringAfterLast('/')
            // '+' becomes "%2B" first so URLDecoder keeps it as '+' rather than a space;
            // "Show%20One" decodes to "Show One", and a malformed escape makes decode throw,
            // returning the raw segment.
            return runCatching { java.net.URLDecoder.decode(last.replace("+", "%2B"), "UTF-8") }.getOrDefault(last)
        }

    /**
     * Gives Java a method call returning the same value as the name property.
     */
    fun name(): String = name
}

@Serializable
data class AiringEntry(
    @JvmField val item: MediaItem,
    @JvmField val episode: Int,
    @JvmField val airingAt: Long,
) {
    /**
     * Returns item.
     */
    val media: MediaItem get() = item
}

/**
 * Every field has a default, so an empty JSON object decodes to empty lists and blank labels.
 */
@Serializable
data class AnimeCache(
    @JvmField val trending: List<MediaItem> = emptyList(),
    @JvmField val recentEpisodes: List<AiringEntry> = emptyList(),
    @JvmField val schedule: List<AiringEntry> = emptyList(),
    @JvmField val popular: List<MediaItem> = emptyList(),
    @JvmField val seasonLabel: String = "",
    @JvmField val topRated: List<MediaItem> = emptyList(),
    @JvmField val seasonal: List<MediaItem> = emptyList(),
    @JvmField val nextSeasonLabel: String = "",
)

/**
 * CardRowContent shows label on a card and uses id as the row key.
 */
@Serializable
data class DirectoryLink(@JvmField val label: String, @JvmField val id: String)

@Serializable
data class ProviderEntries(@JvmField val id: String, @JvmField val links: List<DirectoryLink>)

/**
 * HomeState's data fields without its two loading flags; keys is a Set, so duplicate keys
 * collapse.
 */
@Serializable
data class HomeCache(
    @JvmField val featured: List<MediaItem> = emptyList(),
    @JvmField val sections: List<Section> = emptyList(),
    @JvmField val mostWatched: List<MediaItem> = emptyList(),
    @JvmField val keys: Set<String> = emptySet(),
    @JvmField val providerEntries: List<ProviderEntries> = emptyList(),
)

/**
 * Defaults describe the first load: isLoading true, connecting false, every list and the key set
 * empty.
 */
data class HomeState(
    @JvmField val featured: List<MediaItem> = emptyList(),
    @JvmField val sections: List<Section> = emptyList(),
    @JvmField val mostWatched: List<MediaItem> = emptyList(),
    @JvmField val isLoading: Boolean = true,
    @JvmField val connecting: Boolean = false,
    @JvmField val keys: Set<String> = emptySet(),
    @JvmField val providerEntries: List<ProviderEntries> = emptyList(),
)

@Serializable
data class CachedServerInfo(
    @JvmField val type: ProviderType,
    @JvmField val baseUrl: String,
    @JvmField val paths: List<String>,
    @JvmField val timestamp: Long,
)

/**
 * No defaults, so decoding fails if any of the four fields is missing.
 */
@Serializable
data class DetectedState(
    @JvmField val serverStates: Map<String, CachedServerInfo>,
    @JvmField val lastScanTime: Long,
    @JvmField val version: Int,
    @JvmField val scanCounts: Map<String, Int>,
)

data class RelatedResponse(@JvmField val items: List<MediaItem>)

/** What ReleaseParser reads from a release or file name. */
data class ParsedRelease(
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val quality: String?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val isSeries: Boolean,
) {
    val parsedName: String get() = title
    val parsedEpisode: Int? get() = episode
    val parsedSeason: Int? get() = season
    // releaseDate returns the quality field and tv returns isSeries; the other getters return
    // title, episode and season.
    val releaseDate: String? get() = quality
    val tv: Boolean get() = isSeries
}
