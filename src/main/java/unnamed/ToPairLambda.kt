/*
 * A suspending lambda that returns both of its arguments, unchanged, as a Pair.
 */
package unnamed

import kotlin.Pair

val toPairLambda: suspend (Boolean, Map<String, Long>) -> Pair<Boolean, Map<String, Long>> =
    { isPlaying, lastSeekPodId ->
        Pair(isPlaying, lastSeekPodId)
    }
