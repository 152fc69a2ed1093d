/*
 * Comparator whose ordering rule is chosen by kind: file pairs by the number in their -sst name,
 * natural order, candidate score, Message when time, or pair Long values.
 */
package unnamed

import android.os.Message
import java.io.File

class MultiComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        // Kind 0 and the else branch read o2 before o1, so they give the reverse of compareValues
        // applied in argument order.
        when (kind) {
            0 -> {
                // If the stripped name is not a number, toLong throws NumberFormatException.
                val a = (o2 as Pair<*, *>).second as File?
                val ra = a?.name?.let { StringUtils3.stripSuffixOrNull(it, "-sst") }?.toLong()
                val b = (o1 as Pair<*, *>).second as File?
                val rb = b?.name?.let { StringUtils3.stripSuffixOrNull(it, "-sst") }?.toLong()
                return ComparisonUtils.compareValues(ra, rb)
            }

            1 -> return (o1 as Comparable<Any?>).compareTo(o2)

            2 -> {
                val a = o1 as Candidate
                val b = o2 as Candidate
                // Scores 8 when android.app.Application can be loaded, otherwise 3
                var scoreA = 3
                var scoreB = 3
                a as PlatformCandidate
                // forName with initialize false only loads the class without running its static
                // initializers; any failure leaves the score at 3.
                try {
                    Class.forName("android.app.Application", false, PlatformCandidate::class.java.classLoader)
                    scoreA = 8
                } catch (ignored: Exception) {
                }
                b as PlatformCandidate
                try {
                    Class.forName("android.app.Application", false, PlatformCandidate::class.java.classLoader)
                    scoreB = 8
                } catch (ignored: Exception) {
                }
                return scoreA - scoreB
            }

            3 -> return ComparisonUtils.compareValues((o1 as Message).getWhen(), (o2 as Message).getWhen())

            else -> return ComparisonUtils.compareValues((o2 as Pair<*, *>).second as Long?, (o1 as Pair<*, *>).second as Long?)
        }
    }
}
