/*
 * Lists a directory by POSTing a JSON "get" request for the path and parsing the reply's "items"
 * array into entries, keeping only direct children. listFiles hands the work to ListFilesJob with
 * this provider, and fetchRaw makes the request itself. parseEntry converts each item.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ListingMediaProvider(client: ApiConfig) : DirectoryMediaProvider(client) {

    override suspend fun listFiles(path: String): List<DirectoryEntry> = ListFilesJob(this, path).run()

    override suspend fun fetchRaw(path: String): List<DirectoryEntry> {
        val json = buildJsonObject {
            put("action", "get")
            put("items", buildJsonArray { add(path) })
        }
        val text = HttpClient.post(UrlBuilder.build(basePath, path), json.toString(), ContentTypes.JSON)
        val entries = JsonUtils.asArray(JsonUtils.getMember(HttpClient.json.parseToJsonElement(text), "items"))
            .mapNotNull { item -> parseEntry(item) }
        // Keep only direct children of the requested path
        return entries.filter { entry ->
            if (entry.path == path) return@filter false
            if (!entry.path.startsWith(path)) return@filter false
            // Trailing slashes are trimmed so subdirectory hrefs count: for path "/a/", entry
            // "/a/b/" gives "b" and is kept, while "/a/b/c" gives "b/c" and is dropped.
            entry.path.removePrefix(path).trimEnd('/').let { rel -> rel.isNotEmpty() && !rel.contains('/') }
        }
    }

    companion object {
        @JvmStatic
        fun parseEntry(item: JsonElement): DirectoryEntry? {
            // Items without a string href return null and are dropped by mapNotNull in fetchRaw.
            val name = JsonUtils.asString(JsonUtils.getMember(item, "href")) ?: return null
            // A missing or non-numeric time becomes 0, but a bad size stays null.
            val mtime = JsonUtils.asString(JsonUtils.getMember(item, "time"))?.toLongOrNull() ?: 0L
            val size = JsonUtils.asString(JsonUtils.getMember(item, "size"))?.toLongOrNull()
            return DirectoryEntry(name, mtime, size)
        }
    }
}
