/*
 * Parses a string into a Duration with Duration.parse, which throws IllegalArgumentException on
 * malformed input.
 */
package unnamed

import kotlin.Function1
import kotlin.time.Duration

class DurationParser2 : Function1<String, Duration> {
    override fun invoke(input: String): Duration = Duration.parse(input)
}
