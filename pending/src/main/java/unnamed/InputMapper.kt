/*
 * Maps a Span to its output form by calling toOutput on it.
 */
package unnamed

internal class InputMapper : Mapper<Span, Any?> {
    override fun invoke(input: Span): Any? {
        return input.toOutput()
    }
}
