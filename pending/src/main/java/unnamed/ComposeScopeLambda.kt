/*
 * Implements a three-argument function whose behaviour is chosen by variant: first and second are
 * values captured at construction and p1 to p3 are the call's arguments, each branch casting them
 * to the types its target needs. Branch 0 emits a full-size padded box holding
 * welcomeConsentContent, branch 3 returns a background modifier with a moving gradient, branch 4
 * hands a value to first's unlock, and the rest forward to other functions. A value whose class
 * does not match makes the branch's cast throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.text.Spannable
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.ui.navigationItemIcon

/**
 * Shared body for several composable content lambdas and callbacks; [variant] selects which one runs.
 */
class ComposeScopeLambda(
    val first: Any?,
    val second: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes second before first and fixes variant to 5, whose branch casts second to Function0 and
     * first to Function1 and passes them to SelectionMagnifierKt.a in that order.
     */
    constructor(second: Function0<*>, first: Function1<*, *>) : this(first, second, 5)

    /**
     * Returns the branch's value: Unit for 0 and 4, the built Modifier for 3, and the forwarded
     * call's result otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val consentChecked = first as MutableState<Boolean>
                val onAccept = second as Function0<Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When neither bit of 6 is set in the incoming flags, the branch works them out
                // itself: it ORs in 4 if paddingValues differs from what the composer recorded
                // last time and 2 if not, so incoming flags of 0 with new padding become 4.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // The body runs only when shouldExecute accepts the masked flags; otherwise the
                // else branch skips to the group end and keeps what the last composition emitted.
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1931433243, changed, -1,
                            "com.obdavex.mva.eve.presentation.welcome.EveWelcomeConsentScreen.<anonymous>.<anonymous> (EveWelcomeConsentScreen.kt:107)"
                        )
                    }
                    // Compact screens get compactScreenPadding, medium ones 150 dp and any other
                    // size 360 dp; these size checks sit inside their own replace group.
                    composer.startReplaceGroup(-681472749)
                    // Horizontal padding depends on the screen size class
                    val horizontalPadding: Dp = if (isCompactScreen(composer)) compactScreenPadding
                    else if (isMediumScreen(composer)) 150.dp else 360.dp
                    composer.endReplaceGroup()
                    val boxModifier = Modifier.fillMaxSize().padding(paddingValues)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A first composition creates a new ComposeUiNode, and a recomposition reuses
                    // the existing one; the node stays open until endNode, so
                    // welcomeConsentContent is emitted inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // Applies the measure policy and composition locals to the node, then sets the
                    // materialized box modifier through updater.
                    applyMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
                    updater.set(
                        materialized,
                        compositeKeyHashSetter(ComposeUiNode.Companion, composer, keyHash, composer)
                    )
                    // The inner content adds the size-dependent horizontal padding and
                    // welcomeTopPadding on top of the paddingValues already applied to the box.
                    val contentModifier = Modifier.fillMaxSize()
                        .padding(horizontal = horizontalPadding)
                        .padding(top = welcomeTopPadding)
                    val checked = consentChecked.value
                    // The checked-change callback is remembered and rebuilt only when
                    // consentChecked is a different state object or nothing is stored yet, so
                    // recompositions that only change the checked value reuse the same
                    // StateUpdateLambda.
                    val stateChanged = composer.changed(consentChecked)
                    var onCheckedChange = composer.rememberedValue()
                    if (stateChanged || onCheckedChange == Composer.Empty) {
                        onCheckedChange = StateUpdateLambda(2, consentChecked)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    welcomeConsentContent(
                        contentModifier, checked, onCheckedChange as Function1<Boolean, Unit>, onAccept, composer, 0
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variants 1, 2, 5, 6 and the default only cast the captured values and arguments,
            // forward them and return the callee's result.
            1 -> IndicationKt.b(
                first as Indication, second as InteractionSource, p1 as Modifier, p2 as Composer, p3 as Int
            )
            2 -> navigationItemIcon(
                first as MVTopLevelRoute, second as State<*>, p1 as Boolean, p2 as Composer, p3 as Int
            )
            3 -> {
                val colors = first as List<Color>
                val shape = second as Shape
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = startComposedScope(471531793, composer, modifier, p3 as Int, "\$this\$composed")
                if (isTraceInProgress()) {
                    traceEventStart(
                        471531793, changed, -1,
                        "com.obdavex.uicomponents.compose.extensions.shimmerEffect.<anonymous> (Modifiers.kt:222)"
                    )
                }
                // The size state is remembered once per call site starting at IntSize.Zero, so
                // until it changes the animation and gradient work with a zero width and height.
                var sizeValue = composer.rememberedValue()
                if (sizeValue == Composer.Empty) {
                    sizeValue = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(sizeValue)
                }
                val size = sizeValue as MutableState<IntSize>
                // The gradient's x offset repeats from minus twice the width to twice the width
                // every 1000 ms; for a width of 100 px it runs from -200 to 200, then restarts.
                val offsetX = animateFloat(
                    rememberInfiniteTransition("InfiniteTransition", composer, 6, 0),
                    size.value.width.toFloat() * -2,
                    2f * size.value.width,
                    infiniteRepeatable(tween(1000)),
                    "FloatAnimation",
                    composer,
                    InfiniteTransition.`$stable` or 0x6000 or (InfiniteRepeatableSpec.`$stable` shl 9),
                    0
                )
                // The gradient spans one width and the full height from the animated offset, so
                // with offset 50 and size 100 by 40 it runs from (50, 0) to (150, 40).
                val brush = Brush.linearGradient(
                    colors,
                    Offset(offsetX.value, 0f),
                    Offset(offsetX.value + size.value.width, size.value.height.toFloat())
                )
                val background = modifier.background(brush, shape)
                // Created once per call site, the StateUpdateLambda built from the size state is
                // attached as the onGloballyPositioned callback.
                var onPositioned = composer.rememberedValue()
                if (onPositioned == Composer.Empty) {
                    onPositioned = StateUpdateLambda(4, size)
                    composer.updateRememberedValue(onPositioned)
                }
                val result = background.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            4 -> {
                // Passes the second value's i first to gbd.p for the first value and then to the
                // first value's unlock, in that order.
                val mutex = first as gbd
                val waiter = second as cbd
                gbd.p.set(mutex, waiter.i)
                mutex.unlock(waiter.i)
                Unit
            }
            5 -> SelectionMagnifierKt.a(
                second as Function0<*>, first as Function1<*, *>, p1 as Modifier, p2 as Composer, p3 as Int
            )
            6 -> SpannableExtensions_androidKt.a(
                first as Spannable, second as Function4<*, *, *, *, *>, p1 as SpanStyle, p2 as Int, p3 as Int
            )
            else -> TextFieldPressGestureFilterKt.b(
                first as Function1<*, *>, second as MutableInteractionSource, p1 as Modifier, p2 as Composer,
                p3 as Int
            )
        }
    }
}
