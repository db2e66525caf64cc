/*
 * Reads posts from a JSON web API and turns them into MediaInfo lists, home sections and per-title
 * details. getHomeSections fills categoryMap. fetchPage depends on that map and returns null for
 * any category other than "Latest" until the map has been loaded. parsePost is the shared mapper:
 * list and detail calls run raw posts through it, and it drops posts that lack an id or whose type
 * is neither singleVideo nor series. getDetails decides between a single stream URL and a season
 * list by the JSON shape of the content field.
 */
package unnamed

import java.net.URLEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class PostRepository(val apiConfig: ApiConfig) : MediaProvider {

    /**
     * A trailing '/' is removed so the "$baseUrl/api/..." and "$baseUrl/uploads/..." strings below
     * never contain a doubled slash.
     */
    val baseUrl = apiConfig.url.trimEnd('/')

    // Cache for Category Name -> ID mapping
    @Volatile
    var categoryMap: Map<String, Int> = emptyMap()

    override suspend fun search(tag: String): List<MediaInfo> {
        // Encoding keeps spaces and '&' in the term from breaking the query string, e.g. "a b" is
        // sent as "a+b".
        val encodedTag = URLEncoder.encode(tag, "UTF-8")
        val json = HttpClient.getJson("$baseUrl/api/posts?searchTerm=$encodedTag&order=desc")
        val posts = json.jsonField("posts").jsonList()
        return posts.mapNotNull { parsePost(it) }
    }

    override suspend fun fetchPage(category: String, isRetry: Int): List<MediaInfo>? {
        // "Latest" adds no category filter. Any other name needs an id from categoryMap, and an
        // unknown name makes the call return null.
        val catId = if (category == "Latest") "" else {
            val id = categoryMap[category] ?: return null
            "&category=$id"
        }

        // The zero-based isRetry index becomes a one-based page number, so index 0 requests page
        // 1.
        val json = HttpClient.getJson("$baseUrl/api/posts?order=desc&limit=60&page=${isRetry + 1}$catId")
        val pages = json.jsonField("pagination").jsonField("pages").jsonInt() ?: 0
        // A missing page count reads as 0, which ends every request. Otherwise, index 2 asks for
        // page 3, and if the response reports pages = 2 the call returns null.
        if (isRetry + 1 > pages) return null

        val posts = json.jsonField("posts").jsonList()
        // Passing the category name adds it to each post's tags, so parsePost can classify the
        // post as anime or list it as a genre even when the post's own categories lack that name.
        return posts.mapNotNull { parsePost(it, if (category != "Latest") category else null) }
    }

    override suspend fun getHomeSections(): List<Section> {
        val json = HttpClient.getJson("$baseUrl/api/home-page/getHomePagePosts")

        // 1. Populate Category Map
        val newMap = json.jsonField("categoryPosts").jsonList().mapNotNull {
            // Categories missing either a name or an id are left out of the map instead of failing
            // the whole home page.
            val name = it.jsonField("name").jsonString() ?: return@mapNotNull null
            val id = it.jsonField("id").jsonInt() ?: return@mapNotNull null
            name to id
        }.toMap()

        // The complete map is replaced in a single write to the volatile field, so concurrent
        // fetchPage calls see either the old map or the new one, never a partly built map.
        categoryMap = newMap

        val sections = mutableListOf<Section>()

        // 2. Latest & Most Visited
        val latest = json.jsonField("latestPost").jsonList().mapNotNull { parsePost(it) }
        sections.add(Section("Latest", null, latest))

        val mostVisited = json.jsonField("mostVisitedPosts").jsonList().mapNotNull { parsePost(it) }
        sections.add(Section("Most Watched", null, mostVisited))

        // 3. Category Posts
        val categories = json.jsonField("categoryPosts").jsonList()
        for (catObj in categories) {
            // Unnamed categories are skipped here. Named ones become a section titled with that
            // name, and each post is tagged with the name.
            val name = catObj.jsonField("name").jsonString() ?: continue
            val posts = catObj.jsonField("posts").jsonList().mapNotNull { parsePost(it, name) }
            sections.add(Section(name, null, posts))
        }

        // Sections whose posts all failed parsePost, or that had no posts, are removed.
        return sections.filter { it.items.isNotEmpty() }
    }

    override suspend fun getDetails(tag: String, isRetry: MediaInfo): ResultWrapper {
        val json = HttpClient.getJson("$baseUrl/api/posts/$tag")
        // The detail post only fills fields the passed item lacks. If it cannot be parsed, the
        // passed item is kept unchanged.
        val updatedInfo = parsePost(json)?.let {
            isRetry.copy(
                posterUrl = isRetry.posterUrl ?: it.posterUrl,
                quality = isRetry.quality ?: it.quality,
                durationDetails = isRetry.durationDetails ?: it.durationDetails,
                overview = isRetry.overview ?: it.overview
            )
        } ?: isRetry

        val contentField = json.jsonField("content")

        // Single video: the content holds the stream
        if (contentField is JsonPrimitive) {
            val videoUrl = contentField.jsonString()
            return ResultWrapper(
                item = updatedInfo,
                source = apiConfig.id,
                streamUrl = videoUrl
            )
        }

        // Series: the content holds the seasons
        val seasonsRaw = json.jsonField("content").jsonList()
        // A season whose name yields no number takes its one-based position, so the third season
        // in the list becomes 3.
        val parsedSeasons = seasonsRaw.mapIndexed { index, element ->
            // 1. Season Number Logic
            val seasonName = element.jsonField("seasonName").jsonString() ?: ""
            // Number from the season name, else the season's position
            val seasonNumber = ReleaseParser.parseSeasonNumber(seasonName) ?: (index + 1)

            // 2. Episodes
            val episodesRaw = element.jsonField("episodes").jsonList()

            val parsedEpisodes = episodesRaw.mapIndexedNotNull { eIndex, epElement ->
                val link = epElement.jsonField("link").jsonString() ?: return@mapIndexedNotNull null
                // Only the text after the last '/' is parsed, e.g. "a/b/c.mp4" gives "c.mp4". A
                // link without '/' is used whole.
                val linkClean = link.substringAfterLast('/', link)

                val meta = ReleaseParser.parse(linkClean)

                val episodeTitle = epElement.jsonField("title").jsonString()

                // The episode number is chosen in this order: the value parsed from the link, then
                // trailing digits of the title ("Episode 12" gives 12), then the one-based
                // position in the list.
                val epNum = meta.episode
                    ?: episodeTitle?.let { Regex("(\\d+)\\s*$").find(it)?.groupValues?.get(1)?.toIntOrNull() }
                    ?: (eIndex + 1)

                // The id joins season and episode, e.g. "2-5", and the title is rebuilt from the
                // chosen number, not taken from the JSON title.
                EpisodeItem(
                    id = "$seasonNumber-$epNum",
                    season = seasonNumber,
                    episodeNumber = epNum,
                    title = "Episode $epNum",
                    streamUrl = link,
                    sources = emptyList()
                )
            }.sortedWith(EpisodeComparator(8))

            // "Season N" is used only when the seasonName field is absent.
            val seasonDisplayName = element.jsonField("seasonName").jsonString()
                ?: "Season $seasonNumber"

            SeasonGroup(
                seasonNumber = seasonNumber,
                title = seasonDisplayName,
                episodes = parsedEpisodes
            )
        }.filter { it.episodes.isNotEmpty() }

        // Seasons left with no linked episodes were already filtered out, so this total counts
        // only episodes that have a link.
        val totalEpisodesCount = parsedSeasons.sumOf { it.episodes.size }

        val finalInfo = updatedInfo.copy(totalEpisodes = totalEpisodesCount)

        return ResultWrapper(
            item = finalInfo,
            source = apiConfig.id,
            seasons = parsedSeasons
        )
    }

    fun parsePost(json: JsonElement, forcedCategory: String? = null): MediaInfo? {
        val id = json.jsonField("id").jsonInt() ?: return null
        val typeStr = json.jsonField("type").jsonString()

        // Any other or missing type returns null, which the mapNotNull callers drop.
        if (typeStr != "singleVideo" && typeStr != "series") return null

        val rawTitle = json.jsonField("title").jsonString() ?: ""
        val meta = ReleaseParser.parse(rawTitle)

        // Title Fallback
        val rawSlug = json.jsonField("name").jsonString()?.trim()
        // The title comes from the trimmed name field if it is non-blank, else from the title
        // parsed out of the raw title, else from the raw title itself.
        val displayTitle = if (rawSlug != null && !rawSlug.isBlank()) {
            rawSlug
        } else {
            meta.title.takeIf { !it.isBlank() } ?: rawTitle
        }

        // Only the first four characters are read, so "2021-05-01" yields 2021. Otherwise the year
        // parsed from the title is used.
        val year = json.jsonField("year").jsonString()?.take(4)?.toIntOrNull() ?: meta.year

        val cats = json.jsonField("categories").jsonList().mapNotNull { it.jsonField("name").jsonString() }
        val tags = if (forcedCategory != null) cats + forcedCategory else cats

        val type = when {
            // The anime check runs first, so a series tagged anime becomes ANIME, not SERIES.
            tags.any { it.contains("anime", ignoreCase = true) } -> MediaType.ANIME
            typeStr == "series" -> MediaType.SERIES
            else -> MediaType.MOVIE
        }

        val imgPath = json.jsonField("image").jsonString() ?: json.jsonField("imageSm").jsonString()
        // Quality parsed from the title wins. The quality field is parsed only as a fallback.
        val quality = meta.quality
            ?: ReleaseParser.parse(json.jsonField("quality").jsonString() ?: "").quality

        // For genres, tags containing "featured" or any four-digit run are dropped and at most
        // three are kept: ["Action","2023","Featured","Drama","Anime"] gives
        // ["Action","Drama","Anime"].
        return MediaInfo(
            id = MediaInfo.createId(type, displayTitle, year),
            title = displayTitle,
            year = year,
            type = type,
            posterUrl = imgPath?.let { "$baseUrl/uploads/$it" },
            backdropUrl = json.jsonField("cover").jsonString()?.let { "$baseUrl/uploads/$it" },
            quality = quality,
            durationDetails = json.jsonField("watchTime").jsonString(),
            overview = json.jsonField("metaData").jsonString(),
            genres = tags.filter { !it.contains("featured", ignoreCase = true) && !Regex("\\d{4}").containsMatchIn(it) }.take(3),
            items = listOf(FileReference(providerId = apiConfig.id, path = id.toString(), quality = quality))
        )
    }
}
