/*
 * Evaluates one of thirty small lambda bodies, selected by the constructor's variant number. Most
 * bodies treat the three untyped arguments as a value, a Composer and an Int of change flags. They
 * open a group keyed by a fixed Int, bracket the work with trace events when tracing is on,
 * compute a Modifier, string, icon or title, then end the group and return the result. Two bodies
 * instead pass an Applier, a slot editor or writer and a RememberManager to a TestOperation. The
 * immutable variant is the only state, so one instance can be invoked any number of times.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.meditation.offline.domain.model.DownloadOptions
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import com.obdavex.mva.profile.settings.domain.model.ManageAccountItem

// Runs one of several small composable lambda bodies, chosen by `variant`:
// conditional modifiers, option label/icon selectors and change-list test operations.
class LessonLambdaDispatcher(val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Implements Function3 with untyped parameters, so the types are checked only at run time.
     * Each branch casts p1, p2 and p3 to what it needs, and a wrong type throws ClassCastException
     * before any group is opened. p3 must be a non-null Int in every composable branch. In variant
     * 10, p1 is never read. In variant 12, p1 may be anything, including null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The variant picks the body. Values 0 through 28 have their own branches, and every other
        // value, negative ones included, falls to the final else branch.
        return when (variant) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The helper gets the group key, the composer, the modifier receiver and the raw
                // flags. Its return value is then used as the dirty-bits argument to
                // traceEventStart. The matching close is the endReplaceGroup at the end of this
                // branch.
                val changed = ComposeGroups.startConditionalGroup(512228761, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                // Tracing is queried separately before the start event and again before the end
                // event. Each event is emitted only while the runtime reports that a trace is in
                // progress. The third traceEventStart argument, the second dirty-bits slot, is
                // always -1 here.
                if (isTraceInProgress()) {
                    traceEventStart(512228761, changed, -1,
                        "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.LessonCompletionWidget.<anonymous>.<anonymous> (LessonCompletionWidget.kt:158)")
                }
                // Produces a new Modifier: the incoming chain with a 20 dp blur appended.
                // Unbounded edge treatment lets the blur spread past the element's bounds instead
                // of clipping at them.
                val result = modifier.blur(20.dp, BlurredEdgeTreatment.Unbounded)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Must run on every normal exit so the group opened at the top of the branch is
                // closed. Skipping it would leave the composer's group nesting unbalanced for
                // whatever is composed next.
                composer.endReplaceGroup()
                result
            }
            // Variants 1, 2 and 3 read three different fields of the same DownloadOptions value.
            // Each uses its own group key, so the three calls stay in separate groups.
            1 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                // Opens a replaceable group under this call site's fixed key. The key has to stay
                // distinct from the other branches' keys so the composer can tell their groups
                // apart.
                composer.startReplaceGroup(-1406107078)
                if (isTraceInProgress()) {
                    traceEventStart(-1406107078, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.LessonOptionsBottomSheet.<anonymous> (LessonOptionsBottomSheet.kt:42)")
                }
                // Returns the option's icon resource as it is, with no lookup or conversion.
                val result = options.iconRes
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Works the same way as variant 1, but returns the option's title field.
            2 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1772665145)
                if (isTraceInProgress()) {
                    traceEventStart(1772665145, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.LessonOptionsBottomSheet.<anonymous> (LessonOptionsBottomSheet.kt:43)")
                }
                val result = options.title
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Works the same way as variant 1, but returns the option's description field.
            3 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1746054597)
                if (isTraceInProgress()) {
                    traceEventStart(-1746054597, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.LessonOptionsBottomSheet.<anonymous> (LessonOptionsBottomSheet.kt:44)")
                }
                val result = options.description
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Variants 4 and 5 compute the same bottom padding of Dimens.space16. Only their group
            // keys and trace labels differ, so they remain two distinct groups.
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(702798652, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(702798652, changed, -1,
                        "com.obdavex.connections.features.community.networks.networklivecalls.LiveClassesWidget.<anonymous>.<anonymous> (LiveClassesWidget.kt:135)")
                }
                // The padding is appended to the end of the incoming chain, so modifiers added
                // earlier by the caller still apply first.
                val result = modifier.padding(bottom = Dimens.space16)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Identical in effect to variant 4 apart from its own group key and trace text.
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(-1071645561, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(-1071645561, changed, -1,
                        "com.obdavex.connections.features.community.networks.networklivecalls.LiveClassesWidget.<anonymous>.<anonymous>.<anonymous> (LiveClassesWidget.kt:143)")
                }
                val result = modifier.padding(bottom = Dimens.space16)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Maps a LiveClassTab to its localized label through a string resource.
            6 -> {
                val tab = p1 as LiveClassTab
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(728919303)
                if (isTraceInProgress()) {
                    traceEventStart(728919303, changed, -1,
                        "com.obdavex.connections.features.community.networks.networklivecalls.LiveClassesWidget.<anonymous>.<anonymous>.<anonymous> (LiveClassesWidget.kt:237)")
                }
                // Declared without initial values. Kotlin's definite-assignment check then forces
                // every branch of the following when to set both values or to throw.
                val groupKey: Int
                val resId: Int
                // UPCOMING and PAST each choose their own inner group key and resource id. Any
                // other tab value throws the exception built by noBranchMatched. That throw
                // happens before traceEventEnd and before the endReplaceGroup below, so neither of
                // them runs on that path.
                when (tab) {
                    LiveClassTab.UPCOMING -> {
                        groupKey = 411784520
                        resId = 2132020289
                    }
                    LiveClassTab.PAST -> {
                        groupKey = 411787684
                        resId = 2132019326
                    }
                    else -> throw ComposeGroups.noBranchMatched(composer, 411782134)
                }
                // Passes the composer, the inner key chosen above, the resource id and a flags
                // value of 0 to the helper. The helper's result is the label this branch returns.
                val result = ComposeGroups.groupedStringResource(composer, groupKey, resId, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Appends bottom padding of Dimens.space24 to the incoming modifier inside its own
            // conditional group.
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(1803459951, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(1803459951, changed, -1,
                        "com.obdavex.mva.audio.presentation.ui.AudioPlayerController.<anonymous> (MVAudioPlayerView.kt:391)")
                }
                val result = modifier.padding(bottom = Dimens.space24)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Appends start padding of Dimens.space12 to the incoming modifier. Start follows
            // layout direction, so in right-to-left layouts the padding lands on the right.
            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(293957097, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(293957097, changed, -1,
                        "com.obdavex.mva.audio.presentation.ui.AudioPlayerInfoWidget.<anonymous>.<anonymous> (MVAudioPlayerView.kt:472)")
                }
                val result = modifier.padding(start = Dimens.space12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Variants 9 and 11 each pad one side of a bottom sheet's content. The padding size
            // comes from a function that receives the composer, not from a constant.
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(2539742, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(2539742, changed, -1,
                        "com.obdavex.uicomponents.compose.view.MVBaseBottomSheet.<anonymous>.<anonymous> (MVBottomSheets.kt:147)")
                }
                // The padding size is computed from the composer during this call. Whatever that
                // function reads is therefore resolved inside this group.
                val result = modifier.padding(bottom = mvBottomSheetBottomContentPadding(composer))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Opens and closes its group and emits trace events, but computes nothing.
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-957997287)
                if (isTraceInProgress()) {
                    traceEventStart(-957997287, changed, -1,
                        "com.obdavex.uicomponents.compose.view.MVOptionsBottomSheet.<anonymous> (MVBottomSheets.kt:383)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // Always returns null, whatever p1 and p3 hold. A caller that uses the result must
                // accept null.
                null
            }
            // Works like variant 9, but pads the horizontal sides with the bottom sheet's
            // horizontal content padding.
            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(-920105481, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(-920105481, changed, -1,
                        "com.obdavex.uicomponents.compose.view.MVBaseBottomSheet.<anonymous>.<anonymous> (MVBottomSheets.kt:146)")
                }
                val result = modifier.padding(horizontal = mvBottomSheetHorizontalContentPadding(composer))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Turns any item into its display text by calling toString on it.
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(278949235)
                if (isTraceInProgress()) {
                    traceEventStart(278949235, changed, -1,
                        "com.obdavex.uicomponents.compose.view.MVSingleChoiceAlertDialog.<anonymous> (MVDialogs.kt:211)")
                }
                // This is Kotlin's nullable toString, so a null p1 yields the text "null" instead
                // of throwing.
                val result = p1.toString()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Resolves the ManageAccountItem's res field to a localized string.
            13 -> {
                val item = p1 as ManageAccountItem
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(807072314)
                if (isTraceInProgress()) {
                    traceEventStart(807072314, changed, -1,
                        "com.obdavex.mva.profile.settings.presentation.view.widgets.ContentWidget.<anonymous>.<anonymous> (ManageAccountScreen.kt:53)")
                }
                // stringResource is composable, so it runs inside the lambda given to
                // callComposable with this composer. Its value becomes the branch result.
                val result = composer.callComposable { stringResource(item.res) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Paints the incoming modifier's background with ColorPalette.COLOR_24, appended after
            // the modifiers already in the chain.
            14 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(-1512583380, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(-1512583380, changed, -1,
                        "com.obdavex.uicomponents.compose.view.RecommendedMeditationCard.<anonymous>.<anonymous>.<anonymous> (MeditationCards.kt:226)")
                }
                val result = modifier.background(ColorPalette.COLOR_24)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Applies a shimmer effect to the incoming modifier. The composer and a masked copy of
            // the change flags are passed along with it.
            15 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(2099492231, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(2099492231, changed, -1,
                        "com.obdavex.uicomponents.compose.view.MediationCategoryCard.<anonymous> (MeditationCards.kt:172)")
                }
                // The expression changed and 0xe keeps only bits 1 to 3 of the flags returned by
                // the group helper. For example, changed = 23 (binary 10111) gives 23 and 14 = 6
                // (binary 0110). The remaining arguments, 0.0f, null and 3, are passed through
                // unchanged.
                val result = modifier.shimmerEffect(0.0f, null, composer, changed and 0xe, 3)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Same 20 dp unbounded blur as variant 0, under a different group key and trace label.
            16 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(-157561342, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(-157561342, changed, -1,
                        "com.obdavex.mva.meditation.mixer.presentation.widgets.MeditationCompletionScreen.<anonymous> (MeditationCompletionScreen.kt:165)")
                }
                val result = modifier.blur(20.dp, BlurredEdgeTreatment.Unbounded)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Takes a map entry and ignores its key. The value is read as a ModalityMeditation
            // filter type, and its short name is resolved.
            17 -> {
                val entry = p1 as Map.Entry<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1465278065)
                if (isTraceInProgress()) {
                    traceEventStart(1465278065, changed, -1,
                        "com.obdavex.mva.meditation.tabs.modalities.presentation.view.widgets.TopSection.<anonymous>.<anonymous> (ModalityTabScreen.kt:283)")
                }
                // A value that is not a Filter.IType throws ClassCastException inside the lambda,
                // after the group has already been opened.
                val result = composer.callComposable { stringResource((entry.value as ModalityMeditation.Filter.IType).shortName) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Resolves the long name of a Filter.IType given directly as p1. This differs from
            // variant 17, which reads the short name from a map entry.
            18 -> {
                val type = p1 as ModalityMeditation.Filter.IType
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1243391146)
                if (isTraceInProgress()) {
                    traceEventStart(1243391146, changed, -1,
                        "com.obdavex.mva.meditation.tabs.modalities.presentation.view.widgets.ModalityTabScreen.<anonymous>.<anonymous> (ModalityTabScreen.kt:111)")
                }
                // stringResource is called through callComposable so that it runs against this
                // composer.
                val result = composer.callComposable { stringResource(type.longName) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Variants 19, 20 and 21 repeat the icon, title and description reads of variants 1 to
            // 3 under their own group keys.
            19 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1182223676)
                if (isTraceInProgress()) {
                    traceEventStart(1182223676, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.MoreOptionsBottomSheet.<anonymous> (MoreOptionsBottomSheet.kt:50)")
                }
                val result = options.iconRes
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Returns the DownloadOptions title inside its own replaceable group.
            20 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1016340515)
                if (isTraceInProgress()) {
                    traceEventStart(-1016340515, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.MoreOptionsBottomSheet.<anonymous> (MoreOptionsBottomSheet.kt:51)")
                }
                val result = options.title
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Returns the DownloadOptions description inside its own replaceable group.
            21 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1326076827)
                if (isTraceInProgress()) {
                    traceEventStart(1326076827, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.MoreOptionsBottomSheet.<anonymous> (MoreOptionsBottomSheet.kt:52)")
                }
                val result = options.description
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Maps a NetworkDetailOption to its label. Only LEAVE has a label.
            22 -> {
                val option = p1 as NetworkDetailOption
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(96334848)
                if (isTraceInProgress()) {
                    traceEventStart(96334848, changed, -1,
                        "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailScreen.<anonymous> (NetworkDetailScreen.kt:291)")
                }
                // For LEAVE, the inner helper call, the trace end and the group end all happen
                // inside this branch. Any other option throws the exception from noBranchMatched
                // instead, so the trace end and group end are not reached.
                when (option) {
                    NetworkDetailOption.LEAVE -> {
                        val result = ComposeGroups.groupedStringResource(composer, -1911488734, 2132019154, composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        composer.endReplaceGroup()
                        result
                    }
                    else -> throw ComposeGroups.noBranchMatched(composer, -1911490545)
                }
            }
            // Returns the leave-network drawable for any NetworkDetailOption.
            23 -> {
                // The cast only checks that p1 is a NetworkDetailOption. The returned drawable is
                // the same for every option.
                p1 as NetworkDetailOption
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1162261249)
                if (isTraceInProgress()) {
                    traceEventStart(-1162261249, changed, -1,
                        "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailScreen.<anonymous> (NetworkDetailScreen.kt:295)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // A fixed drawable resource id taken from the core R class.
                R.drawable.ic_leave_network
            }
            // Opens no composition group and emits no trace events. It casts the three arguments
            // to an Applier, a link-buffer SlotTableEditor and a RememberManager, and returns
            // whatever TestOperation.a returns.
            24 -> Operation.TestOperation.a(p1 as Applier<*>, p2 as SlotTableEditor, p3 as RememberManager)
            // The gap-buffer counterpart of variant 24. It takes a SlotWriter instead of a
            // SlotTableEditor, and the fully qualified name avoids a clash with the imported
            // link-buffer Operation.
            25 -> androidx.compose.runtime.composer.gapbuffer.changelist.Operation.TestOperation.a(
                p1 as Applier<*>, p2 as SlotWriter, p3 as RememberManager)
            // Variants 26, 27 and 28 read the same three DownloadOptions fields as variants 1 to
            // 3, each under its own group key.
            26 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1468040321)
                if (isTraceInProgress()) {
                    traceEventStart(-1468040321, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.OptionsBottomSheet.<anonymous> (OptionsBottomSheet.kt:75)")
                }
                val result = options.iconRes
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Returns the DownloadOptions title inside its own replaceable group.
            27 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(2032381408)
                if (isTraceInProgress()) {
                    traceEventStart(2032381408, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.OptionsBottomSheet.<anonymous> (OptionsBottomSheet.kt:76)")
                }
                val result = options.title
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Returns the DownloadOptions description inside its own replaceable group.
            28 -> {
                val options = p1 as DownloadOptions
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-41639394)
                if (isTraceInProgress()) {
                    traceEventStart(-41639394, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.OptionsBottomSheet.<anonymous> (OptionsBottomSheet.kt:77)")
                }
                val result = options.description
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            else -> {
                // Catch-all for any variant outside 0 to 28. It makes the incoming modifier scroll
                // vertically.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ComposeGroups.startConditionalGroup(-701848750, composer, modifier, p3 as Int,
                    "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(-701848750, changed, -1,
                        "com.obdavex.mva.pathways.presentation.view.widgets.quests.ScreenContent.<anonymous>.<anonymous>.<anonymous> (PathwayQuestsScreen.kt:190)")
                }
                // rememberScrollState is called inside this group through callComposable. Compose
                // keeps the remembered scroll position for this call site across recompositions,
                // so the content does not jump back to the top each time the branch runs again.
                val result = modifier.verticalScroll(composer.callComposable { rememberScrollState() })
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
        }
    }
}
