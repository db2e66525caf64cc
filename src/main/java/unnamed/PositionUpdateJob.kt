package unnamed

/**
 * Masking y with 0xffffffff stops its sign extension from overwriting the bits of x.
 */
internal suspend fun RenderHost.updatePosition(x: Float, y: Float) {
    // Packs the raw bits of x (high 32 bits) and y (low 32 bits) into one long
    PositionSender.send(channel, (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
}
