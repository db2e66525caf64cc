package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads a title's details (the details and player routes) and puts them, or null, into the state. */
fun loadDetailsInto(scope: CoroutineScope, repository: MediaRepository, item: MediaItem, server: String?, state: MutableValue): Job =
    scope.launch { state.value = repository.loadDetails(item, server) }
