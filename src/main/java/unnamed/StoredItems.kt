package unnamed

import kotlinx.serialization.Serializable

/** The saved list as written to list.json. */
@Serializable
class StoredItems(@JvmField val items: List<MediaItem>)
