/*
 * Forwards each regex match to HandwritingGestureApi34, calling findStart when kind is 0 and
 * findEnd otherwise, and passes the same start and end IntRef holders on every call.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class HandwritingMatchMapper(
    private val startRef: Ref.IntRef,
    private val endRef: Ref.IntRef,
    private val kind: Int
) : Function1<MatchResult, Unit> {
    override fun invoke(match: MatchResult): Unit {
        return when (this.kind) {
            0 -> HandwritingGestureApi34.findStart(startRef, endRef, match)
            else -> HandwritingGestureApi34.findEnd(startRef, endRef, match)
        }
    }
}
