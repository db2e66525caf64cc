/*
 * Checks AnimeRepository's AniList GraphQL queries and how it turns replies into sections, using a
 * local server that answers "/" with canned JSON. query() reads the query text of the last POST
 * body, so tests can assert on what was asked. seasonOf and formatSeasonLabel are tested directly
 * on fixed dates.
 */
package unnamed

import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class AnimeRepositoryTest {
    private val s = LocalServer()
    private val repo = AnimeRepository()

    @After
    fun close() = s.close()

    private fun media(id: Int, extra: String = "") = """{"id":$id,"title":{"english":"E$id","romaji":"R$id"}$extra}"""

    private fun query() = HttpClient.json.parseToJsonElement(s.requests.last().body.readUtf8()).jsonObject["query"]!!.jsonPrimitive.content

    @Test
    fun trendingBuildsEverySectionAndTheAiringLists() = runBlocking {
        val full = media(1, ""","seasonYear":2024,"season":"FALL","episodes":12,"averageScore":85,"genres":["A","B","C","D"],
            "format":"TV","coverImage":{"large":"L"},"bannerImage":"B","description":"<i>Plot</i> here<br> """")
        val adult = """{"id":9,"title":{"romaji":"X"},"isAdult":true}"""
        s.on("/", """{"data":{"trending":{"media":[$full,{"id":2,"title":{"romaji":"Ni"}},{"id":3,"title":{}}]},
            "recent":{"airingSchedules":[{"episode":5,"airingAt":100,"media":${media(1)}},{"episode":4,"airingAt":90,"media":${media(1)}},
              {"episode":1,"airingAt":80,"media":$adult},{"airingAt":70,"media":${media(4)}},{"episode":2,"media":${media(5)}}]},
            "next":{"airingSchedules":[{"episode":2,"airingAt":"200","media":${media(6)}}]},
            "season":{"media":[${media(7)}]},"top":{"media":[${media(8)}]},"upcoming":{"media":[${media(10)}]}}}""")
        val cache = repo.fetchTrending()
        val sent = s.requests.single()
        // The local server is expected to report, in X-Asked, the URL the repository addressed.
        assertEquals("https://graphql.anilist.co/", sent.getHeader("X-Asked"))
        assertEquals("POST", sent.method)
        assertEquals("application/json", sent.getHeader("Accept"))
        val (season, year) = AnimeRepository.seasonOf(LocalDate.now())
        assertTrue(query().contains("season: Page(perPage: 25) { media(type: ANIME, season: $season, seasonYear: $year,"))
        // Worked mapping of media 1: the English title is taken over romaji and averageScore 85
        // becomes rating 8.5. Four genres are cut to three, and "<i>Plot</i> here<br> " is
        // stripped of tags and trimmed to "Plot here". FALL 2024 becomes "Fall 2024", and format
        // TV becomes the quality.
        assertEquals(MediaItem("anilist:1", "E1", 2024, MediaType.ANIME, "L", "B", genres = listOf("A", "B", "C"), overview = "Plot here",
            rating = 8.5, totalEpisodes = 12, durationDetails = "Fall 2024", quality = "TV"), cache.trending[0])
        // Media 3 has an empty title and is dropped, while media 2 falls back to its romaji title.
        assertEquals(listOf("anilist:1", "anilist:2"), cache.trending.map { it.id })
        assertEquals("Ni", cache.trending[1].title)
        // Of five recent entries only the first is kept. The episode-4 entry for the same media,
        // the adult one, the one without an episode and the one without airingAt are all dropped.
        assertEquals(listOf(AiringEntry(MediaItem("anilist:1", "E1", type = MediaType.ANIME), 5, 100)), cache.recentEpisodes)
        assertEquals(listOf(2 to 200L), cache.schedule.map { it.episode to it.airingAt })
        // The season, top and upcoming lists feed popular, topRated and seasonal, in that order.
        assertEquals(listOf("anilist:7", "anilist:8", "anilist:10"), (cache.popular + cache.topRated + cache.seasonal).map { it.id })
        assertEquals(AnimeRepository.formatSeasonLabel(season to year), cache.seasonLabel)
        assertTrue(Regex("(Winter|Spring|Summer|Fall) \\d{4}").matches(cache.nextSeasonLabel))
    }

    @Test
    fun genreQueriesUseTheTagForTagOnlyGenresAndEscapeQuotes() = runBlocking {
        s.on("/", """{"data":{"page":{"media":[${media(1)}]}}}""")
        assertEquals(listOf("E1"), repo.fetchByGenre("Isekai").map { it.title })
        assertTrue(query().contains("""media(type: ANIME, tag: "Isekai", sort"""))
        // The input Sci "Fi\ must reach the query with its quote and backslash escaped.
        repo.fetchByGenre("Sci \"Fi\\")
        assertTrue(query().contains("""media(type: ANIME, genre: "Sci \"Fi\\", sort"""))
    }

    @Test
    fun seasonsFollowCalendarQuartersWithTitleCasedLabels() {
        // Seasons follow calendar quarters: 31 March is still WINTER, and 10 November is FALL.
        assertEquals("WINTER" to 2025, AnimeRepository.seasonOf(LocalDate.of(2025, 3, 31)))
        assertEquals("FALL" to 2025, AnimeRepository.seasonOf(LocalDate.of(2025, 11, 10)))
        assertEquals("Summer 2025", AnimeRepository.formatSeasonLabel("SUMMER" to 2025))
        // An empty season gives just a space and the year.
        assertEquals(" 2025", AnimeRepository.formatSeasonLabel("" to 2025))
    }

    @Test
    fun aReplyWithoutDataGivesEmptyListsAndAFailedReplyThrows() = runBlocking {
        s.on("/", """{"errors":[{"message":"busy"}]}""")
        val empty = repo.fetchTrending()
        // A reply with errors and no data gives empty lists rather than an exception.
        assertEquals(emptyList<Any>(), empty.trending + empty.recentEpisodes + empty.schedule + empty.popular + empty.topRated + empty.seasonal)
        s.on("/", "", 500)
        assertThrows(IOException::class.java) { runBlocking { repo.fetchByGenre("Action") } }
        Unit
    }
}
