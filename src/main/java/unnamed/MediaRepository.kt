/*
 * Keeps the media catalogue for the home and anime screens: the home and anime states are first
 * loaded from JSON cache files, then replaced with data fetched from the detected servers.
 * refreshHome fetches every provider in parallel, and buildHomeState and toMerged group, merge and
 * rank the results. Every item seen along the way is written into itemsById, which getItem, the
 * detail and description lookups and both states share. Details and descriptions are cached in
 * maps in memory per item, so repeated lookups skip the network. loadAnime holds a mutex so that
 * concurrent callers share one fetch.
 */
package unnamed

import android.util.Log
import java.io.File
import java.time.Year
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MediaRepository(
    val source: MediaServerDetector,
    val remote: RemoteSource,
    val detailsRepository: DetailsRepository,
    val fetcher: ItemFetcher,
    directory: File
) {
    var cacheLoaded = false
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val itemsById = ConcurrentHashMap<String, MediaItem>()
    val detailCache = ConcurrentHashMap<String, DetailsResult>()
    @JvmField val homeCacheFile = File(directory, "home-cache.json")
    /**
     * Reading or decoding the cache can fail, or the cache can have no sections; either way the
     * state starts empty. Otherwise its items seed itemsById, which is why itemsById is declared
     * above this initializer.
     */
    val homeState = MutableStateFlow(run {
        val cache = runCatching { GraphqlClient.json.decodeFromString(HomeCache.serializer(), homeCacheFile.readText()) }.getOrNull()
            ?.takeIf { it.sections.isNotEmpty() }
        if (cache == null) HomeState()
        else {
            for (item in cache.mostWatched + cache.featured + cache.sections.flatMap { it.items }) {
                itemsById[item.id] = item
            }
            HomeState(cache.featured, cache.sections, cache.mostWatched, true, keys = cache.keys, providerEntries = cache.providerEntries)
        }
    })
    val homeStateFlow = homeState.asStateFlow()
    @JvmField val animeCacheFile = File(directory, "anime-cache.json")
    val mutex = Mutex()
    /**
     * putCachedItems writes into itemsById during construction, so that map must already be
     * initialized at this point.
     */
    val animeState = MutableStateFlow(
        runCatching { GraphqlClient.json.decodeFromString(AnimeCache.serializer(), animeCacheFile.readText()) }
            .getOrNull()
            ?.takeIf { it.trending.isNotEmpty() }
            .also { if (it != null) putCachedItems(it) }
    )
    val animeStateFlow = animeState.asStateFlow()
    val descriptions = ConcurrentHashMap<String, String>()

    suspend fun refreshHome() {
        val providers = source.getAutoDetectedServers()
        if (providers.isEmpty()) {
            homeState.value = HomeState(isLoading = false, connecting = true)
            return
        }
        // Partial results are only pushed to the UI when nothing is shown yet, so existing content
        // is not replaced by a half-built screen.
        val showLoading = homeState.value.sections.isEmpty()
        // Each slot belongs to one provider index, so the merge order stays fixed whatever order
        // the fetches finish in; a null slot means the fetch is still running and counts as empty.
        val results = arrayOfNulls<List<Section>>(providers.size)
        val lock = Mutex()
        // Each provider is fetched in parallel; results are stored by provider index.
        coroutineScope {
            providers.forEachIndexed { index, provider ->
                launch {
                    // A failing provider contributes an empty list, so its exception never cancels
                    // the sibling fetches inside coroutineScope.
                    val sections = runCatching { fetcher.fetchProvider(provider) }
                        .onFailure { Log.e("Repository", "home ${provider.server.name}", it) }
                        .getOrDefault(emptyList())
                    lock.withLock {
                        results[index] = sections
                        if (showLoading) homeState.value = buildHomeState(providers, results.map { it ?: emptyList() })
                    }
                }
            }
        }
        val state = buildHomeState(providers, results.map { it ?: emptyList() })
        // If every provider came back empty but earlier content exists, the old sections stay and
        // only the loading flag is cleared.
        if (state.sections.isEmpty() && homeState.value.sections.isNotEmpty()) {
            homeState.value = homeState.value.copy(isLoading = false)
            return
        }
        homeState.value = state
        // An empty result is never persisted, which matches the startup check that ignores caches
        // with no sections.
        if (state.sections.isEmpty()) return
        val cache = HomeCache(state.featured, state.sections, state.mostWatched, state.keys, state.providerEntries)
        persistHome(cache)
    }

    /**
     * Sections with the same name from different providers are joined, keeping the order in which
     * each name first appears. For example, two providers each giving "Drama" two distinct items
     * yield one "Drama" of four, which survives the three-item minimum.
     */
    fun buildHomeState(providers: List<ProviderItem>, mixed: List<List<Section>>): HomeState {
        val grouped = LinkedHashMap<String, MutableList<MediaItem>>()
        for (section in mixed.flatten()) {
            grouped.getOrPut(section.name) { ArrayList() }.addAll(section.items)
        }
        val sections = grouped.map { (name, items) -> Section(name, null, items.toMerged()) }.filter { it.items.size >= 3 }
        val mostWatched = sections.firstOrNull { it.name == "Most Watched" }?.items ?: emptyList()
        // sortedByDescending is stable, so sections of equal size keep their first-seen order.
        val sorted = sections.filter { it.name != "Most Watched" }.sortedByDescending { it.items.size }
        val year = Year.now().value
        val preferredTypes = setOf(ProviderType.CIRCLE, ProviderType.EMBY, ProviderType.JELLYFIN)
        val candidates = mostWatched.take(10) + sorted.flatMap { it.items }
        val isPreferred = { item: MediaItem -> hasProviderIn(preferredTypes, item) }
        // The order puts items from preferred server types first, then items from the current
        // year. With compareBy, false sorts before true, so a preferred item from this year ranks
        // first and a non-preferred older one ranks last. Duplicates keep their earliest position.
        val featured = candidates.filter { it.imdbId != null }
            .distinctBy { it.id }
            .sortedWith(compareBy<MediaItem>({ !isPreferred(it) }, { it.year != year }))
            .take(8)
        // This relies on mixed being in the same order as providers; only providers that returned
        // at least one section count as keys.
        val providerKeys = providers.zip(mixed).filter { it.second.isNotEmpty() }.map { it.first.server.id }.toSet()
        // A provider gets library links only if it produced sections and is a DetailProvider with
        // at least one library.
        val providerEntries = providers.mapNotNull { provider ->
            val id = provider.server.id
            val libraries = (source.getProvider(id) as? DetailProvider)?.libraries ?: emptyList()
            if (id in providerKeys && libraries.isNotEmpty()) {
                ProviderEntries(id, libraries.map { DirectoryLink(it.label(), it.id) })
            } else {
                null
            }
        }
        return HomeState(featured, sorted, mostWatched, isLoading = false, connecting = false, keys = providerKeys, providerEntries = providerEntries)
    }

    /**
     * The first occurrence of an id is the base. Later duplicates only fill fields that are still
     * null or empty, except imdbId, which a copy from a preferred server takes over when the
     * existing copy has no preferred server. References are joined and deduplicated by providerId
     * plus path.
     */
    fun List<MediaItem>.toMerged(): List<MediaItem> {
        val preferredTypes = setOf(ProviderType.CIRCLE, ProviderType.EMBY, ProviderType.JELLYFIN)
        val preferredIds = source.servers.value.filter { it.server.type in preferredTypes }.map { it.server.id }.toSet()
        val merged = LinkedHashMap<String, MediaItem>()
        for (item in this) {
            val existing = merged[item.id]
            merged[item.id] = if (existing == null) item else {
                // Artwork from a preferred server wins over artwork from other servers.
                val preferNew = item.containsAnyId(preferredIds) && !existing.containsAnyId(preferredIds)
                existing.copy(
                    imdbId = if (preferNew) item.imdbId ?: existing.imdbId else existing.imdbId ?: item.imdbId,
                    posterUrl = existing.posterUrl ?: item.posterUrl,
                    overview = existing.overview ?: item.overview,
                    rating = existing.rating ?: item.rating,
                    genres = existing.genres.ifEmpty { item.genres },
                    year = existing.year ?: item.year,
                    items = (existing.items + item.items).distinctBy { it.providerId + it.path }
                )
            }
        }
        // Each merged item is also combined with the earlier cached copy and written back, so
        // itemsById keeps gathering references across refreshes.
        return merged.values.map { item ->
            val cached = itemsById[item.id]
            val result = if (cached != null) {
                item.copy(
                    imdbId = item.imdbId ?: cached.imdbId,
                    items = (item.items + cached.items).distinctBy { it.providerId + it.path }
                )
            } else {
                item
            }
            itemsById[item.id] = result
            result
        }
    }

    /**
     * Runs MediaRepositoryJob for the given anime cache on the IO dispatcher.
     */
    suspend fun refreshAnime(cache: AnimeCache) = withContext(Dispatchers.IO, MediaRepositoryJob(this, cache, null, 6) as suspend CoroutineScope.() -> Any?)

    /**
     * Runs MediaRepositoryJob for the home cache on the IO dispatcher.
     */
    suspend fun persistHome(cache: HomeCache) = withContext(Dispatchers.IO, MediaRepositoryJob(this, cache, null, 7) as suspend CoroutineScope.() -> Any?)

    /**
     * cacheLoaded starts false, so the first call fetches even when a disk cache was loaded; a
     * later call then returns the state in memory. If the fetch throws, the flag stays unset and
     * the next call tries again. Concurrent callers wait on the mutex and then get the stored
     * result.
     */
    suspend fun loadAnime(): AnimeCache = mutex.withLock {
        animeState.value?.takeIf { cacheLoaded }?.let { return@withLock it }
        val fresh = fetcher.fetchTrending()
        putCachedItems(fresh)
        animeState.value = fresh
        cacheLoaded = true
        refreshAnime(fresh)
        fresh
    }

    /**
     * A reference whose server is unknown gives a null type, which matches no set.
     */
    fun hasProviderIn(types: Set<ProviderType>, item: MediaItem) =
        item.items.any { source.findServer(it.providerId)?.server?.type in types }

    fun MediaItem.containsAnyId(ids: Set<String>) = items.any { it.providerId in ids }

    /**
     * When id is given, that server is moved to the front; the stable sort keeps the
     * preferred-then-name order among the rest. A cached result for a candidate is returned before
     * any later candidate is tried. A failure on one server is logged and the next server is
     * tried.
     */
    suspend fun loadDetails(item: MediaItem, id: String?): DetailsResult? {
        val pairs = pairWithProviders(item)
        val candidates = if (id != null) pairs.sortedWith(compareBy<Pair<ItemRef, ProviderItem>> { it.second.server.id != id }) else pairs
        for ((ref, provider) in candidates) {
            val cacheKey = item.id + "@" + provider.server.id
            detailCache[cacheKey]?.let { return it }
            val result = runCatching { source.getProvider(provider.server.id)!!.getDetails(ref.path, item) }
            result.exceptionOrNull()?.let { Log.w("Repository", "details " + provider.server.name, it) }
            val details = result.getOrNull() ?: continue
            val enriched = detailsRepository.searchMovieInfo(details.item)
            val loaded = details.copy(item = enriched)
            // The enriched item is cached with the caller's own reference list, so the servers
            // known for this item are kept.
            itemsById[item.id] = enriched.copy(items = item.items)
            detailCache[cacheKey] = loaded
            return loaded
        }
        return null
    }

    suspend fun loadDescription(item: MediaItem): String? {
        // A cached empty string means no description exists, so null is returned without asking
        // any server again.
        descriptions[item.id]?.let { return it.ifEmpty { null } }
        var failed = false
        for (ref in item.items) {
            // Only references with absolute paths are asked for a description.
            if (!ref.path.startsWith("/")) continue
            val provider = getDetailProvider(ref.providerId) ?: continue
            val description = runCatching { provider.fetchDescription(ref.path) }.onFailure { failed = true }.getOrNull()
            if (description != null) {
                descriptions[item.id] = description
                // The overview is patched only if the item is already cached; nothing new is
                // added.
                itemsById.computeIfPresent(item.id) { _, cached -> cached.copy(overview = description) }
                return description
            }
        }
        // An empty entry marks that a capable provider had no description; a failed request marks nothing.
        if (!failed && item.items.any { getDetailProvider(it.providerId) != null }) {
            descriptions[item.id] = ""
        }
        return null
    }

    /**
     * The home screen is rebuilt only when forced and at least one new server id appeared; servers
     * that disappeared alone do not trigger it.
     */
    suspend fun refreshIds(forceRefresh: Boolean) {
        val before = source.getAutoDetectedServers().map { it.server.id }.toSet()
        source.refreshServers()
        val after = source.getAutoDetectedServers().map { it.server.id }.toSet()
        if (!forceRefresh) return
        if ((after - before).isEmpty()) return
        refreshHome()
    }

    fun getDetailProvider(id: String): DetailProvider? = source.getProvider(id) as? DetailProvider

    suspend fun getItemsFor(key: String): List<Any?> = flowFor(key).firstOrNull()?.items ?: emptyList()

    /**
     * The flow emits one value, which is null when the key does not resolve to a DetailProvider;
     * getItemsFor turns that into an empty list.
     */
    fun flowFor(key: String): Flow<RelatedResponse?> = channelFlow {
        send(getDetailProvider(key)?.loadRelated())
    }.flowOn(Dispatchers.Default)

    /**
     * Unknown or disabled servers are dropped; the remote's preferred server sorts first, then the
     * rest by name.
     */
    fun pairWithProviders(item: MediaItem): List<Pair<ItemRef, ProviderItem>> {
        val preferredId = remote.state.value.preferredServerId
        val pairs = item.items.mapNotNull { ref -> source.findServer(ref.providerId)?.takeIf { it.enabled }?.let { ref to it } }
        return pairs.sortedWith(compareBy<Pair<ItemRef, ProviderItem>>({ it.second.server.id != preferredId }, { it.second.server.name }))
    }

    fun putCachedItems(cache: AnimeCache) {
        val items = cache.trending + cache.popular + cache.topRated + cache.seasonal
        val episodes = (cache.schedule + cache.recentEpisodes).map { it.item }
        for (item in items + episodes) {
            itemsById[item.id] = item
        }
    }

    /**
     * Falls back to the remote state's item list and then its entries when the shared cache has no
     * match.
     */
    fun getItem(id: String): MediaItem? {
        itemsById[id]?.let { return it }
        val state = remote.mutableState
        return state.value.items.firstOrNull { it.id == id }
            ?: state.value.entries.firstOrNull { it.item.id == id }?.item
    }

    /** Java-side names: the shared item cache (the same map as itemsById) and the server list. */
    @JvmField val mediaCache: ConcurrentHashMap<String, MediaItem> = itemsById
    @JvmField val providers: MediaServerDetector = source

    /**
     * Matches any of the three words anywhere in a string, ignoring case, since the pattern is not
     * anchored.
     */
    companion object { val animePattern = Regex("(?i)anime|cartoon|animation") }
}
