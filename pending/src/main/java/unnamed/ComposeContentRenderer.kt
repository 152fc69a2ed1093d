/*
 * Renders one of several small Compose UI pieces from a single string label, picked by variant, in
 * the three-argument function shape that composable lambdas take. The caller invokes it with a
 * scope or modifier, the current Composer and an integer of change flags, and invoke casts these
 * and runs the branch for variant. Branches 0 to 7 and 9 emit content and return Unit. Branch 8
 * returns a new Modifier, branch 10 returns what SnackbarKt.e returns, and any other variant
 * returns label.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarKt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.R

/**
 * label is the only data the branches read besides the call arguments, so two instances with the
 * same variant differ only in the text, image model or semantics they produce.
 */
class ComposeContentRenderer(
    val label: String,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * first is cast to the scope or Modifier the chosen branch expects, second must be a Composer
     * and third an Int, so a mismatched argument fails with a ClassCastException before anything
     * is drawn.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as Composer
        val flags = third as Int
        // Values outside 0 to 10, including negative ones, fall through to the else branch rather
        // than failing.
        when (variant) {
            0 -> {
                val scope = first as LazyItemScope
                // The first argument is true when the masked flags are not exactly 16, so flags 16
                // give false and let the composer skip, while flags 17 or 0 give true; the low bit
                // is also passed on so shouldExecute can force the run.
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // The trace section is opened only while tracing runs, and the matching
                    // traceEventEnd below checks the same condition so start and end stay paired.
                    if (isTraceInProgress()) traceEventStart(
                        -304122697, flags, -1,
                        "com.obdavex.mva.profile.billing.presentation.view.widgets.renderSubscriptions.<anonymous> (BillingContentWidget.kt:72)"
                    )
                    ImageContent(
                        ImageRequestBuilder2(LocalContext.current).apply {
                            model = label
                            // The same drawable serves as both placeholder and error image, so a
                            // failed load looks the same as one still in progress.
                            setPlaceholderResId(R.drawable.placeholder_dummy)
                            setErrorResId(R.drawable.placeholder_dummy)
                        }.build(),
                        Modifier.padding(vertical = Dimens.space8),
                        ContentScale.Crop,
                        composer,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            1 -> {
                val scope = first as ColumnScope
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        -721303709, flags, -1,
                        "com.obdavex.mva.eve.presentation.sharedcomponents.card.EveUrlCard.<anonymous> (EveUrlCard.kt:43)"
                    )
                    Row(
                        modifier = Modifier
                            .background(CommonUtils3.getPanda(MaterialTheme.colorScheme, composer).copy(alpha = 0.5f))
                            .padding(Dimens.space16),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = label,
                            modifier = Modifier.weight(1.0f),
                            color = CommonUtils3.getPotent(MaterialTheme.colorScheme, composer),
                            style = MaterialTheme.typography.body2,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(Modifier.width(Dimens.space12))
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_eve_link),
                            contentDescription = "link icon",
                            modifier = Modifier.size(Dimens.space16),
                            tint = CommonUtils3.getZeebra(MaterialTheme.colorScheme, composer),
                        )
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            2 -> {
                val scope = first as LazyItemScope
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        951864335, flags, -1,
                        "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.LessonsDrawer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LessonDrawer.kt:182)"
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.space8),
                    ) {
                        // Equal 16-unit spacers above and below keep the heading vertically
                        // centred in its padded column.
                        Spacer(Modifier.height(Dimens.space16))
                        Text(
                            text = label,
                            color = CommonUtils3.getZeebra(MaterialTheme.colorScheme, composer),
                            style = MaterialTheme.typography.headline3,
                        )
                        Spacer(Modifier.height(Dimens.space16))
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            3 -> {
                val scope = first as RowScope
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        767396106, flags, -1,
                        "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous>.<anonymous> (MVDialog.kt:146)"
                    )
                    // Branches 3, 5, 6 and 7 differ only in the colour getter they call, all using
                    // the button text style on the label.
                    Text(
                        label,
                        color = CommonUtils3.getPotent(MaterialTheme.colorScheme, composer),
                        style = MaterialTheme.typography.button,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            4 -> {
                val scope = first as RowScope
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        631600883, flags, -1,
                        "com.obdavex.uicomponents.compose.view.BasicDialog.<anonymous>.<anonymous> (MVDialog.kt:206)"
                    )
                    // label must have at least one character, because substring(0, 1) throws on an
                    // empty string; "SAVE" is shown as "Save", keeping the first character as
                    // given and lowercasing the rest.
                    compose.callComposable { Text("${label.substring(0, 1)}${label.substring(1).lowercase()}") }
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            5 -> {
                val scope = first as RowScope
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        73574664, flags, -1,
                        "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous>.<anonymous> (MVDialog.kt:94)"
                    )
                    Text(
                        label,
                        color = CommonUtils3.getModest(MaterialTheme.colorScheme, composer),
                        style = MaterialTheme.typography.button,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            6 -> {
                val scope = first as RowScope
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        996742090, flags, -1,
                        "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous>.<anonymous> (MVDialog.kt:81)"
                    )
                    Text(
                        label,
                        color = CommonUtils3.getPurpleSet(MaterialTheme.colorScheme, composer),
                        style = MaterialTheme.typography.button,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            7 -> {
                val scope = first as RowScope
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        -679184760, flags, -1,
                        "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous>.<anonymous> (MVDialog.kt:159)"
                    )
                    Text(
                        label,
                        color = CommonUtils3.getRedSet(MaterialTheme.colorScheme, composer),
                        style = MaterialTheme.typography.button,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            8 -> {
                // This branch takes a Modifier instead of a scope and returns a modifier built
                // from it rather than emitting UI.
                val modifier = first as Modifier
                // The replace group brackets the remembered slot below so its position in the
                // composition stays stable between recompositions.
                composer.startReplaceGroup(-1675272311)
                if (isTraceInProgress()) traceEventStart(
                    -1675272311, flags, -1,
                    "com.obdavex.uicomponents.compose.view.Action.<anonymous> (MVDialogs.kt:447)"
                )
                // The semantics lambda is rebuilt only when label changed or nothing is stored
                // yet; otherwise the stored ReferenceDispatcher is reused, so an unchanged label
                // keeps the same lambda instance.
                val changed = composer.changed(label)
                var remembered = composer.rememberedValue()
                if (changed || remembered == Composer.Companion.Empty) {
                    remembered = ReferenceDispatcher(label, 11)
                    composer.updateRememberedValue(remembered)
                }
                // The false argument leaves descendants' semantics unmerged, and the remembered
                // object is cast to the receiver lambda type that semantics expects.
                val semantics = modifier.semantics(false, remembered as Function1<SemanticsPropertyReceiver, Unit>)
                if (isTraceInProgress()) traceEventEnd()
                // The group must be closed before returning, otherwise later groups in the
                // composer would be misaligned.
                composer.endReplaceGroup()
                return semantics
            }
            9 -> {
                val scope = first as AnimatedVisibilityScope
                // Unlike branches 0 to 7, this branch has no skip check and emits the pill text
                // whenever it is invoked.
                if (isTraceInProgress()) traceEventStart(
                    837732542, flags, -1,
                    "com.obdavex.mva.sales.presentation.view.widgets.SalesPillLabel.<anonymous> (SalesPillLabel.kt:32)"
                )
                Text(
                    label,
                    modifier = Modifier
                        .background(MvColorTokens.surfaceTint, RoundedCornerShape(50))
                        .padding(horizontal = Dimens.space4, vertical = Dimens.space1),
                    color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption3,
                )
                if (isTraceInProgress()) traceEventEnd()
                return Unit
            }
            10 -> {
                val scope = first as RowScope
                // The label, scope, composer and flags are handed to SnackbarKt.e unchanged, and
                // its result is returned as is.
                return SnackbarKt.e(label, scope, second as Composer, flags)
            }
            else -> {
                // Any variant not listed expects first to be a String, so a different argument
                // throws here.
                val scope = first as String
                composer.startReplaceGroup(-358556663)
                if (isTraceInProgress()) traceEventStart(
                    -358556663, flags, -1,
                    "com.obdavex.mva.audio.presentation.ui.v2.compose.UniversalAudioPlayerScreen.<anonymous>.<anonymous> (UniversalAudioPlayerScreen.kt:243)"
                )
                // Nothing is emitted between the trace calls, so this branch only opens and closes
                // an empty group.
                if (isTraceInProgress()) traceEventEnd()
                composer.endReplaceGroup()
                // The label is returned as the branch's value rather than being displayed.
                return label
            }
        }
    }
}
