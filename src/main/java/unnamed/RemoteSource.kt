package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The user's server preference. */
data class RemoteSettings(@JvmField val preferredServerId: String? = null)

/** A kept entry (e.g. a started title) of the user's library. */
data class RemoteEntry(@JvmField val item: MediaItem)

data class RemoteLibrary(
    @JvmField val items: List<MediaItem> = emptyList(),
    @JvmField val entries: List<RemoteEntry> = emptyList(),
)

/**
 * R8-merged: the image loader builder (context, [components], [build]) and the repository's store of
 * user state ([state] settings, [mutableState] library items) that item lookups fall back to.
 */
class RemoteSource(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    var components: ComponentLists = ComponentLists(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())

    fun build(): ImageLoaderInstance = ImageLoaderInstance(context, components)

    val state = MutableStateFlow(RemoteSettings())

    val mutableState = MutableStateFlow(RemoteLibrary())
}
