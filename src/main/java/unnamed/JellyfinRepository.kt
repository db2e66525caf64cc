/*
 * Adapts a Jellyfin-style server to MediaProvider by calling its HTTP JSON API and turning the
 * items it returns into MediaInfo, Section and ResultWrapper values. Each public method first gets
 * a cached (userId, token) pair from login. It then builds a path, fetches it through requestJson
 * with auth headers, and maps each item with mapItem. The session is the only mutable state, and
 * it is set once by the first successful login. Stream and image URLs are built directly from
 * baseUrl, and stream URLs carry the token as a query parameter.
 */
package unnamed

import java.net.URLEncoder
import java.util.UUID

class JellyfinRepository(private val config: ApiConfig) : MediaProvider {

    /**
     * Trailing slashes are removed so that joined paths do not get a doubled slash.
     */
    private val baseUrl: String = config.address.trimEnd('/')
    /**
     * nameUUIDFromBytes is deterministic, so the same serverId always yields the same device id
     * across runs.
     */
    private val deviceId = UUID.nameUUIDFromBytes(config.serverId.toByteArray()).toString()
    private val mutex = LoadSession()
    private var session: Pair<String, String>? = null

    override suspend fun search(query: String): List<MediaInfo> {
        val s = login()
        val path = "/Users/${s.first}/Items?SearchTerm=${
            URLEncoder.encode(query, "UTF-8")
        }&Recursive=true&IncludeItemTypes=Movie,Series&Limit=40&Fields=Overview,ProductionYear,Genres"
        val root = requestJson(path)
        return JsonUtils.asList(JsonUtils.field(root, "Items")).mapNotNull { mapItem(it) }
    }

    override suspend fun fetchPage(sectionTitle: String, page: Int): List<MediaInfo>? {
        // Maps the section title back to an item type and returns null when it matches neither
        // title.
        val type = listOf("Movie", "Series").find { getSectionTitle(it) == sectionTitle } ?: return null
        // Pages are 60 items wide, so page 2 starts at index 120.
        val items = fetchItemsByType(type, page * 60, 60)
        // An empty page becomes null.
        return items.ifEmpty { null }
    }

    override suspend fun getHomeSections(): List<Section> {
        val movies = fetchItemsByType("Movie", 0, 24)
        val series = fetchItemsByType("Series", 0, 24)
        // A section with no items is dropped.
        return listOf(
            Section(getSectionTitle("Movie"), null, movies),
            Section(getSectionTitle("Series"), null, series),
        ).filter { it.items.isNotEmpty() }
    }

    override suspend fun getDetails(id: String, info: MediaInfo): ResultWrapper {
        val s = login()
        // A movie needs no extra request, because its stream URL is built straight from the given
        // id and the token.
        if (info.type == MediaType.MOVIE) {
            val stream = buildStreamUrl(id, s.second)
            return ResultWrapper(
                item = info,
                source = config.serverId,
                streamUrl = stream,
            )
        }
        val root = requestJson(
            "/Shows/$id/Episodes?UserId=${s.first}&Fields=Overview"
        )
        val episodes = JsonUtils.asList(JsonUtils.field(root, "Items")).mapNotNull { k ->
            val childId = JsonUtils.asString(JsonUtils.field(k, "Id")) ?: return@mapNotNull null
            val season = JsonUtils.asInt(JsonUtils.field(k, "ParentIndexNumber")) ?: 1
            val epNum = JsonUtils.asInt(JsonUtils.field(k, "IndexNumber")) ?: return@mapNotNull null
            EpisodeItem(
                id = "$season-$epNum",
                episodeNumber = epNum,
                season = season,
                title = JsonUtils.asString(JsonUtils.field(k, "Name")) ?: "Episode $epNum",
                streamUrl = buildStreamUrl(childId, s.second),
                tag = EpisodeTag.DEFAULT,
            )
        }
        // toSortedMap orders seasons ascending, and episodes are then sorted by number within each
        // season.
        val groups = episodes.groupBy { it.season }
            .toSortedMap()
            .map { (season, eps) ->
                SeasonGroup(season, "Season $season", eps.sortedBy { it.episodeNumber })
            }
        return ResultWrapper(
            item = info.copy(totalEpisodes = episodes.size),
            source = config.serverId,
            seasons = groups,
        )
    }

    private suspend fun requestJson(url: String): JsonElement {
        val s = login()
        val headers = mapOf(
            "X-Emby-Token" to s.second,
            "X-Emby-Authorization" to buildAuthHeader(s.second),
        )
        return HttpClient.get(UrlBuilder.join(baseUrl, url), headers)
    }

    /**
     * The token is appended only when it is non-null, so login can build the header before it has
     * a token.
     */
    private fun buildAuthHeader(token: String?): String = buildString {
        append("MediaBrowser Client=\"Nebula\", Device=\"Android\", DeviceId=\"$deviceId\", Version=\"1.0\"")
        if (token != null) append(", Token=\"$token\"")
    }

    // Logs in as the first public user once and caches the (userId, token) pair.
    private suspend fun login(): Pair<String, String> {
        mutex.lock()
        try {
            // Returns the cached pair on every call after the first success; a failed attempt
            // caches nothing, so the next call tries again.
            session?.let { return it }
            val users = JsonUtils.asList(
                HttpClient.getRaw("$baseUrl/Users/Public")
            )
            val name = JsonUtils.asString(users.firstOrNull()?.let { JsonUtils.field(it, "Name") })
                ?: error("${config.serverName}: no public user")
            val body = JsonObject(
                buildMap {
                    put("Username", JsonFactory.primitive(name))
                    put("Pw", JsonFactory.primitive(""))
                }
            ).toString()
            val headers = mapOf("X-Emby-Authorization" to buildAuthHeader(null))
            val raw = HttpClient.post("$baseUrl/Users/AuthenticateByName", body, headers)
            val json = HttpClient.json.parse(raw)
            val userId = JsonUtils.asString(JsonUtils.field(JsonUtils.field(json, "User"), "Id"))
                ?: error("login failed")
            val token = JsonUtils.asString(JsonUtils.field(json, "AccessToken"))
                ?: error("no token")
            val created = Pair(userId, token)
            session = created
            return created
        } finally {
            mutex.unlock(null)
        }
    }

    private suspend fun fetchItemsByType(type: String, start: Int, limit: Int): List<MediaInfo> {
        val s = login()
        val path = "/Users/${s.first}/Items?IncludeItemTypes=$type" +
            "&Recursive=true&SortBy=DateCreated&SortOrder=Descending&StartIndex=$start&Limit=$limit" +
            "&Fields=Overview,ProductionYear,Genres"
        val root = requestJson(path)
        return JsonUtils.asList(JsonUtils.field(root, "Items")).mapNotNull { mapItem(it) }
    }

    private fun getSectionTitle(type: String): String {
        val prefix = if (type == "Movie") "New movies on " else "New series on "
        return prefix.combine(config.serverName)
    }

    private fun buildStreamUrl(id: String, key: String): String =
        "$baseUrl/Videos/$id/stream?static=true&api_key=$key"

    private fun mapItem(k: JsonElement): MediaInfo? {
        val id = JsonUtils.asString(JsonUtils.field(k, "Id")) ?: return null
        val name = JsonUtils.asString(JsonUtils.field(k, "Name")) ?: return null
        // Any Type other than "Series", including a missing one, is treated as a movie.
        val type = when (JsonUtils.asString(JsonUtils.field(k, "Type"))) {
            "Series" -> MediaType.SERIES
            else -> MediaType.MOVIE
        }
        val year = JsonUtils.asInt(JsonUtils.field(k, "ProductionYear"))
        // The text is parsed as a Long first and falls back to a Double.
        val ticks: Number? = JsonUtils.asString(JsonUtils.field(k, "RunTimeTicks"))
            ?.let { it.toLongOrNull() ?: it.toDoubleOrNull() }
        return MediaInfo(
            id = MediaInfo.buildId(type, name, year),
            type = type,
            title = name,
            year = year,
            posterUrl = "$baseUrl/Items/$id/Images/Primary?maxHeight=600",
            backdropUrl = "$baseUrl/Items/$id/Images/Backdrop?maxWidth=1280",
            overview = JsonUtils.asString(JsonUtils.field(k, "Overview")),
            genres = JsonUtils.asList(JsonUtils.field(k, "Genres"))
                .mapNotNull { JsonUtils.asString(it) }.take(3),
            rating = JsonUtils.asString(JsonUtils.field(k, "CommunityRating"))
                ?.toDoubleOrNull(),
            durationDetails = ticks?.let {
                // Integer division truncates: 45,000,000,000 gives 75, which is shown as "1h 15m",
                // and 7,200,000,000 gives "12m".
                val mins = it.toLong() / 600_000_000L
                if (mins >= 60) "${mins / 60}h ${mins % 60}m" else "${mins}m"
            },
            items = listOf(FileReference(providerId = config.serverId, path = id, null)),
        )
    }
}
