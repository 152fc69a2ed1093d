package unnamed

/**
 * A failed image request result: the optional [image], the [request] and the
 * [throwable] that caused the failure.
 */
public data class ErrorResult(
    public override val image: DrawablePainter?,
    public override val request: ImageRequest,
    public val throwable: Throwable,
) : ImageResultImageRequest
