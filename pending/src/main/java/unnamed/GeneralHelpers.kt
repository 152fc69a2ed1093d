/*
 * Collects small helpers that each do one step. They cover arithmetic on four floats or doubles,
 * string building that appends values to a given or new builder and returns the text, Kotlin null
 * checks, Compose composer and placement calls, and list and map updates. No member keeps state
 * between calls, so they can be called in any order. Each result depends only on the arguments and
 * the objects they point to.
 */
package unnamed

import android.net.Uri
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Iterator
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.xml.sax.Attributes

object GeneralHelpers {
    /**
     * Each check throws, naming s or s1, when scope or entry is null. The result is the Compose
     * trace flag, and neither argument affects it.
     */
    fun isTraceActive(scope: AnimatedContentScope?, s: String, entry: NavBackStackEntry?, s1: String): Boolean {
        Intrinsics.checkNotNullParameter(scope, s)
        Intrinsics.checkNotNullParameter(entry, s1)
        return isTraceInProgress()
    }

    /**
     * The check throws, naming s, when the flag field yields null, so the !! below only runs on a
     * non-null value.
     */
    fun getBooleanFlag(field: Flags.BooleanFlagField, i: Int, s: String): Boolean {
        val b: Boolean? = field.get(i)
        Intrinsics.checkNotNullExpressionValue(b, s)
        return b!!
    }

    /**
     * Computes (f2 - f*f1) / f3. For 2, 3, 10 and 2 that is (10 - 6) / 2 = 2. A zero f3 gives
     * infinity or NaN rather than an exception.
     */
    fun solveForX(f: Float, f1: Float, f2: Float, f3: Float): Float {
        val b = f2 - (f * f1)
        return b / f3
    }

    /**
     * Adds the offset before scaling: 2, 3, 1 and 4 give 4 * (6 + 1) = 28.
     */
    fun scaleAndOffset(f: Float, f1: Float, f2: Float, f3: Float): Float {
        val sum = (f * f1) + f2
        return f3 * sum
    }

    /**
     * Uses the same formula as solveForX in double precision.
     */
    fun solveForRatioDouble(d: Double, d1: Double, d2: Double, d3: Double): Double {
        val b = d2 - (d * d1)
        return b / d3
    }

    /**
     * Shifts f by -f1, scales the difference and then adds f3: 5, 1, 2 and 3 give 4 * 2 + 3 = 11.
     */
    fun lerpScaled(f: Float, f1: Float, f2: Float, f3: Float): Float {
        return (f - f1) * f2 + f3
    }

    /**
     * Int arithmetic wraps on overflow, so a large hash and factor can give a negative result.
     */
    fun combineHash(i: Int, i1: Int, o: Any): Int {
        val hash = (o.hashCode() + i) * i1
        return hash
    }

    /**
     * The result is an enum ordinal, so it changes if AttributeType's constants are reordered.
     */
    fun getAttributeKind(attributes: Attributes, i: Int): Int {
        val attr: String = attributes.getLocalName(i)
        return AttributeType.fromString(attr).ordinal
    }

    // Uses placement internals of the Compose UI library.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun placeWithOffset(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        placeable1: Placeable,
        l: IntOffset,
    ): IntOffset {
        // Only placeable goes through the frame-of-reference step. The added offset comes from
        // placeable1, which may be a different object.
        scope.handleMotionFrameOfReferencePlacement(placeable)
        val offset: IntOffset = placeable1.apparentToRealOffset
        val finalOffset = l + offset
        return finalOffset
    }

    /**
     * The given item is stored in the list. The returned StateItem is new and is not added.
     */
    fun appendNewNode(list: ArrayList<StateItem>, oxi1: StateItem): StateItem {
        list.add(oxi1)
        val newItem = StateItem()
        return newItem
    }

    /**
     * Consumes one element from the iterator as a side effect, and the returned exception has no
     * message.
     */
    fun newClassCastError(iterator: Iterator<*>): ClassCastException {
        iterator.next()
        val exception = ClassCastException()
        return exception
    }

    /**
     * i counts from the end, so 1 removes the last element. i must be from 1 to the list size, or
     * removeAt throws IndexOutOfBoundsException.
     */
    fun removeFromEnd(i: Int, list: ArrayList<Any?>): Any? {
        val index = list.size - i
        val removed = list.removeAt(index)
        return removed
    }

    fun appendUri(uri: Uri, s: String): String {
        val sb = StringBuilder(s)
        sb.append(uri)
        return sb.toString()
    }

    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        val label = view.exceptionLabel()
        builder.append(label)
        return builder.toString()
    }

    fun buildClassMessage(c: Class<*>, s: String, s1: String): String {
        val builder = StringBuilder(s)
        // Appending a Class uses its toString, which puts "class " or "interface " before the
        // name; appendClassName uses the bare name instead.
        builder.append(c)
        builder.append(s1)
        return builder.toString()
    }

    fun appendClassName(o: Any, s: String): String {
        return s + o.javaClass.name
    }

    fun appendValue(s: String, o: Any?): String {
        val popup = StringBuilder(s)
        popup.append(o)
        return popup.toString()
    }

    fun appendDoubleAndChar(builder: StringBuilder, d: Double, c: Char): String {
        builder.append(d)
        builder.append(c)
        return builder.toString()
    }

    fun appendObjectAndString(builder: StringBuilder, o: Any?, s: String): String {
        builder.append(o)
        builder.append(s)
        return builder.toString()
    }

    /**
     * The int is appended before the string, even though s comes first in the parameters.
     */
    fun appendIntAndString(builder: StringBuilder, s: String, i: Int): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    fun appendKotlinClassName(factory: ReflectionFactory, c: Class<*>, builder: StringBuilder): String {
        val kClass = factory.getOrCreateKotlinClass(c)
        builder.append(kClass)
        return builder.toString()
    }

    fun formatWithLocale(os: Array<Any?>, i: Int, locale: Locale, s: String, s1: String): String {
        // copyOf keeps only the first i arguments, or pads with nulls when i exceeds the array
        // length.
        val args = Arrays.copyOf(os, i)
        val formatted = String.format(locale, s, *args)
        Intrinsics.checkNotNullExpressionValue(formatted, s1)
        return formatted
    }

    fun buildTwoIntLabels(i: Int, i1: Int, s: String, s1: String, s2: String): StringBuilder {
        val builder = StringBuilder(s)
        builder.append(i)
        builder.append(s1)
        builder.append(i1)
        builder.append(s2)
        return builder
    }

    fun buildIntLabel(i: Int, s: String, s1: String): StringBuilder {
        val builder = StringBuilder(s)
        builder.append(i)
        builder.append(s1)
        return builder
    }

    /**
     * The whole map becomes the single value under key s, which adds one level of nesting.
     */
    fun singletonMap(s: String, map: Map<String, Any?>): Map<String, Any?> {
        return mapOf(Pair(s, map))
    }

    // Rethrows a failed coroutine result before creating the holder.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun createRef(o: Any?): Ref.ObjectRef<Any?> {
        // throwOnFailure rethrows only when o is a failed Result's internal value. Any other value
        // passes, and the returned holder is empty and does not contain o.
        Result<Any?>(o).throwOnFailure()
        return Ref.ObjectRef()
    }

    fun appendFourParts(i: Int, i1: Int, s: String, s1: String, builder: StringBuilder) {
        builder.append(i)
        builder.append(s)
        builder.append(i1)
        builder.append(s1)
    }

    /**
     * When s equals s1, the second put replaces the first and the key holds i1.
     */
    fun putTwoEntries(i: Int, map: HashMap<String, Int>, s: String, i1: Int, s1: String) {
        map.put(s, i)
        map.put(s1, i1)
    }

    fun invokeAndEndNode(composer: Composer, i: Int, function: (Composer, Int) -> Any?) {
        // The content runs first, then the node is closed, then the replace group. This is the
        // reverse of the order in which Compose expects them to have been opened.
        function.invoke(composer, i)
        composer.endNode()
        composer.endReplaceGroup()
    }

    /**
     * s and s1 form the message, and s2 is the log tag.
     */
    fun logError(s: String, s1: String, s2: String) {
        val sb = StringBuilder(s)
        sb.append(s1)
        Log.e(s2, sb.toString())
    }
}
