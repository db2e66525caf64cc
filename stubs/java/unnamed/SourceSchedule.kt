// Stand-in for the suspend `schedule` member of the library Source; an extension, since Java Source can't declare a suspend member.
package unnamed

/** Waits the given delay for the key. */
suspend fun Source.schedule(key: Key, delay: Delay) {
    kotlinx.coroutines.delay(delay.millis)
}
