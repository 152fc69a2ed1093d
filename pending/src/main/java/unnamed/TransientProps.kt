/*
 * Pairs optional bitmap render options, marked @Transient, with a duration that defaults to 0.
 */
package unnamed

data class TransientProps(
    @Transient
    var bitmapRendering: BitmapRenderOptions? = null,
    val duration: Long = 0L,
)
