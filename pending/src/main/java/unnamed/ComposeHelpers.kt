/*
 * Standalone helpers that each bundle a few steps: Compose composer group and node calls, node
 * updater setters, hash mixing, list additions that return a sum, Gson parsing, string building
 * and lowercasing with null checks, and preparing a raw Room query. They keep no state of their
 * own. Helpers that only open or only close a replace group or node must be balanced by matching
 * calls elsewhere in the same composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.internal.throwIllegalArgumentExceptionForNullCheck
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.fragment.app.Fragment
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

/**
 * Reports an immediate runtime error whose message ends with the given code.
 */
fun composeError(code: Int, message: String) {
    // The code is appended directly after the message with no separator, so message "Bad slot "
    // and code 12 give "Bad slot 12".
    composeImmediateRuntimeError("$message$code")
}

/**
 * Restores the canvas and resets the draw size.
 */
fun restoreCanvasSize(context: DrawContext, size: Size) {
    // Pops the canvas state saved by an earlier save call, then puts back the given size.
    context.canvas.restore(); context.size = size
}

/**
 * Applies the measure policy and the resolved composition locals to a node.
 */
fun setNodeMeasurePolicyAndLocals(
    companion: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, policy: MeasurePolicy,
    localsUpdater: Updater<ComposeUiNode>, locals: CompositionLocalMap
) {
    // The policy is set before the locals, and each goes through its own updater.
    updater.set(policy, companion.SetMeasurePolicy)
    localsUpdater.set(locals, companion.SetResolvedCompositionLocals)
}

/**
 * Ends two nodes and reports whether tracing is in progress.
 */
fun endTwoNodesAndCheckTrace(composer: Composer): Boolean {
    // Closes the two innermost open nodes, so it must follow two matching node starts; the
    // returned flag tells the caller whether tracing is active.
    composer.endNode(); composer.endNode(); return isTraceInProgress()
}

/**
 * Adds the color's hash to the running hash before multiplying, e.g. hash 3, multiplier 31 and
 * color hash 7 give (7 + 3) * 31 = 310.
 */
fun hashWithColor(hash: Int, multiplier: Int, color: Color): Int = (color.hashCode() + hash) * multiplier

/**
 * Same mixing step as for a color, using the list's hash, which depends on its elements in order.
 */
fun hashWithList(hash: Int, multiplier: Int, list: List<*>): Int = (list.hashCode() + hash) * multiplier

/**
 * Unboxes the value, checks the modifier parameter and starts a replace group.
 */
fun startReplaceGroupChecked(key: Int, composer: Composer, modifier: Modifier?, value: Int?, paramName: String): Int {
    // Unboxing throws when value is null, before the modifier check and before any group is
    // started.
    val intValue = value!!
    // Throws with paramName in the message when modifier is null, so no group is opened on
    // failure.
    Intrinsics.checkNotNullParameter(modifier, paramName)
    composer.startReplaceGroup(key)
    return intValue
}

/**
 * The added value and the returned sum are independent: adding 5 with first 10 and second 4
 * appends 5 and returns 14.
 */
fun addAndSum(value: Int, list: ArrayList<Int>, first: Int, second: Int): Int {
    list.add(value)
    return first + second
}

fun measureAndAdd(
    measurable: Measurable, constraints: Constraints, placeables: ArrayList<Placeable>, first: Int, second: Int
): Int {
    // Measures and keeps the placeable; the returned first + second does not depend on the
    // measurement.
    placeables.add(measurable.measure(constraints))
    return first + second
}

/**
 * Requires both values to be non-null and returns the first one.
 */
fun requireBothNotNull(first: Int?, second: Int?): Int {
    // First is checked before second, so a null first throws before second is looked at; second's
    // value is discarded.
    val intValue = first!!
    second!!
    return intValue
}

@Composable
fun endReplaceGroupWithColor(theme: MaterialTheme, composer: Composer): Color {
    // The color is resolved while the group is still open, then the group is closed, so a matching
    // startReplaceGroup must come before this call.
    val color = theme.colorScheme.resolveColor()
    composer.endReplaceGroup()
    return color
}

fun wrapInt(value: Int): WrappedValue = Wrappers.of(Integer(value))

/**
 * Opens the group before creating the builder; capacity only presizes the builder and doesn't
 * limit its length.
 */
fun startReplaceGroupWithBuilder(composer: Composer, key: Int, capacity: Int): AnnotatedString.Builder {
    composer.startReplaceGroup(key)
    return AnnotatedString.Builder(capacity)
}

fun prepareRawQuery(connection: SQLiteConnection?, paramName: String, query: RoomRawQuery): SQLiteStatement {
    // The parameter check throws with paramName when connection is null, so the !! after it never
    // sees null.
    Intrinsics.checkNotNullParameter(connection, paramName)
    return connection!!.prepare(query.sql)
}

/**
 * Makes sure the provider is available before returning the shared service.
 */
fun sharedServiceInstance(): SharedService {
    // The provider's class is read and discarded, so the only effect is that
    // InstanceProvider.get() runs before the shared service is fetched.
    InstanceProvider.get().javaClass
    return SharedService.getInstance()
}

/**
 * Offset counts back from the end: offset 1 removes the last element, and an offset of 0 or one
 * above size is out of range.
 */
fun <T> removeFromEnd(vector: MutableVector<T>, offset: Int): T = vector.removeAt(vector.size - offset)

/**
 * A new Gson is created on each call; empty JSON input yields null rather than an error.
 */
fun fromJson(json: String, type: Type): Any? = Gson().fromJson<Any?>(json, type)

fun fromJsonChecked(json: String, type: Type, expression: String): Any? {
    val value = Gson().fromJson<Any?>(json, type)
    // Unlike fromJson, a null result here throws with expression in the message, so empty JSON
    // input fails.
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return value
}

@Composable
fun groupedStringResource(composer: Composer, key: Int, resId: Int): String {
    // The resource lookup sits in its own replace group under key.
    composer.startReplaceGroup(key)
    val text = stringResource(resId)
    composer.endReplaceGroup()
    return text
}

fun appendMessage(e: Exception, builder: StringBuilder): String {
    // A null message is appended as the text "null".
    builder.append(e.message)
    return builder.toString()
}

/**
 * A null fragment also appears as "null"; otherwise the fragment's toString is used.
 */
fun describeFragment(prefix: String, fragment: Fragment?, suffix: String): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

/**
 * Appends to the caller's builder, so the builder keeps the added text and the result includes
 * whatever it held before.
 */
fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun lowercaseChecked(
    locale: Locale?, expression: String, text: String, targetLocale: Locale, resultExpression: String
): String {
    // Only the locale argument is checked for null; lowering uses targetLocale, which may be a
    // different locale.
    Intrinsics.checkNotNullExpressionValue(locale, expression)
    val lowered = text.lowercase(targetLocale)
    Intrinsics.checkNotNullExpressionValue(lowered, resultExpression)
    return lowered
}

fun appendFormatted(args: Array<Any?>, count: Int, format: String, expression: String, builder: StringBuilder): String {
    // Only the first count arguments are used: copyOf(count) truncates args or pads with nulls, so
    // format "%s-%s" with args [a, b, c] and count 2 gives "a-b".
    val formatted = String.format(format, *args.copyOf(count))
    Intrinsics.checkNotNullExpressionValue(formatted, expression)
    builder.append(formatted)
    return builder.toString()
}

fun nullCheckFailure(message: String): KotlinNothingValueException {
    throwIllegalArgumentExceptionForNullCheck(message)
    return KotlinNothingValueException()
}

fun emptyGroupNoWhenBranch(composer: Composer, key: Int): NoWhenBranchMatchedException {
    // Records an empty group under key before returning the exception, which the caller must throw
    // itself.
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}

/**
 * Sets the composite key hash, asserts the node is not deactivated and returns the modifier setter.
 */
fun setCompositeKeyHash(
    companion: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, hash: Int,
    reconcileUpdater: Updater<ComposeUiNode>
): ComposeUiNode.(Modifier) -> Unit {
    // The hash is set before the deactivated-node assertion is reconciled; the returned setter
    // applies a modifier to the node afterwards.
    updater.set(hash, companion.SetCompositeKeyHash)
    reconcileUpdater.reconcile(companion.ApplyOnDeactivatedNodeAssertion)
    return companion.SetModifier
}

fun renderThenAppend(index: Int, renderer: ItemRenderer, target: RenderTarget, item: RenderItem, text: String) {
    // The item is rendered at index before the text is appended to the same target.
    renderer.render(target, item, index)
    target.appendText(text)
}
