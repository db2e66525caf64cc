package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The activity came back while the home shows "connecting": the servers are detected again; one that answers now fills the home. */
fun redetectIfConnecting(repository: MediaRepository) {
    if (repository.homeState.value.connecting) repository.scope.launch { repository.refreshIds(true) }
}

/** The servers screen's rescan of every server (scanning meanwhile), then the home from the servers that answer. */
fun rescan(repository: MediaRepository): Job = repository.scope.launch {
    repository.providers.rescanServers()
    repository.refreshHome()
}

/** The home's anime: loadAnime fetches once (the disk cache shows until then); a failed fetch keeps what shows. */
fun loadAnime(repository: MediaRepository): Job = repository.scope.launch { runCatching { repository.loadAnime() } }
