package unnamed

import com.prilelor.app.NebulaApplication
import java.net.URLDecoder
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** One media source (server) of the home, search, paging and details. */
interface MediaProvider {
    suspend fun search(query: String): List<MediaItem> = emptyList()

    suspend fun getHomeSections(): List<Section> = emptyList()

    /** One page (0-based) of the list named [path]; null when there is nothing (more). */
    suspend fun fetchPage(path: String, page: Int): List<MediaItem>?

    /** Details of [item]; [path] is the ItemRef.path this provider gave it. */
    suspend fun getDetails(path: String, item: MediaItem): DetailsResult

    /** Directory providers: every category folder. */
    suspend fun fetchAll(): List<MediaItem> = emptyList()
}

typealias DetailsRepository = ConnectionTracker

typealias LoadSession = Mutex

fun LoadSession(): LoadSession = Mutex()

fun String.combine(other: String): String = this + other

/** The recovered name of ReleaseParser.isJunkTitle as an extension. */
fun String.isJunkTitle(): Boolean = ReleaseParser.isJunkTitle(this)

object TextNormalizer {
    /** Folds compatibility characters (styled letters, full-width forms) to their plain forms. */
    @JvmStatic
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFKC)
}

/** The servers the home is built from: enabled and of a usable type. */
fun MediaServerDetector.getAutoDetectedServers(): List<ProviderItem> = enabledServers

/** Merges a page's items by id (see toMerged) and returns the merged list. */
fun MediaRepository.mergeItems(items: ArrayList<Any?>): Any? = with(this) { items.filterIsInstance<MediaItem>().toMerged() }

/** A category folder of a directory server, as offered for browsing. */
data class LibraryEntry(@JvmField val id: String, @JvmField val name: String) {
    fun label(): String = name
}

/** Category folders found by the last fetchAll, keyed by their href (the key fetchPage takes). */
val DetailProvider.libraries: List<LibraryEntry>
    get() = cachedMap.mapNotNull { (href, entries) -> entries.firstOrNull()?.let { LibraryEntry(href, it.name) } }

/** The text of the first .nfo or .txt file in the folder at [path], or null. */
suspend fun DetailProvider.fetchDescription(path: String): String? {
    val note = listDirectory(path).firstOrNull {
        !it.isDirectory && ReleaseParser.normalizeKey(it.name).let { ext -> ext == "nfo" || ext == "txt" }
    } ?: return null
    return HttpClient.getText(basePath + note.href).trim().ifEmpty { null }
}

/** The provider's category items (fetched when not cached yet). */
suspend fun DetailProvider.loadRelated(): RelatedResponse? = RelatedResponse(cachedItems.ifEmpty { fetchAll() })

/** Base of the directory-listing providers, with the calls the file browser makes. */
abstract class DirectoryMediaProvider(config: ApiConfig) : DetailProvider(config) {
    open suspend fun listFiles(path: String): List<DirectoryEntry> = listDirectory(path)

    /** Media info of a folder that looks like a title; [category] decides the media type. */
    fun folderInfo(entry: DirectoryEntry, category: String): MediaItem? =
        if (isMediaFolder(entry)) buildMediaInfo(entry, classifyCategory(category)) else null

    fun fileInfo(entry: DirectoryEntry): MediaItem = toMediaInfo(entry)

    fun roots(): List<String> = getRootPaths()

    companion object {
        @JvmField
        val IgnoredPathPattern: Regex = DetailProvider.IgnoredPathPattern

        @JvmStatic
        fun isMediaFolder(entry: DirectoryEntry): Boolean = hasExtraInfo(entry)

        /** The category folder name of a path: its first segment, decoded. */
        @JvmStatic
        fun titleFromPath(path: String): String {
            val first = path.trim('/').substringBefore('/')
            return runCatching { URLDecoder.decode(first.replace("+", "%2B"), "UTF-8") }.getOrDefault(first)
        }
    }
}

/** Plain "Index of" (nginx/Apache autoindex) HTML listings: each link, then its date (GMT) and size ("-" for folders). */
open class AutoIndexProvider(config: ApiConfig) : DirectoryMediaProvider(config) {
    override suspend fun fetchRaw(path: String): List<DirectoryEntry> {
        val dir = if (path.endsWith("/")) path else "$path/"
        val html = HttpClient.getText(UrlBuilder.join(basePath, dir))
        return HREF.findAll(html).mapNotNull { m ->
            val href = m.groupValues[1]
            // Parent, absolute and query links are not children of this folder.
            if (href.startsWith("/") || href.startsWith("..") || href.contains("://")) return@mapNotNull null
            val date = m.groupValues[2].ifEmpty { null }?.let(::time) ?: 0L
            // Exact bytes, or a number with K, M, G or T (e.g. "1.2G").
            val size = m.groupValues[3].let { it.trimEnd('K', 'M', 'G', 'T').toDoubleOrNull()?.times(Math.pow(1024.0, "KMGT".indexOf(it.last()) + 1.0)) }
            DirectoryEntry(dir + href, date, size?.toLong())
        }.distinctBy { it.path }.toList()
    }

    private companion object {
        val HREF = kotlin.text.Regex("""<a href="([^"?#]+)"(?:[^>]*>[^<]*</a>\s+(\d\d-\w{3}-\d{4} \d\d:\d\d)\s+([\d.]+[KMGT]?|-))?""")

        /** "12-Mar-2024 10:15" (GMT) in milliseconds. */
        fun time(text: String): Long =
            SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(text)!!.time
    }
}

/** Configured servers whose listings are grouped in year folders; listed like autoindex pages. */
class YearedProvider(config: ApiConfig) : AutoIndexProvider(config)

/** Lists a folder through the provider (kind b), or the start-up refresh of servers then home (kind 28). */
class ListFilesJob private constructor(
    private val kind: Int,
    private val provider: DirectoryMediaProvider?,
    private val path: String?,
    private val app: NebulaApplication?,
    private val repository: MediaRepository?,
) : suspend (CoroutineScope) -> Unit {
    constructor(provider: DirectoryMediaProvider, path: String) : this(-1, provider, path, null, null)

    constructor(app: NebulaApplication, repository: MediaRepository, continuation: Continuation<*>?, kind: Int) :
        this(kind, null, null, app, repository)

    suspend fun run(): List<DirectoryEntry> = provider!!.listDirectory(path!!)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            28 -> {
                repository!!.source.refreshServers()
                repository.refreshHome()
            }
            else -> throw IllegalStateException("ListFilesJob kind $kind")
        }
    }
}

/** Builds the home sections of one server and the anime lists. */
class ItemFetcher(private val detector: MediaServerDetector, private val anime: AnimeRepository) {
    suspend fun fetchTrending(): AnimeCache = anime.fetchTrending()

    suspend fun fetchProvider(item: ProviderItem): List<Section> {
        val provider = detector.getProvider(item.server.id) ?: return emptyList()
        if (provider !is DetailProvider) return provider.getHomeSections()
        // Directory servers: one section per category folder, from its first page.
        provider.fetchAll()
        return provider.libraries.mapNotNull { lib ->
            provider.fetchPage(lib.id, 0)?.let { Section(lib.label(), null, it) }
        }
    }
}
