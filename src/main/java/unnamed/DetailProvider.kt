/*
 * Browses a remote directory listing and turns it into media summaries, paged results and playable
 * details. fetchAll lists the root paths and caches the top-level category directories, and
 * loadPage reads only that cache, so fetchPage returns null until fetchAll has run. loadPage
 * drives searchEntries and filterEntries, which recurse into subdirectories concurrently.
 * getDetails goes through fetchEntries and builds either a single stream with subtitles or season
 * groups of episodes. Every directory read in this class goes through listDirectory, which bounds
 * concurrent fetchRaw calls and runs them on the IO dispatcher; subclasses supply only fetchRaw.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

// ==================== MediaProvider 抽象基类 detail 过程 ====================
abstract class DetailProvider(val source: ApiConfig) : MediaProvider {
    /**
     * Trailing slashes are trimmed so that appending an href that begins with a slash does not
     * produce a double slash.
     */
    val basePath = source.baseUrl.trimEnd('/')
    /**
     * Despite its name, this only limits concurrency: at most four listDirectory calls on this
     * provider run fetchRaw at once, and the rest suspend in acquire.
     */
    val cache = Semaphore(permits = 4)
    /**
     * Both cache fields are replaced as whole collections, never mutated, so a reader on another
     * thread sees either the old snapshot or the new one.
     */
    @Volatile var cachedItems: List<MediaInfo> = emptyList()
    @Volatile var cachedMap: Map<String, List<DirectoryEntry>> = emptyMap()

    /** 获取目录原始数据，返回 List<DirectoryEntry> */
    abstract suspend fun fetchRaw(path: String): Any

    /**
     * Returns null when path was never cached by fetchAll, or when the search finds nothing for
     * that page.
     */
    override suspend fun fetchPage(path: String, page: Int): List<MediaInfo>? {
        return loadPage(this, path, page)
    }

    override suspend fun fetchAll(): List<MediaInfo> = coroutineScope {
        // Roots are listed in parallel. Dot-prefixed entries and entries matching either pattern
        // are dropped, and only directories survive.
        val categoryDirs = getRootPaths().map { root -> async { listDirectory(root) } }.awaitAll()
            .flatten()
            .filter {
                it.isDirectory
                && !IgnoredPathPattern.containsMatchIn(it.name)
                && !CategoryPattern.containsMatchIn(it.name)
            }
        // The map is keyed by href. Entries with the same href from different roots share one key,
        // and loadPage searches all of them.
        cachedMap = categoryDirs.groupBy { it.href }
        cachedItems = categoryDirs.map { toMediaInfo(it) }
        cachedItems
    }

    override suspend fun getDetails(path: String, currentItem: MediaInfo): ResultWrapper {
        return fetchEntries(this, path, currentItem)
    }

    // ==================== 通用辅助函数 detail 过程 ====================

    companion object {
        val IgnoredPathPattern = Regex("^(\\.|_h5ai|cgi-bin)")
        val CategoryPattern = Regex("(?i)\\b(games?|software|softwares|apps?|tutorials?|training|islamic|3d movies|zpending|firmware|firmwear|_h5ai|cgi-bin)\\b")

        /** 从电影类别名分类 */
        fun classifyCategory(name: String): MediaType {
            // Anime and cartoon take priority over series words. For example, a normalized name of
            // "anime tv shows" yields ANIME, "tv shows" yields SERIES, and "english" yields MOVIE.
            val lower = TextNormalizer.normalize(name).lowercase(Locale.ROOT)
            if (!lower.contains("anime") && !lower.contains("cartoon")) {
                if (!lower.contains("series") && !lower.contains("tv ") && !lower.contains("tv-")
                    && !lower.contains("shows")) {
                    return MediaType.MOVIE
                }
                return MediaType.SERIES
            }
            return MediaType.ANIME
        }

        /**
         * Files are sorted by name first, so an episode without a parsed number takes its 1-based
         * position in that order. A season number parsed from the file name overrides seasonNum.
         */
        fun buildEpisodes(provider: DetailProvider, episodeFiles: ArrayList<DirectoryEntry>, seasonNum: Int, allSubtitles: ArrayList<DirectoryEntry>): ArrayList<EpisodeItem> {
            return episodeFiles.sortedBy { it.name }.mapIndexedTo(ArrayList()) { i, entry ->
                val p = ReleaseParser.parseName(entry.name)
                val ep = p.parsedEpisode ?: (i + 1)
                val season = p.parsedSeason ?: seasonNum
                // Subtitles are matched by prefix on the video name without its extension. For
                // example, "Show.S01E02.mkv" gives "Show.S01E02", which matches
                // "Show.S01E02.en.srt", and the label becomes "1-2" if it parses as season 1,
                // episode 2.
                val baseName = entry.name.substringBeforeLast('.')
                val titleLabel = "$season-$ep"
                val title = "Episode $ep"
                val videoUrl = provider.basePath + entry.href
                val matchedSubs = allSubtitles.filter {
                    it.name.startsWith(baseName)
                }
                EpisodeItem(
                    titleLabel,
                    season,
                    ep,
                    title,
                    videoUrl,
                    matchedSubs.map {
                        provider.createSubtitle(it)
                    }
                )
            }
        }

        /** 从入口列表中查找预览图：优先名称含 AL 的图片，回退到任意图片 */
        fun findMainEntry(entries: List<DirectoryEntry>): DirectoryEntry? {
            // The "AL" check is case-sensitive. When no image contains it, the first image of any
            // name is used, and null is returned when there is no image at all.
            return entries.firstOrNull {
                !it.isDirectory
                && ReleaseParser.normalizeKey(it.name) in ReleaseParser.imageExtensions
                && it.name.contains("AL")
            } ?: entries.firstOrNull {
                !it.isDirectory
                && ReleaseParser.normalizeKey(it.name) in ReleaseParser.imageExtensions
            }
        }

        /** 判断目录名是否带有影片信息且不是杂项目录 */
        fun hasExtraInfo(d: DirectoryEntry): Boolean {
            // True only for directories that parse with a year, release date, episode or tv flag
            // and are not junk titles; files always give false.
            if (d.isDirectory) {
                val p = ReleaseParser.parseName(d.name)
                val hasExtraDetails = p.year != null || p.releaseDate != null || p.parsedEpisode != null || p.tv
                if (hasExtraDetails && !ReleaseParser.isJunkTitle(d.name)) return true
            }
            return false
        }

        /**
         * 加载条目详情：单个文件直接返回地址；电影目录返回视频与字幕；
         * 含分季目录或剧集文件的目录按季汇总剧集。
         */
        suspend fun fetchEntries(provider: DetailProvider, rawPath: String, detailInfo: MediaInfo): ResultWrapper {
            // A path without a trailing slash is treated as a file, so it is returned as a direct
            // stream URL without any listing.
            if (!rawPath.endsWith("/")) {
                return ResultWrapper(detailInfo, provider.source.id, provider.basePath + rawPath)
            }
            val entries = provider.listDirectory(rawPath)
            // Video files are the non-directory entries accepted by isStopWord. Subtitles are the
            // non-directory entries whose normalized key is in containerExtensions.
            val videoFiles = entries.filter { !it.isDirectory && ReleaseParser.isStopWord(it.name) }
            val subtitleFiles = entries.filter { !it.isDirectory && ReleaseParser.containerExtensions.contains(ReleaseParser.normalizeKey(it.name)) }
            val subtitleInfos = subtitleFiles.map { sub -> provider.createSubtitle(sub) }
            val mainEntry = findMainEntry(entries)
            val totalInfo = if (mainEntry != null) detailInfo.copy(
                posterUrl = provider.basePath + mainEntry.href
            ) else detailInfo
            val seasonDirs = entries.filter {
                it.isDirectory && ReleaseParser.parseSeason(it.name) != null
            }
            val episodeVideos = videoFiles.filter {
                (ReleaseParser.parseName(it.name)).parsedEpisode != null
            }
            // Movie case: there are no season folders, and either no file parses an episode number
            // or there is exactly one video file.
            if (seasonDirs.isEmpty() && (
                episodeVideos.isEmpty()
                || videoFiles.size == 1
            )) {
                // The largest file is taken as the stream, with a null size counted as 0. If there
                // are no videos, streamUrl is null but subtitles are still returned.
                val videoEntry = videoFiles.maxByOrNull { it.size ?: 0L }
                return ResultWrapper(
                    item = totalInfo,
                    source = provider.source.id,
                    streamUrl = videoEntry?.let { provider.basePath + it.href },
                    subtitles = subtitleInfos
                )
            }

            // 并发扫描分季目录与当前目录中的剧集文件，生成剧集列表
            val allEpisodes = coroutineScope {
                // Each season folder is listed concurrently. Its season number comes from the
                // folder name, defaulting to 1, and its subtitles come only from that folder.
                val folderEpisodes = seasonDirs.map { dir ->
                    async {
                        val folderEntries = provider.listDirectory(dir.href)
                        buildEpisodes(
                            provider,
                            folderEntries.filterTo(ArrayList()) { !it.isDirectory && ReleaseParser.isStopWord(it.name) },
                            ReleaseParser.parseSeason(dir.name) ?: 1,
                            folderEntries.filterTo(ArrayList()) {
                                !it.isDirectory && ReleaseParser.containerExtensions.contains(ReleaseParser.normalizeKey(it.name))
                            }
                        )
                    }
                }
                // Loose episode files in this directory default to season 1 and are matched
                // against this directory's subtitles.
                val looseEpisodes = buildEpisodes(provider, ArrayList(episodeVideos), 1, ArrayList(subtitleFiles))
                folderEpisodes.awaitAll().flatten() + looseEpisodes
            }

            // The sorted map orders seasons ascending. distinctBy keeps the first episode per
            // number, and folder episodes come before loose ones in the concatenation, so a
            // duplicate from a season folder wins.
            val allSeasons = allEpisodes.groupBy { it.seasonNumber }.toSortedMap().map {
                (seasonNum, eps) ->
                SeasonGroup(
                    seasonNumber = seasonNum,
                    title = "Season $seasonNum",
                    episodes = eps.distinctBy { it.episodeNumberInSeason }.sortedBy { it.episodeNumberInSeason }
                )
            }

            // The episode count is taken after deduplication, so it matches the episodes actually
            // listed in the seasons.
            val totalMovie = totalInfo.copy(totalEpisodes = allSeasons.sumOf { it.episodes.size })
            return ResultWrapper(
                item = totalMovie,
                source = provider.source.id,
                seasons = allSeasons
            )
        }

        /** 从已缓存的详情目录中分页加载数据 */
        suspend fun loadPage(provider: DetailProvider, prefix: String, offset: Int): List<MediaInfo>? {
            // Null here means fetchAll has not cached this prefix, which is different from a
            // cached prefix that yields no results.
            val cachedEntries = provider.cachedMap[prefix] ?: return null
            val detailInfos = coroutineScope {
                cachedEntries.map { dir ->
                    async {
                        val type = classifyCategory(dir.name)
                        // Every cached directory is searched from depth 0 with offset as the page.
                        // Entries whose parsed name is blank are dropped by buildMediaInfo.
                        provider.searchEntries(dir, 0, offset).mapNotNull {
                            provider.buildMediaInfo(it, type)
                        }
                    }
                }.awaitAll()
            }.flatten()
            // An empty result becomes null, so callers see the same null as for an unknown prefix.
            return detailInfos.takeIf {
                it.isNotEmpty()
            }
        }
    }

    /** 把 DirectoryEntry 转为 MediaInfo，用于列表摘要 */
    fun toMediaInfo(entry: DirectoryEntry): MediaInfo {
        val p = ReleaseParser.parseName(entry.name)
        val name = p.parsedName
        return MediaInfo(
            id = "file:${source.name}:${entry.href}",
            title = if (name.isBlank()) entry.name.substringBeforeLast('.') else name,
            year = p.year,
            quality = p.releaseDate,
            items = listOf(
                FileReference(source.id, entry.href, p.releaseDate)
            )
        )
    }

    /** 读取目录并返回其中预览图的完整地址 */
    suspend fun fetchPosterUrl(path: String): String? {
        val entries = listDirectory(path)
        val mainEntry = findMainEntry(entries)
        return mainEntry?.let { basePath + it.href }
    }

    // ==================== 目录扫描 detail 过程 ====================
    fun buildMediaInfo(d: DirectoryEntry, defaultType: MediaType): MediaInfo? {
        val parsed = ReleaseParser.parseName(d.name)
        if (parsed.parsedName.isBlank()) return null
        // A category classified as MOVIE is upgraded to SERIES when the entry itself parses with
        // the tv flag; other types are kept.
        val mt = if (defaultType == MediaType.MOVIE && parsed.tv) MediaType.SERIES else defaultType
        val parsedTitle = MediaInfo.createId(mt, parsed.parsedName, parsed.year)

        // For directories, the poster URL assumes a fixed file name inside the directory and is
        // not checked against the listing. Files get no poster.
        val posterLink = if (d.isDirectory) basePath + d.href + "a_AL_.jpg" else null

        return MediaInfo(
            id = parsedTitle,
            title = parsed.parsedName,
            year = parsed.year,
            type = mt,
            posterUrl = posterLink,
            quality = parsed.releaseDate,
            items = listOf(
                FileReference(source.id, d.href, parsed.releaseDate)
            )
        )
    }

    fun createSubtitle(subEntry: DirectoryEntry): Subtitle {
        val playUrl = basePath + subEntry.href
        val baseName = subEntry.name.substringBeforeLast('.')
        // With no dot left, substringAfterLast returns the whole base name. For example,
        // "Film.en.srt" gives "EN", while "subs.srt" gives "subs", whose length is 4, so the label
        // is "Subtitle".
        val ext = baseName.substringAfterLast('.', baseName)
        val label = when (ext.length) {
            2 -> ext.uppercase()
            3 -> ext.uppercase()
            else -> "Subtitle"
        }
        return Subtitle(playUrl, label)
    }

    /**
     * When no root paths are configured, the listing starts at "/".
     */
    fun getRootPaths(): List<String> = source.rootPaths.ifEmpty { listOf("/") }

    /** 在目录中递归搜索有效影片条目，按深度与页码限定扫描范围 */
    suspend fun searchEntries(froot: DirectoryEntry, depth: Int, page: Int?): List<DirectoryEntry> {
        // Valid entries are non-category directories plus entries accepted by isStopWord.
        val allEntries = listDirectory(froot.href)
        val validEntries = allEntries.filter {
            (it.isDirectory && !CategoryPattern.containsMatchIn(it.name)) || ReleaseParser.isStopWord(it.name)
        }
        // At the depth limit, or when nothing is valid, this level is a leaf. Only page 0 or a
        // null page returns it; any other page returns empty, so a leaf's entries appear once.
        if (validEntries.isEmpty() || depth >= 3) {
            return if ((page ?: 0) == 0) {
                validEntries.sortedWith(EntrySortCriteria)
            } else {
                emptyList()
            }
        }
        // A shallow level of at most 40 entries, all plain directories without release details, is
        // treated as a category listing and descended into, not returned.
        if (
            depth <= 1
            && validEntries.size <= 40
            && validEntries.all { dirE ->
                if (!dirE.isDirectory) false
                else {
                    val pDir = ReleaseParser.parseName(dirE.name)
                    pDir.year == null && pDir.releaseDate == null
                    && pDir.parsedEpisode == null
                    && pDir.tv == false
                }
            }
        ) {
            val sortedDirs = validEntries.sortedWith(DateSortCriteria)
            // A null page explores only the first eight directories in date order. A numbered page
            // recurses into all of them with the same page.
            val subDirs = if (page == null) sortedDirs.take(8)
                else sortedDirs
            return filterEntries(subDirs, depth, page)
        }
        val junkDirs = validEntries.filter {
            it.isDirectory && ReleaseParser.isJunkTitle(it.name)
        }
        // Fewer than half junk directories means this level holds titles. For example, 4 junk out
        // of 10 gives 8 < 10, so this level is returned as a leaf. 5 out of 10 continues on to
        // recursion.
        if (
            junkDirs.isEmpty()
            || junkDirs.size * 2 < validEntries.size
        ) {
            return if ((page ?: 0) == 0) {
                validEntries.sortedWith(EntrySortCriteria)
            } else {
                emptyList()
            }
        }
        val junkWithNumbers = junkDirs.mapNotNull {
            ReleaseParser.parseName(it.name).year?.let { num -> num to it }
        }.sortedWith(IndexedEntryComparator)
        val dirsToRecurse: List<DirectoryEntry>
        // If at least half the junk directories parse a year, one year-sorted directory is chosen
        // per page. Otherwise, pages step through the junk directories in groups of eight.
        val hasEnoughNumbers = junkWithNumbers.size * 2 >= junkDirs.size
        if (!hasEnoughNumbers) {
            if (page == null) {
                dirsToRecurse = junkDirs.take(8)
            } else {
                val target = page * 8
                // Page 2, for example, drops 16 directories and recurses into the next 8, which
                // are indices 16 to 23.
                dirsToRecurse = junkDirs.drop(target).take(8)
            }
        } else {
            // A page past the last numbered directory yields an empty list, so the recursion
            // returns nothing.
            dirsToRecurse = junkWithNumbers.getOrNull(page ?: 0)?.second
                .let { if (it != null) listOf(it) else emptyList() }
        }
        return filterEntries(
            dirsToRecurse,
            depth = depth,
            page = if (page == null) null else 0
        )
    }

    /** 并发递归过滤符合内容的条目 */
    suspend fun filterEntries(items: List<DirectoryEntry>, depth: Int, page: Int?): List<DirectoryEntry> {
        val result = coroutineScope {
            items.map { entry ->
                async {
                    // Each item is searched one level deeper, so the depth limit in searchEntries
                    // bounds the recursion.
                    searchEntries(entry, depth + 1, page)
                }
            }.awaitAll()
        }.flatten()
        // Merged results are re-sorted so that the order does not depend on which branch finished
        // first.
        return result.sortedWith(EntrySortCriteria)
    }

    /** 限制并发数，在 IO 线程列出目录条目 */
    suspend fun listDirectory(path: String): List<DirectoryEntry> {
        // The permit is taken before switching dispatchers, and finally releases it even when
        // fetchRaw throws or the coroutine is cancelled.
        cache.acquire()
        try {
            // The cast checks only that the result is a List. The element type is not verified, so
            // fetchRaw must return DirectoryEntry items.
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.IO) { fetchRaw(path) as List<DirectoryEntry> }
        } finally {
            cache.release()
        }
    }

    private val EntrySortCriteria = compareBy<DirectoryEntry> {
        // Directories come before files, then larger sizes first, with a missing size counted as
        // 0.
        if (it.isDirectory) 0 else 1
    }.thenByDescending { it.size ?: 0L }

    private val IndexedEntryComparator = compareBy<Pair<Int, DirectoryEntry>> {
        // Orders by the parsed year, ascending, with the name breaking ties.
        it.first
    }.thenBy {
        it.second.name
    }
    private val DateSortCriteria = compareBy<DirectoryEntry> {
        // Unlike EntrySortCriteria, files come first. Entries without a year sort as year 0, ahead
        // of dated ones, and the name breaks the remaining ties.
        if (it.isDirectory) 1 else 0
    }.thenBy {
        (ReleaseParser.parseName(it.name)).year ?: 0
    }.thenBy {
        it.name
    }
}
