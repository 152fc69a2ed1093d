/*
 * Stateless arithmetic and string helpers with no fields of their own. Most return a value built
 * only from their arguments. appendListAndChar and the two log functions also append to the
 * StringBuilder they are given, and the log functions pass its text to FlowUtils.
 */
package unnamed

import com.google.android.gms.internal.measurement.zzlk
import com.google.android.gms.internal.play_billing.zzep
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

object MathHelpers {

    fun computeIntHash(a: Int, b: Int, c: Int): Int {
        return zzep.zzC(a) + b + c
    }

    /**
     * Integer division truncates before d is added: a=7, b=3, c=2, d=1, e=5 gives 21/2=10, then
     * 11, and max(11,5)=11. If c=0, it throws ArithmeticException.
     */
    fun scaledMax(a: Int, b: Int, c: Int, d: Int, e: Int): Int {
        return maxOf(a * b / c + d, e)
    }

    /**
     * Int arithmetic wraps on overflow, so a large sum can turn negative after it is multiplied by
     * b.
     */
    fun hashList(a: Int, b: Int, list: List<*>): Int {
        return (a + list.hashCode()) * b
    }

    fun hashSet(set: Set<*>, a: Int, b: Int): Int {
        return (a + set.hashCode()) * b
    }

    fun longMix(a: Long, b: Long, c: Long, d: Long): Long {
        return (a * b + c) * d
    }

    fun formatIntPair(a: Int, b: Int, prefix: String, middle: String, suffix: String): String {
        return buildString {
            append(prefix)
            append(a)
            append(middle)
            append(b)
            append(suffix)
        }
    }

    fun formatLong(value: Long, prefix: String, suffix: String): String {
        return buildString {
            append(prefix)
            append(value)
            append(suffix)
        }
    }

    fun concat3(a: String, b: String, c: String): String {
        return "$a$b$c"
    }

    fun sizeOfVarintWithOffsets(a: Int, b: Int, c: Int): Int {
        return zzlk.zzz(a) + b + c
    }

    fun concatList(prefix: String, list: List<*>): String {
        return buildString {
            append(prefix)
            // The list is appended through its toString, so prefix "ids=" and [1, 2] give "ids=[1,
            // 2]".
            append(list)
        }
    }

    /**
     * Changes the caller's builder in place and returns the whole text of the builder, including
     * anything appended earlier.
     */
    fun appendListAndChar(builder: StringBuilder, list: List<*>, c: Char): String {
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }

    fun newStringBuilder(a: String, b: String, c: String): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    fun newEmptyArrayList(s: String, list: List<*>?): ArrayList<Any?> {
        // Fails with the given parameter name when the list is null.
        Intrinsics.checkNotNullParameter(list, s)
        // The list is only null-checked; the returned list is always new and empty.
        return arrayListOf()
    }

    fun singletonMap(key: String, value: String): HashMap<String, String> {
        return hashMapOf(key to value)
    }

    fun pairMap(k1: String, v1: String, k2: String, v2: String): HashMap<String, String> {
        return hashMapOf(k1 to v1, k2 to v2)
    }

    fun mutableProperty(
        clazz: Class<*>,
        name: String,
        signature: String,
        constructor: Int,
        factory: ReflectionFactory,
    ): KMutableProperty1<*, *> {
        return factory.mutableProperty1(
            MutablePropertyReference1Impl(clazz, name, signature, constructor),
        )
    }

    fun logWarning(
        exception: Exception,
        builder: StringBuilder,
        tag: String,
    ) {
        // A null message is appended as the text "null".
        builder.append(exception.message)
        FlowUtils.logWarning(tag, builder.toString())
    }

    /**
     * Divides before doubling: a=7, b=2, c=1 gives 3*2+1=7. If b=0, it throws ArithmeticException.
     */
    fun halveAndAdd(a: Int, b: Int, c: Int): Int {
        return (a / b) * 2 + c
    }

    fun concatStrings(a: String, b: String, c: String): String {
        return buildString {
            append(a)
            append(b)
            append(c)
        }
    }

    fun logError(
        exception: Exception,
        builder: StringBuilder,
        tag: String,
    ) {
        builder.append(exception.message)
        FlowUtils.logError(tag, builder.toString())
    }
}
