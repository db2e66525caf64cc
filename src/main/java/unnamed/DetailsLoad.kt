package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads a title's details (the details and player routes) and puts them, or null, into the state. */
fun loadDetailsInto(scope: CoroutineScope, repository: MediaRepository, item: MediaItem, server: String?, state: MutableValue): Job =
    scope.launch { state.value = repository.loadDetails(item, server) }

/** A folder of the file browser, listed through the provider's listFiles; [done] gets its entries, or null when listing failed. */
fun listFilesInto(scope: CoroutineScope, provider: DirectoryMediaProvider, path: String, done: (List<DirectoryEntry>?) -> Unit): Job =
    scope.launch { done(runCatching { provider.listFiles(path) }.getOrNull()) }

/** The anime of a genre (category route). */
fun loadGenreInto(scope: CoroutineScope, genre: String, state: MutableValue): Job =
    scope.launch { state.value = runCatching { AnimeRepository().fetchByGenre(genre) }.getOrDefault(emptyList()) }
