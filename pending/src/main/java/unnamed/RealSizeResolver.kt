package unnamed

/** A [SizeResolver] that always resolves to the given [size]. */
internal data class RealSizeResolver(
    private val size: Size2,
) : SizeResolver {
    /**
     * Returns the fixed size on every call and never suspends.
     */
    override suspend fun size(): Size2 = size
}
