/*
 * Groups a tag with its logger and its callbacks object.
 */
package unnamed

class TaggedDelegate(
    val tag: String,
    val delegate: TimestampedLogger,
    val validator: BelmetorCallbacks
)
