/*
 * Forwards the held request to client.handler when one is set and otherwise does nothing.
 * caseIndex 0 or 1 wraps the request in WrappedRequest, 2 passes it as is, and any other value
 * uses WrappedRequestAlt.
 */
package unnamed

private class SuspendInvokeContinuation(
    private val caseIndex: Int,
    private val client: ClientHolder,
    private val request: RequestHolder,
) {

    suspend fun invoke() {
        val handler = client.handler ?: return
        when (caseIndex) {
            0 -> handler.handle(WrappedRequest(request))
            1 -> handler.handle(WrappedRequest(request))
            2 -> handler.handle(request)
            else -> handler.handle(WrappedRequestAlt(request))
        }
    }
}
