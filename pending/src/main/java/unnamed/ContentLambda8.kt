/*
 * Draws one of three Compose pieces of UI from a single three-argument function object that the
 * runtime calls with a receiver, a Composer and an integer of change flags. The untyped fields
 * first and second are cast to different types in each branch, and color is the one tint that all
 * three branches use. Each branch first decides from the change flags whether it may skip, and if
 * so it only calls skipToGroupEnd. Otherwise it opens a trace section, emits its UI and closes the
 * trace section in the same order. The call always returns Unit, whichever branch ran.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.common.PromotionUiKt
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Composable content shared by three screens; [kind] selects which one is drawn:
 * 0 = request text field decoration, 1 = toolbar drawer button, otherwise the promotion bottom row.
 */
class ContentLambda8(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val color: Long,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts happen inside each branch because first, second and receiver hold different types per
     * kind; a kind paired with the wrong arguments fails with a ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        var changed = changedArg as Int
        when (kind) {
            0 -> {
                val state = first as RequestFieldState
                val shape = second as RoundedCornerShape
                val innerTextField = receiver as Function2<*, *, *>
                // If the caller left the receiver's change state unknown, the innerTextField
                // instance is compared and the result is recorded as 4 (changed) or 2 (same), so
                // the skip test below has a definite answer.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                // The body runs unless the flags say the inner text field is unchanged and the
                // composer permits skipping.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(209272243, changed, -1,
                            "com.example.app.profile.settings.presentation.view.widgets.RequestWidget.<anonymous>.<anonymous> (CorrectDataScreen.kt:196)")
                    }
                    val text = state.text
                    val isError = state.isError
                    val none = VisualTransformation.None
                    // The interaction source is created only on first composition and reused on
                    // every recomposition, so focus and press state survive; a new source on each
                    // pass would reset them.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = MutableInteractionSource()
                        composer.updateRememberedValue(remembered)
                    }
                    val interactionSource = remembered as MutableInteractionSource
                    val transparent = Color.Transparent
                    val themeStable = 0
                    // Both container slots use the theme's input background and three slots are
                    // set to Transparent; the zero slots and trailing integers are passed through
                    // as they stand.
                    val colors: TextFieldColors = TextFieldDefaults.colors_0hiis_0(0L, 0L, 0L, 0L,
                        ThemeColors.inputBackground(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        ThemeColors.inputBackground(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        0L, 0L, 0L, 0L, null,
                        transparent, transparent, 0L, transparent, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, composer, 0, 25008, 0, 0, 3072, 2147461071, 4095)
                    // Inner padding comes from the shared Spacing values, so field height changes
                    // with them.
                    val values = PaddingValues(horizontal = Spacing.fieldPaddingHorizontal, vertical = Spacing.fieldPaddingVertical)
                    // Shifting changed by three moves innerTextField's change bits into the slot
                    // of the second parameter; the placeholder is drawn in this instance's color,
                    // and shape and colors come from second and the block above.
                    TextFieldDefaults.DecorationBox(text, innerTextField, true, true, none, interactionSource, isError, null,
                        composer.callComposable { rememberComposableLambda(-732539525, true, PlaceholderLambda(color, 0)) } as Function2<*, *, *>, null, null, null, null, null, shape, colors, values, null, composer,
                        ((changed shl 3) and 0x70) or 0x6036d80, 100663296, 147072)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted decoration in place.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val onClick = first as Function0<*>
                val drawerState = second as DrawerState
                // This branch ignores its receiver, so it tests only the composer's own change
                // bits, with no instance check beforehand.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-440612877, changed, -1,
                            "com.example.app.quests.questconsumption.consumption.presentation.Toolbar.<anonymous> (QuestConsumptionScreen.kt:1372)")
                    }
                    // The button's content description is attached through the Accessibility
                    // helper, and its icon is a remembered lambda that reads drawerState and tints
                    // with color.
                    IconButtonKt.IconButton(onClick,
                        Accessibility.contentDescription(com.obdavex.mva.core.R.string.cd_cta_questConsumption_lessonList,
                            Modifier, composer, 54), false, null, null, null,
                        composer.callComposable { rememberComposableLambda(-1142187883, true, DrawerIconLambda(drawerState, color, 1)) } as Function2<*, *, *>, composer, 1572864, 60)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the existing toolbar button.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val promotion = first as Promotion
                val onCtaClick = second as Function1<*, *>
                // The flow row's scope is used as a RowScope so that align can centre children
                // vertically.
                val scope: RowScope = receiver as FlowRowScope
                // Only the scope's equality is tracked here; a change to promotion or onCtaClick
                // is caught later by the remember check at the click handler.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(27153962, changed, -1,
                            "com.example.app.today.presentation.view.widgets.BottomSection.<anonymous> (UpsellCardBig.kt:362)")
                    }
                    val centerVertically = Alignment.CenterVertically
                    val arrangement = Arrangement.spacedBy(Spacing.rowGap)
                    // The same vertical centring is applied again to the button below, so the logo
                    // group and the button line up inside the flow row.
                    val rowModifier = with(scope) { Modifier.align(Alignment.CenterVertically) }
                    // The policy spaces children by Spacing.rowGap and centres them vertically,
                    // like a Row built by hand.
                    val policy = composer.callComposable { rowMeasurePolicy(arrangement, centerVertically) }
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    // A layout node cannot be emitted without an applier, so composition stops
                    // with an error here.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused so that its state and measurements carry over.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are set before the modifier, and
                    // the composite key hash is set together with it.
                    ComposeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, nodeComposer, policy, nodeComposer, localMap)
                    Updater.set_impl_2(nodeComposer, materialized,
                        ComposeHelpers.setCompositeKeyHash(ComposeUiNode.Companion, nodeComposer, keyHash, nodeComposer))
                    // Smaller screens get a smaller maximum title size.
                    val maxFontSize = if (ScreenSize.isCompact(composer)) 18.sp else 22.sp
                    // Local promotions get an icon and a text label, while Remote ones get a
                    // tinted logo image; both are drawn in the same tint.
                    val isLocal = promotion is Promotion.Local
                    val tint = color
                    if (isLocal) {
                        // The two branches use distinct group keys, so switching between Local and
                        // Remote replaces the slot contents instead of reusing them.
                        composer.startReplaceGroup(2103030862)
                        val iconModifier = Modifier.height(12.dp)
                        composer.callComposable { Icon(ImageVector.vectorResource(com.obdavex.mva.core.R.drawable.ic_wings), "", modifier = iconModifier, tint = tint) }
                        val product = (promotion as Promotion.Local).product
                        // product is asserted non-null, so a Local promotion without a product
                        // resource throws when it is composed.
                        val label = composer.callComposable { stringResource(product!!) }
                        // The label shrinks step by step from maxFontSize down to 12 sp, for
                        // example from 22 to 12 on larger screens and from 18 to 12 on compact
                        // ones.
                        val autoSize = TextAutoSize.StepBased(minFontSize = 12.sp, maxFontSize = maxFontSize)
                        BasicTextKt.BasicText_RWo7tUw(label, null,
                            TextStyle(
                                color = tint,
                                fontSize = maxFontSize,
                                fontWeight = FontWeight.Medium,
                                fontStyle = FontStyle.Normal,
                                fontFamily = AppFonts.primary,
                                letterSpacing = 0.2301.sp,
                            ), null, 0, false, 1, 0, null, autoSize, composer, 1572864, 442)
                        composer.endReplaceGroup()
                    } else {
                        // Any Promotion that is neither Local nor Remote ends composition with the
                        // error from noMatchingBranch.
                        if (promotion !is Promotion.Remote) {
                            throw ComposeHelpers.noMatchingBranch(composer, -1179087036)
                        }
                        composer.startReplaceGroup(2104004076)
                        val logoUrl = promotion.logoUrl
                        val filter = ColorFilter.tint(tint)
                        // The logo is 27 dp tall, fitted and tinted with color, so it matches the
                        // Local icon's tint.
                        RemoteImages.remoteImage(logoUrl, Modifier.height(27.dp), null, ContentScale.Fit,
                            Alignment.CenterStart, Alignment.TopStart, 0.0f, null, filter, true, composer, 818113584, 0, 1092)
                        composer.endReplaceGroup()
                    }
                    // Closing the node here makes the button below a sibling in the flow row and
                    // not a child of the logo row.
                    composer.endNode()
                    val variant = ButtonVariant.PRIMARY
                    val size = ButtonSize.EXTRA_SMALL
                    val ctaText = PromotionUiKt.ctaText(promotion, composer, Promotion.`$stable`)
                    // Only Local promotions supply a CTA icon; Remote ones pass null.
                    val local: Promotion.Local? = if (isLocal) promotion as Promotion.Local else null
                    val ctaIcon = local?.ctaIcon
                    val buttonModifier = with(scope) { Modifier.align(Alignment.CenterVertically) }
                    // Non-short-circuit or is used so that both changed checks run and record
                    // their values on every pass; with || the second check would be skipped
                    // whenever the first is true.
                    val invalid = composer.changed(onCtaClick) or composer.changedInstance(promotion)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The click lambda is rebuilt only when onCtaClick or promotion changes,
                        // so the button keeps a stable callback across other recompositions.
                        onClick = PromotionCtaClick(onCtaClick, promotion, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButtons.actionButton(buttonModifier, ctaText, null, null, false, size, null, null, variant, ctaIcon, null, 0, false, null,
                        null, onClick as Function0<*>, composer, 100859904, 0, 31964)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the last emitted row and button untouched.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned so the object satisfies its function type, whichever branch ran.
        return Unit
    }
}
