/*
 * Loads anime lists from the AniList GraphQL endpoint and turns the JSON into MediaItem and
 * AiringEntry values. fetchTrending sends one query with six aliased pages (trending, recently
 * aired, airing within the next day, current season, top scored, next season) and assembles the
 * parsed lists into an AnimeCache. fetchByGenre sends a single filtered page. Both go through
 * postQuery, which returns the response's data object, and both parse entries with the companion's
 * parseMedia, whose null result makes the callers skip an entry. The companion also holds the
 * season helpers that decide which seasons to query and how to label them.
 */
package unnamed

import java.time.LocalDate
import java.util.Locale
import java.util.regex.Pattern

class AnimeRepository {
    /**
     * Builds every section from one request, so all six lists reflect the same moment; the parsing
     * that follows only reads aliases that appear in the query text.
     */
    suspend fun fetchTrending(): AnimeCache {
        val today = LocalDate.now()
        // Converted from milliseconds to Unix seconds because the airing-time bounds in the query
        // are compared against airingAt, which the query treats as seconds.
        val nowUnix = System.currentTimeMillis() / 1000L
        val (currentSeason, currentYear) = seasonOf(today)
        // Three months ahead always falls in the following season; for example a date in December
        // maps to FALL of its year, and three months later lands in March, giving WINTER of the
        // next year.
        val nextDate = today.plusMonths(3L)
        val (nextSeason, nextYear) = seasonOf(nextDate)
        @Suppress("LocalVariableName")
        var season = currentSeason
        @Suppress("LocalVariableName")
        var year = currentYear
        @Suppress("LocalVariableName")
        val nextSeason2 = nextSeason
        @Suppress("LocalVariableName")
        val nextYear2 = nextYear
        @Suppress("LocalVariableName")
        var map = "\n            query {\n              trending: Page(perPage: 25) { media(type: ANIME, sort: TRENDING_DESC, isAdult: false) { id title { english romaji } seasonYear season episodes averageScore genres format isAdult\ncoverImage { extraLarge large } bannerImage description(asHtml: false) } }\n              recent: Page(perPage: 50) { airingSchedules(airingAt_greater: ${nowUnix - 604800L}, airingAt_lesser: $nowUnix, sort: TIME_DESC) { episode airingAt media { id title { english romaji } seasonYear season episodes averageScore genres format isAdult\ncoverImage { extraLarge large } bannerImage description(asHtml: false) } } }\n              next: Page(perPage: 50) { airingSchedules(airingAt_greater: $nowUnix, airingAt_lesser: ${nowUnix + 86400L}, sort: TIME) { episode airingAt media { id title { english romaji } seasonYear season episodes averageScore genres format isAdult\ncoverImage { extraLarge large } bannerImage description(asHtml: false) } } }\n              season: Page(perPage: 25) { media(type: ANIME, season: $season, seasonYear: $year, sort: POPULARITY_DESC, isAdult: false) { id title { english romaji } seasonYear season episodes averageScore genres format isAdult\ncoverImage { extraLarge large } bannerImage description(asHtml: false) } }\n              top: Page(perPage: 25) { media(type: ANIME, sort: SCORE_DESC, isAdult: false) { id title { english romaji } seasonYear season episodes averageScore genres format isAdult\ncoverImage { extraLarge large } bannerImage description(asHtml: false) } }\n              upcoming: Page(perPage: 25) { media(type: ANIME, season: $nextSeason2, seasonYear: $nextYear2, sort: POPULARITY_DESC, isAdult: false) { id title { english romaji } seasonYear season episodes averageScore genres format isAdult\ncoverImage { extraLarge large } bannerImage description(asHtml: false) } }\n            }\n        ".trimIndent()
        val data = postQuery(map)
        val trendingMedia = JsonHelper.asArray(JsonHelper.field(JsonHelper.field(data, "trending"), "media"))
        val trendingItems = ArrayList<MediaItem>()
        // Entries that parseMedia rejects are dropped, so a list can hold fewer than the 25
        // requested.
        for (element in trendingMedia) {
            val media = parseMedia(element)
            if (media != null) {
                trendingItems.add(media)
            }
        }
        // Airing schedules carry no adult filter in the query, so airingEntries drops adult media
        // itself and keeps one entry per media id.
        val recentAiring = airingEntries(JsonHelper.field(data, "recent"))
        val nextAiring = airingEntries(JsonHelper.field(data, "next"))
        val seasonMedia = JsonHelper.asArray(JsonHelper.field(JsonHelper.field(data, "season"), "media"))
        val seasonItems = ArrayList<MediaItem>()
        for (element in seasonMedia) {
            val media = parseMedia(element)
            if (media != null) {
                seasonItems.add(media)
            }
        }
        // Produces a label such as "Summer" followed by the year, matching the season used in the
        // season page above.
        val currentSeasonLabel = formatSeasonLabel(Pair(currentSeason, currentYear))
        val topMedia = JsonHelper.asArray(JsonHelper.field(JsonHelper.field(data, "top"), "media"))
        val topRated = ArrayList<MediaItem>()
        for (element in topMedia) {
            val media = parseMedia(element)
            if (media != null) {
                topRated.add(media)
            }
        }
        val upcomingMedia = JsonHelper.asArray(JsonHelper.field(JsonHelper.field(data, "upcoming"), "media"))
        val upcomingSeason = ArrayList<MediaItem>()
        for (element in upcomingMedia) {
            val media = parseMedia(element)
            if (media != null) {
                upcomingSeason.add(media)
            }
        }
        // The next-season label is derived from the same pair used in the upcoming page, so the
        // label and the list always agree.
        return AnimeCache(trendingItems, recentAiring, nextAiring, seasonItems, currentSeasonLabel, topRated, upcomingSeason, formatSeasonLabel(Pair(nextSeason2, nextYear2)))
    }

    /**
     * Returns up to 24 most popular non-adult titles; names listed in tagOnlyGenres are filtered
     * as a tag, everything else as a genre.
     */
    suspend fun fetchByGenre(genre: String): List<MediaItem> {
        val isTagOnly = tagOnlyGenres.contains(genre)
        // Escape the value so it stays inside the GraphQL string literal
        val escapedGenre = genre.replace("\\", "\\\\").replace("\"", "\\\"")
        // For example "Isekai" becomes tag: "Isekai" while "Action" becomes genre: "Action".
        val filter = (if (isTagOnly) "tag: \"" else "genre: \"") + escapedGenre + "\""
        val data = postQuery("query { page: Page(perPage: 24) { media(type: ANIME, " + filter + ", sort: POPULARITY_DESC, isAdult: false) { id title { english romaji } seasonYear season episodes averageScore genres format isAdult\ncoverImage { extraLarge large } bannerImage description(asHtml: false) } } }")
        val media = JsonHelper.asArray(JsonHelper.field(JsonHelper.field(data, "page"), "media"))
        val items = ArrayList<MediaItem>()
        for (element in media) {
            val item = parseMedia(element)
            if (item != null) {
                items.add(item)
            }
        }
        return items
    }

    /**
     * Wraps the query text in a JSON object with a single "query" key, posts its serialized form,
     * parses the response body and returns only its "data" field.
     */
    suspend fun postQuery(query: String): JsonElement? {
        val map = LinkedHashMap<String, JsonElement>()
        map.put("query", JsonFactory.primitive(query))
        val jsonObject = JsonObject(map)
        val json = GraphqlClient.json
        val body = GraphqlClient.post("https://graphql.anilist.co", jsonObject.toString(), RequestDefaults.standard)
        return JsonHelper.field(json.parse(body), "data")
    }

    companion object {
        /**
         * Ten display names; "Isekai" here is the one entry that fetchByGenre sends as a tag.
         */
        val genreNames: List<String> = listOf("Action", "Romance", "Fantasy", "Isekai", "Comedy", "Sci-Fi", "Slice of Life", "Mystery", "Sports", "Horror")

        /**
         * Names that must be sent as a tag filter instead of a genre filter.
         */
        val tagOnlyGenres = setOf("Isekai")

        /**
         * Maps calendar quarters to season names and keeps the date's own year, so December stays
         * in FALL of that year rather than rolling forward.
         */
        fun seasonOf(date: LocalDate): Pair<String, Int> {
            val monthValue = date.getMonthValue()
            val season = when (monthValue) {
                in 1..3 -> "WINTER"
                in 4..6 -> "SPRING"
                in 7..9 -> "SUMMER"
                else -> "FALL"
            }
            return season to date.getYear()
        }

        /**
         * Turns an uppercase season and a number into a label, for example ("WINTER", n) gives
         * "Winter n".
         */
        fun formatSeasonLabel(pair: Pair<String, Int>): String {
            @Suppress("LocalVariableName")
            val season = pair.first
            @Suppress("LocalVariableName")
            val number = pair.second
            val roor = Locale.ROOT
            @Suppress("LocalVariableName")
            var season2 = season.lowercase(roor)
            // Guards the index access below, which would throw on an empty season; an empty season
            // yields a label that starts with a space.
            if (season2.length > 0) {
                val first = season2[0]
                val upper = first.uppercase(roor)
                season2 = upper + season2.substring(1)
            }
            return "$season2 $number"
        }

        /**
         * Builds entries from an airingSchedules page, dropping adult media and any entry whose
         * media, episode or airing time fails to parse, then keeps the first entry per media id.
         */
        fun airingEntries(root: JsonElement?): ArrayList<AiringEntry> {
            val array = JsonHelper.asArray(JsonHelper.field(root, "airingSchedules"))
            val entries = ArrayList<AiringEntry>()
            for (element in array) {
                // The flag is read as a string, so only a value whose text is exactly "true"
                // excludes the entry.
                val isAdult = JsonHelper.asString(JsonHelper.field(JsonHelper.field(element, "media"), "isAdult")) == "true"
                var airingEntry: AiringEntry? = null
                if (!isAdult) {
                    val media = parseMedia(JsonHelper.field(element, "media"))
                    if (media != null) {
                        val episode = JsonHelper.asInt(JsonHelper.field(element, "episode"))
                        if (episode != null) {
                            val intValue = episode
                            val airingAt = JsonHelper.asString(JsonHelper.field(element, "airingAt"))
                            // A missing or non-numeric airing time leaves airingEntry null, so the
                            // schedule is skipped.
                            val parsedAiringAt = if (airingAt == null) null else airingAt.toLongOrNull()
                            if (parsedAiringAt != null) {
                                val longValue = parsedAiringAt
                                airingEntry = AiringEntry(media, intValue, longValue)
                            }
                        }
                    }
                }
                if (airingEntry != null) {
                    entries.add(airingEntry)
                }
            }
            // Deduplication keeps list order, so for the recent page (sorted newest first) each
            // show keeps its latest episode, and for the next page (sorted by time) its earliest
            // upcoming one.
            val seenIds = HashSet<Any>()
            val uniqueEntries = ArrayList<AiringEntry>()
            for (entry in entries) {
                val mediaId = entry.media.id
                if (seenIds.add(mediaId)) {
                    uniqueEntries.add(entry)
                }
            }
            return uniqueEntries
        }

        /**
         * Returns null when the id or both titles are missing; every other field is optional and
         * becomes null when absent or unparsable.
         */
        fun parseMedia(obj: JsonElement?): MediaItem? {
            val idValue = JsonHelper.asInt(JsonHelper.field(obj, "id"))
            if (idValue == null) {
                return null
            }
            val intValue = idValue
            val englishTitle = JsonHelper.asString(JsonHelper.field(JsonHelper.field(obj, "title"), "english"))
            // Prefers the English title and falls back to the romaji title only when the English
            // one is missing.
            val title = if (englishTitle == null) JsonHelper.asString(JsonHelper.field(JsonHelper.field(obj, "title"), "romaji")) else englishTitle
            if (title == null) {
                return null
            }
            // Namespaces the numeric id, for example 21 becomes "anilist:21".
            val anilistId = "anilist:$intValue"
            val seasonYear = JsonHelper.asInt(JsonHelper.field(obj, "seasonYear"))
            val type = MediaType.ANIME
            val extraLargeCover = JsonHelper.asString(JsonHelper.field(JsonHelper.field(obj, "coverImage"), "extraLarge"))
            // Prefers the extraLarge cover and uses large only when extraLarge is absent.
            val cover = if (extraLargeCover == null) JsonHelper.asString(JsonHelper.field(JsonHelper.field(obj, "coverImage"), "large")) else extraLargeCover
            val banner = JsonHelper.asString(JsonHelper.field(obj, "bannerImage"))
            val averageScore = JsonHelper.asInt(JsonHelper.field(obj, "averageScore"))
            // Rescales the score by ten, for example an averageScore of 85 becomes 8.5.
            var score = if (averageScore == null) null else averageScore.toDouble() / 10.0
            val episodes = JsonHelper.asInt(JsonHelper.field(obj, "episodes"))
            val rawSeason = JsonHelper.asString(JsonHelper.field(obj, "season"))
            @Suppress("LocalVariableName")
            var season: String? = null
            // Capitalizes the season the same way formatSeasonLabel does, so "SPRING" becomes
            // "Spring".
            if (rawSeason != null) {
                val roor = Locale.ROOT
                @Suppress("LocalVariableName")
                var season2 = rawSeason.lowercase(roor)
                if (season2.length > 0) {
                    val first = season2[0]
                    val upper = first.uppercase(roor)
                    season2 = upper + season2.substring(1)
                }
                season = season2
            }
            val year = JsonHelper.asInt(JsonHelper.field(obj, "seasonYear"))
            @Suppress("LocalVariableName")
            var season3: String? = listOfNotNull(season, if (year == null) null else "$year").joinToString(" ")
            // Turns the empty join result into null.
            if (season3.isNullOrBlank()) {
                season3 = null
            }
            val genreArray = JsonHelper.asArray(JsonHelper.field(obj, "genres"))
            val genres = ArrayList<String>()
            for (element in genreArray) {
                val genre = JsonHelper.asString(element)
                if (genre != null) {
                    genres.add(genre)
                }
            }
            @Suppress("LocalVariableName")
            val list = genres.take(3)
            @Suppress("LocalVariableName")
            var plainDescription: String? = null
            val description = JsonHelper.asString(JsonHelper.field(obj, "description"))
            if (description != null) {
                @Suppress("LocalVariableName")
                val compile = Pattern.compile("<[^>]+>")
                // For example "<b>Hi</b> there " becomes "Hi there" after tag removal and
                // trimming.
                plainDescription = compile.matcher(description).replaceAll("").trim()
            }
            val format = JsonHelper.asString(JsonHelper.field(obj, "format"))
            return MediaItem(anilistId, title, seasonYear, type, cover, banner, null, null, list, plainDescription, score, episodes, season3, null, format)
        }
    }
}
