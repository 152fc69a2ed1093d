/*
 * Returns one value per call, chosen by the index fixed when the instance is built, so each
 * instance works as a parameterless supplier. The companion keeps one shared instance for each
 * index from 0 to 29. Nothing is cached: indices 11, 17 and 25 build a new executor, digest or
 * cache on every call. Most indices return Unit. The rest return a flag, a string, or values built
 * by qoh and to1.i from type names, classes and name arrays.
 */
package unnamed

import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * Implementing () -> Any? lets an instance go wherever a zero-argument producer is expected, but
 * callers must cast the result to what their index yields.
 */
internal class LazyFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any index without its own branch returns Unit through else, including 29 and negatives.
        return when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> true
            // Each call creates a new single-thread scheduled executor, and shutting it down is
            // left to the caller.
            11 -> Executors.newSingleThreadScheduledExecutor()
            12 -> Unit
            13 -> Unit
            // The class array and the second array list their entries in matching order, five each
            // here, and the last array is empty. A new subtype has to be added to both arrays at
            // the same position.
            14 -> qoh(
                "com.amplitude.android.engagement.types.FormFactor",
                FormFactor::class,
                arrayOf(
                    p41::class,
                    e5d::class,
                    kze::class,
                    h4f::class,
                    f6k::class
                ),
                arrayOf(
                    n41.a,
                    c5d.a,
                    ize.a,
                    f4f.a,
                    d6k.a
                ),
                arrayOf()
            )
            15 -> "Error getting base64 for bitmap rendering"
            16 -> qoh(
                "com.amplitude.android.engagement.types.Goal",
                Goal::class,
                arrayOf(
                    ux1::class,
                    qn5::class,
                    iu6::class,
                    xee::class
                ),
                arrayOf(
                    sx1.a,
                    on5.a,
                    gu6.a,
                    vee.a
                ),
                arrayOf()
            )
            // getInstance returns a new, stateful MessageDigest on each call, so every invocation
            // yields its own SHA-256 digest.
            17 -> MessageDigest.getInstance("SHA-256")
            // There is one name and one null for each position of IconType.values(), six of each,
            // and values() follows declaration order. Reordering the enum or these arrays changes
            // which name lines up with which constant.
            18 -> to1.i(
                "com.amplitude.android.engagement.types.IconType",
                IconType.values(),
                arrayOf("helpCircle", "helpSquare", "infoCircle", "bookClosed", "lightBulb", "lightning"),
                arrayOf(null, null, null, null, null, null)
            )
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> ComposeChildCache()
            26 -> to1.i(
                "com.amplitude.android.engagement.types.LinkOperation",
                LinkOperation.values(),
                arrayOf("router", "self", "blank"),
                arrayOf(null, null, null)
            )
            27 -> qoh(
                "com.amplitude.android.engagement.types.Marker",
                Marker::class,
                arrayOf(
                    pd1::class,
                    oz9::class,
                    e2a::class
                ),
                arrayOf(
                    nd1.a,
                    mz9.a,
                    c2a.a
                ),
                arrayOf()
            )
            // Seven names and seven nulls line up by position with MatchType.values().
            28 -> to1.i(
                "com.amplitude.android.engagement.types.MatchType",
                MatchType.values(),
                arrayOf("contains", "endsWith", "exact", "pattern", "regex", "simple", "startsWith"),
                arrayOf(null, null, null, null, null, null, null)
            )
            else -> Unit
        }
    }

    /**
     * Shared instances let callers reuse a supplier instead of building one per use.
     */
    internal companion object {
        val INITIALIZER_0: LazyFactory = LazyFactory(0)

        val INITIALIZER_1: LazyFactory = LazyFactory(1)

        val INITIALIZER_2: LazyFactory = LazyFactory(2)

        val INITIALIZER_3: LazyFactory = LazyFactory(3)

        val INITIALIZER_4: LazyFactory = LazyFactory(4)

        val INITIALIZER_5: LazyFactory = LazyFactory(5)

        val INITIALIZER_6: LazyFactory = LazyFactory(6)

        val INITIALIZER_7: LazyFactory = LazyFactory(7)

        val INITIALIZER_8: LazyFactory = LazyFactory(8)

        val INITIALIZER_9: LazyFactory = LazyFactory(9)

        val INITIALIZER_10: LazyFactory = LazyFactory(10)

        val INITIALIZER_11: LazyFactory = LazyFactory(11)

        val INITIALIZER_12: LazyFactory = LazyFactory(12)

        val INITIALIZER_13: LazyFactory = LazyFactory(13)

        val INITIALIZER_14: LazyFactory = LazyFactory(14)

        val INITIALIZER_15: LazyFactory = LazyFactory(15)

        val INITIALIZER_16: LazyFactory = LazyFactory(16)

        val INITIALIZER_17: LazyFactory = LazyFactory(17)

        val INITIALIZER_18: LazyFactory = LazyFactory(18)

        val INITIALIZER_19: LazyFactory = LazyFactory(19)

        val INITIALIZER_20: LazyFactory = LazyFactory(20)

        val INITIALIZER_21: LazyFactory = LazyFactory(21)

        val INITIALIZER_22: LazyFactory = LazyFactory(22)

        val INITIALIZER_23: LazyFactory = LazyFactory(23)

        val INITIALIZER_24: LazyFactory = LazyFactory(24)

        val INITIALIZER_25: LazyFactory = LazyFactory(25)

        val INITIALIZER_26: LazyFactory = LazyFactory(26)

        val INITIALIZER_27: LazyFactory = LazyFactory(27)

        val INITIALIZER_28: LazyFactory = LazyFactory(28)

        /**
         * No branch in invoke handles this index, so it yields Unit.
         */
        val INITIALIZER_29: LazyFactory = LazyFactory(29)
    }
}
