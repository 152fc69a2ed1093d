/*
 * Packs three Compose content lambdas into one Function3, and the continuation field picks which
 * body runs: a clickable header row with a label and an arrow icon, a language button's name and
 * icon, or a lazy-list item that shows a more-dates row. The public invoke casts msg and its three
 * arguments to the types the chosen body expects and forwards them. Each body checks its changed
 * bits to decide whether to run or skip its group, and wraps its work in optional trace events.
 * The header row and the list item store their click action in a composer slot, so the same
 * instance is reused until its inputs change.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

/**
 * msg must match what the selected continuation casts it to: a MutableIntState for 0, a
 * LanguageModel or null for 1, and a Function0 otherwise. A mismatch throws ClassCastException as
 * soon as invoke runs.
 */
class ComposeWidgetLambda(
    val msg: Any?,
    val lang: Int,
    val continuation: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ) {
        // Any continuation other than 0 or 1 falls through to the header-row body, and in every
        // case p2 must be a boxed Int that carries the changed flags.
        when (continuation) {
            0 -> invoke(
                msg as MutableIntState,
                p0 as LazyItemScope,
                p1 as Composer,
                p2 as Int,
            )

            1 -> invoke(
                msg as LanguageModel?,
                p0 as RowScope,
                p1 as Composer,
                p2 as Int,
            )

            else -> invoke(
                msg as Function0<*>,
                p0 as Modifier,
                p1 as Composer,
                p2 as Int
            )
        }
    }

    /**
     * Header row of the top search result: label, arrow icon and click action.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invoke(
        function: Function0<*>,
        modif: Modifier,
        composer: Composer,
        changed: Int
    ) {
        // flags starts from the caller's changed bits and is widened below when the modifier's
        // state is not yet known.
        var flags = changed
        // When both bits of mask 6 are clear, the caller has said nothing about modif, so the
        // composer is asked. It ORs in 4 when modif differs from the stored value and 2 when it
        // matches, so with changed 0 and an unchanged modif, flags becomes 2.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(modif)) 4 else 2
        }
        // The body is skipped only when flags and 0x13 equals 18 and bit 0 is clear. For example,
        // flags 18 gives 18, so it skips. Flags 2 gives 2, so it runs.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    20837801,
                    flags,
                    -1,
                    "com.obdavex.mva.search.presentation.view.widgets.TopResultHeader.<anonymous>.<anonymous> (SearchResultsWidget.kt:211)"
                )
            }
            val centerVertically = Alignment.Companion.getCenterVertically()
            val functionChanged = composer.changed(function)
            var onClick = composer.rememberedValue()
            // The click action is rebuilt only when function changed or the slot is still empty,
            // so recompositions with the same function keep one remembered ForwardingAction.
            if (functionChanged || onClick === Composer.Companion.getEmpty()) {
                onClick = ForwardingAction(function, 16)
                composer.updateRememberedValue(onClick)
            }
            val clickableModifier = ModifierExtensionsKt.clickable(
                modif,
                onClick as Function0<Unit>,
                true
            )
            // The row lays out its children with SpacingTokens.space4 between them and centres
            // them vertically.
            val rowMeasurePolicy: MeasurePolicy = composer.callComposable { rowMeasurePolicy(Arrangement.INSTANCE.spacedBy_0680j_4(SpacingTokens.space4), centerVertically) }
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier = composer.materialize(clickableModifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.getConstructor()
            // invalidApplier is called when the composer has no applier, before any node is
            // created.
            if (composer.getApplier() == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // During first insertion a new UI node is built from the constructor. On later passes
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            // The measure policy, composition locals, key hash and materialized modifier are
            // written to the node only between starting it and endNode.
            ComposeHelpersKt.setNodeMeasurePolicyAndLocals(
                companion,
                updater,
                rowMeasurePolicy,
                updater,
                compositionLocalMap
            )
            Updater.set_impl_2(
                updater,
                modifier,
                ComposeHelpersKt.setKeyHashAndGetSetModifier(companion, updater, keyHash, updater)
            )
            // The label comes from a string resource formatted with lang as its single argument.
            val label = composer.callComposable { stringResource(2132019144, *arrayOf<Any>(lang)) }
            val theme = MaterialTheme
            val stable = 0
            // The label uses the button text style from the theme typography, and both the label
            // and the icon take the same weak colour from the colour scheme.
            val style: TextStyle = TypographyKt2.getButton(composer.callComposable { theme.typography })
            composer.callComposable { Text(label, color = Weak.getWeak(composer.callComposable { theme.colorScheme }, composer), style = style) }
            val painter: Painter = composer.callComposable { painterResource(2131231503) }
            val tint = Weak.getWeak(composer.callComposable { theme.colorScheme }, composer)
            composer.callComposable { Icon(painter, "", modifier = Modifier.size(Dp(20f)), tint = tint) }
            // endNode closes the node opened above, and the Text and Icon emitted before it become
            // its children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous composition of this group unchanged.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Button content of LanguageWidget: the language name and an icon.
     */
    private fun invoke(
        modif: LanguageModel?,
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless changed and 0x11 equals 16 with bit 0 clear. For example, changed
        // 16 skips and changed 17 runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1341414872,
                    changed,
                    -1,
                    "com.obdavex.mva.profile.editprofile.presentation.view.widgets.LanguageWidget.<anonymous>.<anonymous> (EditProfilePickerFields.kt:499)"
                )
            }
            // When there is no model, an empty replace group is emitted, so only the icon shows
            // and the group structure still matches across recompositions.
            if (modif != null) {
                composer.startReplaceGroup(-1714673191)
                // A model whose name is null throws NullPointerException here.
                val name = modif.name!!
                val style: TextStyle = TypographyKt2.getCaption1(
                    composer.callComposable { MaterialTheme.typography }
                )
                // Only the end side gets padding, SpacingTokens.space10, which separates the name
                // from the icon.
                composer.callComposable { Text(name, modifier = Modifier.padding(start = Dp(0f), top = Dp(0f), end = SpacingTokens.space10, bottom = Dp(0f)), style = style) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1714473830)
                composer.endReplaceGroup()
            }
            val modifier = Modifier.size(Dp(16f))
            // In this body lang is passed to painterResource, so it must be a drawable resource id
            // here.
            composer.callComposable { Icon(painterResource(lang), null, modifier = modifier) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Item content of ShowReleasesWidget: the row that shows more dates.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invoke(
        modif: MutableIntState,
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The same skip rule as the language body applies: changed and 0x11 equal to 16 with bit 0
        // clear skips the item.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    322452622,
                    changed,
                    -1,
                    "com.obdavex.mva.quests.changecohort.presentation.ui.widgets.ShowReleasesWidget.<anonymous>.<anonymous> (ChangeCohortBottomSheet.kt:267)"
                )
            }
            // The non-short-circuit or makes sure both changed calls always run, so the composer
            // records the current value of each input on every pass.
            val invalid = composer.changed(modif) or composer.changed(lang)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Companion.getEmpty()) {
                // A new IntStateAction is built from lang and the state only when either input
                // changed or nothing is stored yet.
                onClick = IntStateAction(lang, modif, 2)
                composer.updateRememberedValue(onClick)
            }
            // MoreDatesRow gets the remembered action and changed 0, so it checks its own
            // parameters.
            ChangeCohortWidgetsKt.MoreDatesRow(
                onClick as Function0<Unit>,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
