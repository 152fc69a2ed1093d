/*
 * Adapts composable content to a plain three-argument function, so one object can serve as a
 * lazy-list item, the quick-links block or a toolbar row, with the variant fixed at construction
 * choosing the behaviour. invoke receives the receiver scope, the Composer and the change flags,
 * casts the stored payload, state and target to the types that variant expects, and draws the
 * matching content. For Discover items it takes the section's data from the UI state and builds
 * callbacks bound to the view model. Each callback is cached in the composition and rebuilt only
 * when the view model instance changes. A wrong argument type fails with a ClassCastException at
 * the first cast, because nothing checks the types beforehand.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.ui.renderToolBarRow

/**
 * Item content used by the Discover screen and the home toolbar.
 * [variant] 0 renders one [DiscoverSection], 1 renders the quick links row,
 * any other value renders the home toolbar row.
 */
@Suppress("UNCHECKED_CAST")
class DiscoverSectionContent(
    private val payload: Any?,
    private val state: Any?,
    private val target: Any?,
    private val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds variant 1. The view model becomes the target, the function is the manage action
     * passed through unchanged, and the State holder is read for the UI state each time the block
     * runs.
     */
    constructor(viewModel: DiscoverViewModel2, payload: Function0<*>, state: State<*>) :
        this(payload, state, viewModel, 1)

    /**
     * Called by Compose with scope, composer and flags. Variant 1 never reads the scope argument.
     * Variants 0 and 1 always return Unit, while any other variant returns whatever
     * renderToolBarRow returns.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        return when (variant) {
            0 -> {
                // All casts come before the first composer call, so a mismatched payload, state or
                // target throws before any group is started.
                val section = payload as DiscoverSection
                val uiState = state as DiscoverUiState
                val viewModel = target as DiscoverViewModel2
                val lazyItemScope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                // This is a var because the scope-change bits may be filled in below, before the
                // skip test reads them.
                var n = flagsArg as Int
                // Records whether the item scope changed when the caller did not say so
                if ((n and 6) == 0) {
                    // For example, incoming flags of 0 become 4 when the composer reports a
                    // different scope and 2 when it reports the same one. Either way, bits 1–2 are
                    // no longer zero when the skip test runs.
                    n = n or if (composer.changed(lazyItemScope)) 4 else 2
                }
                // The body runs unless the flags show the inputs match the last composition. When
                // it skips, skipToGroupEnd keeps the content emitted last time, so none of the UI
                // state is read.
                if (composer.shouldExecute((n and 0x13) != 18, n and 1)) {
                    // The start and end of the trace are guarded by the same check, so while
                    // tracing is on every span that is opened here is also closed.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1447721578,
                            n,
                            -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.content.<anonymous> (DiscoverScreen.kt:144)"
                        )
                    }
                    // Each branch wraps its work in a replace group with its own key. If an item
                    // switches to a different section, the old branch's cached callbacks are
                    // discarded rather than read back as another section's values.
                    when (section) {
                        DiscoverSection.LANG_FILTER -> {
                            composer.startReplaceGroup(988138169)
                            val horizontalSpacing = hSpacing(composer)
                            // defaultLanguage comes from the user record and selectedLanguage from
                            // the screen state, and both are read afresh on every run of this
                            // branch.
                            val defaultLanguage = uiState.user.defaultLanguage
                            val selectedLanguage = uiState.selectedLanguage
                            val languages = uiState.getData(section).items()
                            // rememberedValue returns this slot's stored callback, or
                            // Composer.Empty on first composition. A new callback is stored only
                            // then, or when the view model instance differs. As a result the
                            // section receives the same lambda object across recompositions, and
                            // adding or reordering these calls within a branch shifts which cached
                            // value each one reads.
                            val changed = composer.changedInstance(viewModel)
                            var onLanguageSelected = composer.rememberedValue()
                            if (changed || onLanguageSelected === Composer.Empty) {
                                onLanguageSelected = DiscoverViewModelAction(viewModel, 0)
                                composer.updateRememberedValue(onLanguageSelected)
                            }
                            // Masking with 0xe forwards only the change bits of the first
                            // argument, which is the item scope passed straight through to the
                            // section.
                            languageFilterSection(
                                lazyItemScope,
                                horizontalSpacing,
                                selectedLanguage,
                                defaultLanguage,
                                languages,
                                onLanguageSelected as (Any?) -> Unit,
                                composer,
                                n and 0xe
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.TRENDING -> {
                            composer.startReplaceGroup(988533791)
                            val user = uiState.user
                            val country = user.country
                            val quests = user.quests
                            // Unlike the language filter, which extracts items, trending receives
                            // the whole section data object.
                            val data = uiState.getData(section)
                            val changed = composer.changedInstance(viewModel)
                            var trackTrending = composer.rememberedValue()
                            if (changed || trackTrending === Composer.Empty) {
                                // The function reference is stored in the slot, so the same
                                // reference object is reused for as long as the view model is
                                // unchanged.
                                trackTrending = viewModel::trackTrendingQuest
                                composer.updateRememberedValue(trackTrending)
                            }
                            val forceGlobalTrending = uiState.forceGlobalTrending
                            // changedInstance is called again rather than reusing the earlier
                            // result, because each call reads and updates its own comparison slot.
                            // Dropping it would misalign every slot that follows in this group.
                            val changed1 = composer.changedInstance(viewModel)
                            var onCountrySelected = composer.rememberedValue()
                            if (changed1 || onCountrySelected === Composer.Empty) {
                                onCountrySelected = DiscoverViewModelAction(viewModel, 1)
                                composer.updateRememberedValue(onCountrySelected)
                            }
                            trendingSection(
                                lazyItemScope,
                                country,
                                forceGlobalTrending,
                                quests,
                                data,
                                onCountrySelected as (Any?) -> Unit,
                                trackTrending as (Any?, Any?, Any?) -> Unit,
                                composer,
                                n and 0xe
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.ENROLLED -> {
                            composer.startReplaceGroup(988994110)
                            val horizontalSpacing = hSpacing(composer)
                            val cardSpacing = cardHSpacingL(composer)
                            val data = uiState.getData(section)
                            val changed = composer.changedInstance(viewModel)
                            var trackEnrolled = composer.rememberedValue()
                            if (changed || trackEnrolled === Composer.Empty) {
                                trackEnrolled = viewModel::trackEnrolledQuest
                                composer.updateRememberedValue(trackEnrolled)
                            }
                            val enrolledQuestsEnabled = uiState.featureFlags.enrolledQuestsEnabled
                            val changed1 = composer.changedInstance(viewModel)
                            var trackShortcut = composer.rememberedValue()
                            if (changed1 || trackShortcut === Composer.Empty) {
                                trackShortcut = viewModel::trackQuestMeditationShortcut
                                composer.updateRememberedValue(trackShortcut)
                            }
                            // The modifier animates the item's placement in the lazy list and tags
                            // it with text read from a string resource during this composition.
                            enrolledQuestsSection(
                                with(lazyItemScope) { Modifier.animateItem() }.testTag(
                                    composer.callComposable { stringResource(com.obdavex.mva.core.R.string.cd_collection_enrolled_quests) }
                                ),
                                "programs",
                                horizontalSpacing,
                                cardSpacing,
                                "discover",
                                enrolledQuestsEnabled,
                                data,
                                trackEnrolled as (Any?, Any?) -> Unit,
                                trackShortcut as (Any?) -> Unit,
                                composer,
                                24624,
                                0
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.YOUR_PROGRAMS -> {
                            composer.startReplaceGroup(989731197)
                            val horizontalSpacing = hSpacing(composer)
                            val cardSpacing = cardHSpacingL(composer)
                            val data = uiState.getData(section)
                            // Here the mapper is keyed on the UI state instead of the view model,
                            // so it is rebuilt whenever a different UiState instance reaches this
                            // item.
                            val changed = composer.changedInstance(uiState)
                            var stateMapper = composer.rememberedValue()
                            if (changed || stateMapper === Composer.Empty) {
                                stateMapper = UiStateLambda(uiState, 11)
                                composer.updateRememberedValue(stateMapper)
                            }
                            val changed1 = composer.changedInstance(viewModel)
                            var onProgramSelected = composer.rememberedValue()
                            if (changed1 || onProgramSelected === Composer.Empty) {
                                onProgramSelected = DiscoverViewModelAction(viewModel, 2)
                                composer.updateRememberedValue(onProgramSelected)
                            }
                            yourProgramsSection(
                                lazyItemScope,
                                horizontalSpacing,
                                "programs",
                                cardSpacing,
                                section,
                                null,
                                stateMapper as (Any?) -> Any?,
                                data,
                                onProgramSelected as (Any?) -> Unit,
                                composer,
                                (n and 0xe) or 0x180,
                                16
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.ML_QUESTS -> {
                            composer.startReplaceGroup(990284237)
                            val horizontalSpacing = hSpacing(composer)
                            val changed = composer.changedInstance(viewModel)
                            var trackMl = composer.rememberedValue()
                            if (changed || trackMl === Composer.Empty) {
                                trackMl = viewModel::trackMlQuest
                                composer.updateRememberedValue(trackMl)
                            }
                            val cardSpacing = cardHSpacingL(composer)
                            val quests = uiState.user.quests
                            val data = uiState.getData(section)
                            val mlQuestsEnabled = uiState.featureFlags.mlQuestsEnabled
                            // testTagFromResource produces the animated, tagged modifier here, in
                            // place of the inline animateItem and testTag chain used by the
                            // enrolled branch.
                            mlQuestsSection(
                                testTagFromResource(
                                    com.obdavex.mva.core.R.string.cd_collection_ml_quests,
                                    with(lazyItemScope) { Modifier.animateItem() },
                                    composer,
                                    48
                                ),
                                "programs",
                                horizontalSpacing,
                                cardSpacing,
                                quests,
                                false,
                                null,
                                mlQuestsEnabled,
                                data,
                                trackMl as (Any?) -> Unit,
                                composer,
                                196656,
                                64
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.OUTCOMES -> {
                            composer.startReplaceGroup(990937407)
                            val horizontalSpacing = hSpacing(composer)
                            val cardSpacing = cardHSpacingL(composer)
                            val data = uiState.getData(section)
                            val quests = uiState.user.quests
                            val changed = composer.changedInstance(viewModel)
                            var onOutcomeSelected = composer.rememberedValue()
                            if (changed || onOutcomeSelected === Composer.Empty) {
                                onOutcomeSelected = ViewModelReference(viewModel, 15)
                                composer.updateRememberedValue(onOutcomeSelected)
                            }
                            // Outcomes takes an animated modifier rather than the scope itself, so
                            // no scope bits are forwarded and a fixed flag value is passed
                            // instead.
                            outcomesSection(
                                with(lazyItemScope) { Modifier.animateItem() },
                                "programs",
                                horizontalSpacing,
                                cardSpacing,
                                quests,
                                data,
                                onOutcomeSelected as (Any?) -> Unit,
                                composer,
                                48
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.CATEGORIES -> {
                            composer.startReplaceGroup(991366354)
                            val data = uiState.getData(section)
                            val changed = composer.changedInstance(viewModel)
                            var onCategorySelected = composer.rememberedValue()
                            if (changed || onCategorySelected === Composer.Empty) {
                                onCategorySelected = ViewModelReference(viewModel, 13)
                                composer.updateRememberedValue(onCategorySelected)
                            }
                            categoriesSection(
                                lazyItemScope,
                                data,
                                onCategorySelected as (Any?) -> Unit,
                                composer,
                                0xe and n
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.NEW_RELEASES -> {
                            composer.startReplaceGroup(991580347)
                            val data = uiState.getData(section)
                            val changed = composer.changedInstance(viewModel)
                            var onReleaseSelected = composer.rememberedValue()
                            if (changed || onReleaseSelected === Composer.Empty) {
                                onReleaseSelected = ViewModelReference(viewModel, 14)
                                composer.updateRememberedValue(onReleaseSelected)
                            }
                            newReleasesSection(
                                lazyItemScope,
                                data,
                                onReleaseSelected as (Any?) -> Unit,
                                composer,
                                0xe and n
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.COMING_SOON -> {
                            composer.startReplaceGroup(991781785)
                            // Coming soon takes no callback, so this branch needs no remembered
                            // slot.
                            comingSoonSection(lazyItemScope, uiState.getData(section), composer, 0xe and n)
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.AUTHORS -> {
                            composer.startReplaceGroup(991920479)
                            val data = uiState.getData(section)
                            val changed = composer.changedInstance(viewModel)
                            var authorAction = composer.rememberedValue()
                            if (changed || authorAction === Composer.Empty) {
                                authorAction = AuthorReference(viewModel)
                                composer.updateRememberedValue(authorAction)
                            }
                            // The second callback gets its own comparison and slot even though it
                            // depends on the same view model, for the same slot-order reason as in
                            // the trending branch.
                            val changed1 = composer.changedInstance(viewModel)
                            var moreAction = composer.rememberedValue()
                            if (changed1 || moreAction === Composer.Empty) {
                                moreAction = DiscoverViewModelCallback(viewModel, 0)
                                composer.updateRememberedValue(moreAction)
                            }
                            authorsSection(
                                lazyItemScope,
                                data,
                                moreAction as () -> Unit,
                                authorAction as (Any?, Any?) -> Unit,
                                composer,
                                n and 0xe
                            )
                            composer.endReplaceGroup()
                        }

                        DiscoverSection.PATHWAYS -> {
                            composer.startReplaceGroup(992475348)
                            val horizontalSpacing = hSpacing(composer)
                            val cardSpacing = cardHSpacingL(composer)
                            val modifier = with(lazyItemScope) { Modifier.animateItem() }
                            val data = uiState.getData(section)
                            val changed = composer.changedInstance(viewModel)
                            var onPathwaySelected = composer.rememberedValue()
                            if (changed || onPathwaySelected === Composer.Empty) {
                                onPathwaySelected = DiscoverViewModelAction(viewModel, 3)
                                composer.updateRememberedValue(onPathwaySelected)
                            }
                            // Pathways takes its arguments in a different order, with the composer
                            // before the modifier and callback. A new argument must follow this
                            // signature, not the pattern of the other sections.
                            pathwaysSection(
                                horizontalSpacing,
                                cardSpacing,
                                0,
                                data,
                                composer,
                                modifier,
                                onPathwaySelected as (Any?) -> Unit
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // A section without a dedicated branch draws nothing but still opens
                            // and closes a group. Every branch therefore produces exactly one
                            // group, and the structure of the composition stays consistent.
                            composer.startReplaceGroup(992827818)
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the span opened before the section branches.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // This keeps the previous output of the whole item without running any branch
                    // or touching the view model.
                    composer.skipToGroupEnd()
                }
                // The item lambda yields Unit, whether the body ran or was skipped.
                Unit
            }

            1 -> {
                val viewModel = target as DiscoverViewModel2
                // The manage action is used as it arrives and is not cached, since it is already
                // held in a field of this object.
                val onManage = payload as () -> Unit
                val uiStateHolder = state as State<*>
                val composer = composerArg as Composer
                val n = flagsArg as Int
                // This variant has no scope argument to compare, so the incoming flags go straight
                // to the skip test.
                if (composer.shouldExecute((n and 0x11) != 16, n and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1654166144,
                            n,
                            -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.DiscoverScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiscoverScreen.kt:112)"
                        )
                    }
                    // Reading value during composition subscribes this block to the State, so it
                    // recomposes when the holder receives a new UI state.
                    val uiState = uiStateHolder.value as DiscoverUiState
                    // The list is rebuilt on every run, and the first four links always appear in
                    // this fixed order. For a user without recordings the list has four entries;
                    // otherwise it has five.
                    val quickLinks = buildList {
                        add(DiscoveryQuickLink.CONTINUE)
                        add(DiscoveryQuickLink.FAVOURITES)
                        add(DiscoveryQuickLink.COMPLETED_PROGRAMS)
                        add(DiscoveryQuickLink.OFFLINE_DOWNLOADS)
                        // Recordings are only offered when enabled for the user
                        if (uiState.user.recordingsEnabled) {
                            add(DiscoveryQuickLink.RECORDINGS)
                        }
                    }
                    val horizontalSpacing = hSpacing(composer)
                    val changed = composer.changedInstance(viewModel)
                    var onQuickLinkSelected = composer.rememberedValue()
                    // This is cached in the same way as the Discover callbacks and keyed only on
                    // the view model instance.
                    if (changed || onQuickLinkSelected === Composer.Empty) {
                        onQuickLinkSelected = ViewModelLambda(viewModel, 24)
                        composer.updateRememberedValue(onQuickLinkSelected)
                    }
                    // The list is passed as a new object on every run, so the section sees a
                    // different instance each time this block recomposes.
                    quickLinksSection(
                        quickLinks,
                        horizontalSpacing,
                        onQuickLinkSelected as (Any?) -> Unit,
                        onManage,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> renderToolBarRow(
                payload as HomeToolBarConfig,
                state as () -> Unit,
                target as Context,
                scopeArg as RowScope,
                composerArg as Composer,
                flagsArg as Int
            )
        }
    }
}
