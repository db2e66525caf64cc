/*
 * Schedules target on source after a delay taken from settings.
 */
package unnamed

private suspend fun retryAfterDelay(source: Source, target: Key, settings: Settings) {
    val delay = Delay(settings.delayMillis)
    source.schedule(target, delay)
}
