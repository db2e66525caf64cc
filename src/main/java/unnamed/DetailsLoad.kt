package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads a title's details (the details and player routes) and puts them, or null, into the state. */
fun loadDetailsInto(scope: CoroutineScope, repository: MediaRepository, item: MediaItem, server: String?, state: MutableValue): Job =
    scope.launch { state.value = repository.loadDetails(item, server) }

/** The shelf's next pages: each home server's pages of the list [title] until it has no more, merged into the state after each page. */
fun loadPagesInto(scope: CoroutineScope, repository: MediaRepository, title: String, items: List<MediaItem>, state: MutableValue): Job =
    scope.launch {
        val loaded = ArrayList<Any?>(items)
        for (id in repository.homeState.value.keys) {
            val provider = repository.providers.getProvider(id) ?: continue
            var page = 0
            while (true) {
                loaded.addAll(runCatching { provider.fetchPage(title, page++) }.getOrNull() ?: break)
                state.value = repository.mergeItems(loaded)
            }
        }
    }

/** The anime of a genre (category route). */
fun loadGenreInto(scope: CoroutineScope, genre: String, state: MutableValue): Job =
    scope.launch { state.value = runCatching { AnimeRepository().fetchByGenre(genre) }.getOrDefault(emptyList()) }
