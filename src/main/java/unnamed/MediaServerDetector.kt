package unnamed

import com.prilelor.app.NebulaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Detects server types, persists detection results and creates providers.
 */
class MediaServerDetector(
    app: NebulaApplication,
) {
    private val serverConfigs = app.assets.open("servers.json").bufferedReader().use {
        HttpClient.json.decodeFromString<List<ApiConfig>>(it.readText())
    }
    private val detectedServersFile = File(app.filesDir, "servers-detected.json")

    private val detectionMutex = Mutex()

    // Load persisted detection data; unreadable or outdated data is ignored
    private val detectedState: DetectedState = try {
        // The version checked below must match the one written in persistDetectionState. Any
        // mismatch discards all cached detection results.
        HttpClient.json.decodeFromString<DetectedState>(detectedServersFile.readText())
    } catch (_: Throwable) {
        // This also covers the first run, when the file does not exist yet.
        null
    }?.takeIf { it.version == 5 } ?: DetectedState(emptyMap(), 0L, 0, emptyMap())

    /** In-memory cache for server detection results. */
    private val serverStates = ConcurrentHashMap<String, CachedServerInfo>(detectedState.serverStates)

    /** Timestamp of the last server scan. */
    @Volatile
    private var lastScanTime: Long = detectedState.lastScanTime

    /** Flow of detected servers. */
    private val _servers
        = MutableStateFlow(
            resolveAllServers().map {
            ProviderItem(
                it,
                detectedState.scanCounts.containsKey(it.id),
                detectedState.scanCounts[it.id],
                0L,
            )
        },
        )

    /** Public read-only observation flow for server list changes. */
    val servers: StateFlow<List<ProviderItem>> = _servers.asStateFlow()

    /** Whether a scan is running. */
    private val _scanning = MutableStateFlow(false)

    /** Public read-only observation flow for scanning state changes. */
    val scanning: StateFlow<Boolean> = _scanning.asStateFlow()

    /** The currently selected server. */
    private val _selectedServer = MutableStateFlow<ProviderItem?>(null)

    /** Public read-only observation flow for selected server changes. */
    val selectedServer: StateFlow<ProviderItem?> = _selectedServer.asStateFlow()

    /** Cache of created providers keyed by server id, type and base URL. */
    private val providerCache = ConcurrentHashMap<String, MediaProvider>()

    /** Client for full rescans: up to 96 requests at once, 4 per host. */
    private val scanClient get() = HttpClient.client.newBuilder()
        .dispatcher(
            Dispatcher().apply {
                // This client is used only by rescanServers. refreshServers keeps the shared
                // client's dispatcher limits.
                maxRequests = 96
                maxRequestsPerHost = 4
            },
        )
        .build()

    /**
     * Applies the cached detection result for [ApiConfig.id] to an AUTO server.
     *
     * @return A [ApiConfig] with probing metadata merged in, or
     *   the original [ApiConfig] if no cache is available.
     */
    private fun ApiConfig.withCachedState(): ApiConfig {
        val state = serverStates[id]
        // Only AUTO entries take the cached type, base URL and paths. Entries with an explicit
        // type keep the values from servers.json.
        return if (type == ProviderType.AUTO && state != null) {
            copy(type = state.type, baseUrl = state.baseUrl, paths = state.paths)
        } else this
    }

    /**
     * Detects the server type behind [ApiConfig.baseUrl] and caches the result.
     *
     * @return The resolved server entry, or the original one if the base URL could not be fetched.
     */
    private suspend fun ApiConfig.probeProvider(
        client: OkHttpClient
    ): ApiConfig {
        val sourceBase = baseUrl.trim('/') + "/"

        // Fetch the base URL; the final URL and the body are used for detection.
        val (effectiveBase, h5aiResponse) =
            withTimeoutOrNull(5000L) { client.fetchPage(sourceBase, 499) } ?: return this

        val cleanedBase = effectiveBase.trim('/')
        val base = cleanedBase.substringAfter("://").let { afterProto ->
            val proto = cleanedBase.substringBefore("://")
            val domain = afterProto.substringBefore('/')
            "$proto://$domain"
        }

        // Pages that match no check, and index pages without media, end up as WEB.
        var type = ProviderType.WEB
        var links: List<String> = emptyList()

        // Check for Emby/Jellyfin raw /System/Info/Public (returns valid JSON with "Id")
        val rawInfo = withTimeoutOrNull(5000L) { client.fetchPage(base + "/System/Info/Public", 399) }
            ?.takeIf { it.second.trimStart().let { s -> s.startsWith("{") && s.contains("\"Id\"") } }
        if (rawInfo != null) {
            type = if (rawInfo.second.lowercase().contains("jellyfin")) ProviderType.JELLYFIN
            else ProviderType.EMBY
        } else if (h5aiResponse.lowercase().contains("h5ai")) {
            // The h5ai check runs before the "Index of" check, so h5ai pages are never classified
            // as AUTOINDEX.
            type = ProviderType.H5AI
            links = listOf("/")
        } else if (h5aiResponse.lowercase().contains("<title>index of /")) {
            if (checkForMediaLinks(client, "$cleanedBase/", h5aiResponse)) {
                type = ProviderType.AUTOINDEX
                links = listOf("/")
            }
        }

        // Check if another scannable server (excluding this one) already serves this URL.
        // A scannable type found at an already served URL falls back to WEB.
        synchronized(serverStates) {
            val thisKey = base.buildServerKey(links)
            val other = serverConfigs
                .filter { it.type.scannable && it.id != id }
                .map { it.baseUrl.buildServerKey(it.paths) }
            val otherState = serverStates
                .filter { it.value.type.scannable && it.key != id }
                .values
                .map { it.baseUrl.buildServerKey(it.paths) }
            // Other entries are compared by key, and this id is left out of both lists, so
            // re-probing a server never collides with its own earlier result.
            type = if (type.scannable && (thisKey in other + otherState))
                ProviderType.WEB else type

            serverStates[id] = CachedServerInfo(
                type = type,
                baseUrl = base,
                paths = links,
                timestamp = System.currentTimeMillis(),
            )
        }
        // The detected type is only visible through AUTO entries. withCachedState returns other
        // configured entries unchanged even though their probe result was just stored.
        return serverConfigs.first { it.id == id }.withCachedState()
    }

    /**
     * Verifies if the provided URL contains categorized media links.
     *
     * @param client: OkHttp instance for network requests.
     * @param base: URL of the index page, which its relative links resolve against.
     * @param response: Pre-fetched response body of [base].
     * @return Boolean: true if valid media category links are found.
     */
    private suspend fun checkForMediaLinks(
        client: OkHttpClient,
        base: String,
        response: String,
    ): Boolean {
        // Page links to script or WordPress files
        val links = parseDirectoryLinks(base, response)
            ?: return false
        // Is media category
        if (links.any { it.isMediaPath() }) return true

        // Fetch up to 12 subdirectories one after another and check them for media
        val subDirs = links.filter { it.endsWith('/') }.take(12)
        // Subdirectories are fetched sequentially, so this loop can take up to 12 × 5 s = 60 s.
        for (sub in subDirs) {
            val subResponse =
                withTimeoutOrNull(5000L) { client.fetchPage(sub, 399) }?.second
                    ?: continue
            val subLinks = parseDirectoryLinks(sub, subResponse)
            if (!subLinks.isNullOrEmpty() && subLinks.any { it.isMediaPath() }) {
                return true
            }
        }
        return false
    }

    /**
     * Parses directory HTML responses for directory index links.
     *
     * @param base: Server base URL.
     * @param body: Response body.
     * @return List<String>?: The distinct absolute links below [base] on the page,
     *   or null if the page links to script or WordPress files.
     */
    private fun parseDirectoryLinks(base: String, body: String): List<String>? {
        // An unparseable base gives an empty list rather than null, and callers treat that as "no
        // media".
        val baseUrl = base.toHttpUrlOrNull() ?: return emptyList()
        // Only double-quoted hrefs written directly after "<a " are seen, and links carrying a
        // query or fragment are skipped entirely.
        val hrefs = Regex("""<a href="([^"?#]+)"""").findAll(body)
            .map { it.groupValues[1] }
            .toList()
        // A single script or WordPress link rejects the whole page, even if it also lists media.
        if (hrefs.isNotEmpty() && hrefs.any { EXCLUDED_FILE_PATTERN.containsMatchIn(it) }) return null
        return hrefs.mapNotNull {
            baseUrl.resolve(it)?.toString()
        }.filter {
            // Keeping only links that start with base drops parent-directory links, other hosts
            // and the directory itself.
            it.startsWith(base) && it != base && !SKIPPED_LINK_PATTERN.containsMatchIn(it)
        }.distinct()
    }

    /** Filters the list of servers to those that are enabled and have been found during detection. */
    val enabledServers: List<ProviderItem>
        get() = _servers.value
            .filter { it.enabled && it.isUsable }
            .sortedBy { it.lastSeen }

    /**
     * Resolves all configured server entries, using the in-memory
     * cache for servers that have been probed.
     *
     * @return A list of [ApiConfig] fully resolved.
     */
    fun resolveAllServers(): List<ApiConfig>
        = serverConfigs.map { it.withCachedState() }

    /**
     * Probes the servers whose type allows detection and persists the detection state.
     *
     * @return The probed server entries.
     */
    suspend fun refreshServers(): List<ApiConfig> {
        // Refresh probes only scannable entries with the shared client. Rescan probes every entry
        // with scanClient.
        val targets = resolveAllServers().filter { it.type.scannable }
        val client = HttpClient.client

        val probed = withContext(Dispatchers.Default) {
            probeServers(false, targets, client)
        }
        persistDetectionState()
        return probed
    }

    /**
     * Probes all configured servers, records the scan time and persists the detection state.
     *
     * @return The probed server entries.
     */
    suspend fun rescanServers(): List<ApiConfig> {
        val servers = resolveAllServers()
        val probed = withContext(Dispatchers.Default) {
            probeServers(true, servers, scanClient)
        }
        lastScanTime = System.currentTimeMillis()
        persistDetectionState()
        return probed
    }

    /**
     * Probes [targets] concurrently with [client] and updates the server list.
     * [showProgress] drives [scanning] while probing.
     */
    private suspend fun probeServers(
        showProgress: Boolean,
        targets: List<ApiConfig>,
        client: OkHttpClient,
    ): List<ApiConfig> = coroutineScope {
        // The flag is cleared in finally, so a failed or cancelled scan does not leave scanning
        // stuck at true.
        if (showProgress) _scanning.value = true
        try {
            // If any probe throws, awaitAll rethrows and the scope cancels the other probes. The
            // server list is then left unchanged, although states already written stay in
            // serverStates.
            val probed = targets.map { async { it.probeProvider(client) } }.awaitAll()
            _servers.update { current -> current.map { item ->
                probed.firstOrNull { it.id == item.config?.id }?.let { item.copy(config = it) } ?: item
            } }
            probed
        } finally {
            if (showProgress) _scanning.value = false
        }
    }

    /**
     * Persists the detection state to disk.
     *
     * Uses [Mutex] to prevent concurrent write races between refresh and scan.
     *
     * @return Boolean: true if state was successfully written to disk.
     */
    private suspend fun persistDetectionState(): Boolean = detectionMutex.withLock {
        // Write failures become false instead of propagating to refresh or rescan.
        withContext(Dispatchers.IO) {
            runCatching {
                // serverStates is copied so that the encoded snapshot does not change while probes
                // keep writing.
                val state = DetectedState(
                    serverStates.toMap(),
                    lastScanTime,
                    5,
                    detectedState.scanCounts,
                )
                detectedServersFile.writeText(HttpClient.json.encodeToString(state))
            }.isSuccess
        }
    }

    /**
     * Returns a [MediaProvider] for the given server ID.
     *
     * @param serverId: The server's unique identifier.
     * @return MediaProvider?: The provider instance, or null if not found.
     */
    fun getProvider(serverId: String): MediaProvider? {
        val server = findServer(serverId) ?: return null
        val api = server.config ?: return null

        val type = api.type
        val baseUrl = api.baseUrl
        // Type and base URL are part of the key, so a re-detected server gets a new provider
        // instead of the stale one.
        val key = "${serverId}|${type}|${baseUrl}"

        return providerCache[key] ?: run {
            val created: MediaProvider = when (type) {
                ProviderType.YEARED -> YearedProvider(api)
                ProviderType.AUTOINDEX -> AutoIndexProvider(api)
                ProviderType.H5AI -> ListingMediaProvider(api)
                ProviderType.JELLYFIN, ProviderType.EMBY -> JellyfinRepository(api)
                ProviderType.CIRCLE -> PostRepository(api)
                // Undetected and plain web servers have no provider.
                ProviderType.AUTO, ProviderType.WEB -> return null
            }
            // When two callers race, both receive the instance stored first and the other one is
            // discarded.
            providerCache.putIfAbsent(key, created) ?: created
        }
    }

    // Lookup map cached for the current server list instance
    @Volatile
    private var cachedServerLookup: Pair<List<ProviderItem>, Map<String, ProviderItem>>? = null

    /**
     * Returns the server entry for the given ID.
     *
     * @param sourceId The source's unique identifier.
     */
    fun findServer(sourceId: String): ProviderItem? {
        val current = _servers.value
        val cache = cachedServerLookup
        // StateFlow updates replace the list instance, so comparing by identity rebuilds the map
        // only after a change.
        if (cache != null && cache.first === current) {
            return cache.second[sourceId]
        }
        // Every item must have a config, otherwise this throws. With duplicate ids, the last item
        // wins.
        val map = current.associateBy { it.config!!.id }
        cachedServerLookup = current to map
        return map[sourceId]
    }

    /** Java-side name of [findServer]. */
    fun find(sourceId: String): ProviderItem? = findServer(sourceId)

    companion object {
        /** Directory link patterns indicating non-directory files. */
        private val EXCLUDED_FILE_PATTERN
            = Regex("""(?i)\.(php|sql|aspx?)$|wp-(admin|content|includes|main)""")

        /** File patterns to skip before filtering. */
        private val SKIPPED_LINK_PATTERN
            = Regex("""(?i)cgi-bin|_h5ai|\.(html?|ini|log|txt|zip|png|ico|css|js|json)$|error_log""")

        /** media directory criteria for qualifying a link as a page. */
        private val MEDIA_TITLE_PATTERN
            = Regex("""(?i)movie|series|anime|film|cartoon|drama|documentar|season|tv[ ._-]?show|web[ ._-]?series|\b(480|720|1080|2160)p\b|\b4k\b""")

        /**
         * Determines whether a link path element represents media.
         * Directories are matched by name against [MEDIA_TITLE_PATTERN], other links with [isJunkTitle].
         *
         * @return Boolean: true if the link qualifies as media.
         */
        private fun String.isMediaPath(): Boolean {
            val trimmed = trim('/')
            val name = trimmed.substringAfterLast('/', trimmed)
                .let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            // The untrimmed link decides this, so only links ending in '/' are judged as
            // directories.
            if (this.endsWith('/')) return MEDIA_TITLE_PATTERN.containsMatchIn(name)
            return name.isJunkTitle()
        }

        /**
         * Normalizes a base URL and its paths into a deduplication key to prevent duplicate server entries.
         */
        private fun String.buildServerKey(paths: List<String>): String {
            val scheme = substringAfter("://").removePrefix("www.").trim('/').lowercase()
            val keyPaths = paths.sorted()
            return "$scheme$keyPaths"
        }
    }
}
