/*
 * Compares and prints arrays whose elements may themselves be arrays, including primitive and
 * unsigned array kinds. deepEquals walks two arrays position by position, recursing into nested
 * object arrays and comparing primitive arrays by content. appendArrayContents writes an array
 * into a StringBuilder in bracketed, comma-separated form. It uses a caller-supplied list as a
 * stack of the arrays currently being printed, so an array that contains itself is shown as
 * "[...]" instead of recursing forever.
 */
package unnamed

public class ArrayUtils(): ArrayUtilsBase(0) {
    /**
     * The Int argument is discarded, so both constructors pass 0 to ArrayUtilsBase.
     */
    public constructor(ignored: Int) : this()

    public companion object {
        @JvmStatic
        public fun deepEquals(a: Array<out Any?>?, b: Array<out Any?>?): Boolean {
            // Same reference, including both null, is equal without looking at elements.
            if (a === b) return true
            // Exactly one null, or a length mismatch, is decided here, so the loop below can index
            // both arrays with the same i.
            if (a == null || b == null || a.size != b.size) return false

            for (i in a.indices) {
                val elem1: Any? = a[i]
                val elem2: Any? = b[i]
                // A typed comparison is chosen only when both elements are arrays of the same
                // kind. Mixed kinds, such as IntArray against LongArray, fall to the else branch,
                // where != on arrays compares references and so reports a difference.
                val elementsDiffer: Boolean = when {
                    elem1 is Array<*> && elem2 is Array<*> ->
                        !deepEquals(elem1 as Array<out Any?>, elem2 as Array<out Any?>)
                    elem1 is ByteArray && elem2 is ByteArray ->
                        !(elem1 as ByteArray).contentEquals(elem2 as ByteArray)
                    elem1 is ShortArray && elem2 is ShortArray ->
                        !(elem1 as ShortArray).contentEquals(elem2 as ShortArray)
                    elem1 is IntArray && elem2 is IntArray ->
                        !(elem1 as IntArray).contentEquals(elem2 as IntArray)
                    elem1 is LongArray && elem2 is LongArray ->
                        !(elem1 as LongArray).contentEquals(elem2 as LongArray)
                    elem1 is FloatArray && elem2 is FloatArray ->
                        !(elem1 as FloatArray).contentEquals(elem2 as FloatArray)
                    elem1 is DoubleArray && elem2 is DoubleArray ->
                        !(elem1 as DoubleArray).contentEquals(elem2 as DoubleArray)
                    elem1 is CharArray && elem2 is CharArray ->
                        !(elem1 as CharArray).contentEquals(elem2 as CharArray)
                    elem1 is BooleanArray && elem2 is BooleanArray ->
                        !(elem1 as BooleanArray).contentEquals(elem2 as BooleanArray)
                    elem1 is kotlin.UByteArray && elem2 is kotlin.UByteArray ->
                        !(elem1 as kotlin.UByteArray).contentEquals(elem2 as kotlin.UByteArray)
                    elem1 is kotlin.UShortArray && elem2 is kotlin.UShortArray ->
                        !(elem1 as kotlin.UShortArray).contentEquals(elem2 as kotlin.UShortArray)
                    elem1 is kotlin.UIntArray && elem2 is kotlin.UIntArray ->
                        !(elem1 as kotlin.UIntArray).contentEquals(elem2 as kotlin.UIntArray)
                    elem1 is kotlin.ULongArray && elem2 is kotlin.ULongArray ->
                        !(elem1 as kotlin.ULongArray).contentEquals(elem2 as kotlin.ULongArray)
                    else -> elem1 != elem2
                }
                // Identical elements, including both null, always pass. Exactly one null always
                // fails. Otherwise the verdict from the when above decides.
                if (elem1 !== elem2 && (elem1 == null || elem2 == null || elementsDiffer))
                    return false
            }

            return true
        }

        @JvmStatic
        public fun appendArrayContents(
            arr: Array<out Any?>,
            sb: StringBuilder,
            processed: ArrayList<Array<out Any?>>,
        ) {
            // ArrayList.contains uses equals, which for arrays is identity. A hit therefore means
            // this very array is already being printed higher up, and "[...]" is written instead
            // of recursing.
            if (processed.contains(arr)) {
                sb.append("[...]")
                return
            }
            // Pushed before the elements are visited, so a self-reference found while printing
            // them is caught by the check above.
            processed.add(arr)
            sb.append('[')
            for (i in arr.indices) {
                // The separator goes before every element except the first, so an empty array
                // prints as "[]".
                if (i != 0) {
                    sb.append(", ")
                }
                val element: Any? = arr[i]
                // Nested object arrays recurse and share the processed stack. Primitive and
                // unsigned arrays cannot hold references and are printed directly by
                // contentToString.
                when (element) {
                    null -> sb.append("null")
                    is Array<*> -> appendArrayContents(element as Array<out Any?>, sb, processed)
                    is ByteArray -> sb.append(element.contentToString())
                    is ShortArray -> sb.append(element.contentToString())
                    is IntArray -> sb.append(element.contentToString())
                    is LongArray -> sb.append(element.contentToString())
                    is FloatArray -> sb.append(element.contentToString())
                    is DoubleArray -> sb.append(element.contentToString())
                    is CharArray -> sb.append(element.contentToString())
                    is BooleanArray -> sb.append(element.contentToString())
                    is kotlin.UByteArray -> sb.append(element.contentToString())
                    is kotlin.UShortArray -> sb.append(element.contentToString())
                    is kotlin.UIntArray -> sb.append(element.contentToString())
                    is kotlin.ULongArray -> sb.append(element.contentToString())
                    else -> sb.append(element.toString())
                }
            }
            sb.append(']')
            // Pops this array so that a later sibling that repeats it is printed in full. Only a
            // true cycle gives "[...]". For example, an array holding itself prints as "[[...]]",
            // while [x, x] with x = [1] prints as "[[1], [1]]".
            processed.removeAt(processed.lastIndex)
        }
    }
}
