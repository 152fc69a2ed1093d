/*
 * Renders one row of the All meditation tab's lazy list. It is called with the item scope and an
 * index, takes the HomeSection at that index from items, and picks a widget by the section's
 * ordinal. Each widget gets its data from uiState.getData, spacing from TabSpacing or
 * SpacingTokens, and the enabled flag where it accepts one. Row clicks are wrapped so they reach
 * onItemClick with the Meditation route, and each wrapper is kept in the composer until
 * onItemClick changes. onRetry goes only to the random sound widget and onSelect only to the
 * modalities widget.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

/**
 * Implements (LazyItemScope, Int, Composer, Int) -> Unit, so an instance can be passed where item
 * content is expected. index must lie within items, or items[index] throws
 * IndexOutOfBoundsException.
 */
class AllTabItemContent(
    val items: List<HomeSection>,
    val uiState: AllTabUiState,
    val enabled: Boolean,
    val onItemClick: (route: MVTopLevelRoute, item: Any?, billboard: Any?) -> Unit,
    val onRetry: () -> Unit,
    val onSelect: (Any?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The suppression covers the casts of remembered values back to callback function types, which
     * cannot be checked at runtime for their generic parameter types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // dirty merges the caller's change bits with what the composer reports for scope and
        // index, so the skip decision below sees both.
        var dirty = changed
        // The composer is asked about scope only when the caller left the bits under mask 6 empty.
        // 4 records the scope as changed and 2 records it as unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index works the same way in the bits under 0x30, with 32 for changed and 16 for
        // unchanged. For example, changed = 0 with a new scope and the same index gives dirty = 4
        // or 16 = 20.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The first argument is false only when dirty masked with 0x93 equals 146. With dirty = 20
        // the masked value is 16, so the body runs. The low bit of dirty is passed as the second
        // argument. When shouldExecute returns false, the else branch skips to the group end and
        // the content emitted earlier is kept.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The trace section opened here is closed by the guarded traceEventEnd after the when,
            // so start and end stay paired around the row.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1486030520,
                    dirty,
                    -1,
                    "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.ScreenContent.<anonymous>.<anonymous>.<anonymous> (AllTabScreen.kt:136)"
                )
            }
            // The ordinal, not the section's identity, picks the branch. Reordering HomeSection
            // constants therefore changes which widget each section gets.
            val section = items[index]
            // Sections are matched by the ordinal of HomeSection.
            when (section.ordinal) {
                // Ordinal 3 shows the favourites row. Its click wrapper takes both an item and a
                // billboard.
                3 -> {
                    // Each branch opens a replace group with its own key. If the section at an
                    // index changes kind, the old widget's slots are replaced rather than reused
                    // by a different widget.
                    composer.startReplaceGroup(-2107163434)
                    // animateItem is a member of LazyItemScope, hence with(scope). It lets the
                    // list animate this row's placement.
                    val modifier = with(scope) { Modifier.animateItem() }
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    val data = uiState.getData(section)
                    val cardSpacing = TabSpacing.cardSpacing(composer)
                    // changed, rememberedValue and updateRememberedValue use composer slots in a
                    // fixed order. Reordering or conditionally skipping these calls between
                    // recompositions would misalign the stored values.
                    val clickChanged = composer.changed(onItemClick)
                    var onClick = composer.rememberedValue()
                    // On first composition rememberedValue returns Composer.Empty. The wrapper is
                    // rebuilt on that first run and whenever onItemClick changes, so it never
                    // calls an outdated callback. Otherwise the same lambda instance is reused.
                    if (clickChanged || onClick == Composer.Empty) {
                        onClick = { item: Any?, billboard: Any? ->
                            onItemClick(MVTopLevelRoute.Meditation, item, billboard)
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    FavouritesWidgets.FavouritesRow(
                        modifier,
                        "meditations",
                        horizontalSpacing,
                        cardSpacing,
                        "all",
                        enabled,
                        data,
                        onClick as (Any?, Any?) -> Unit,
                        composer,
                        24624,
                        0
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 9 shows the meditation categories row. It passes showTitle as false.
                9 -> {
                    composer.startReplaceGroup(-2106522850)
                    val tab = MeditationTab.ALL
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    val route = MVTopLevelRoute.Meditation
                    val cardSpacing = TabSpacing.cardSpacing(composer)
                    val data = uiState.getData(section)
                    // The animateItem modifier is wrapped with a collection content description
                    // taken from a string resource.
                    val modifier = AccessibilityModifiers.collectionDescription(
                        R.string.cd_collection_meditation_categories,
                        with(scope) { Modifier.animateItem() },
                        composer,
                        0
                    )
                    val showTitle: Boolean? = false
                    val clickChanged = composer.changed(onItemClick)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Empty) {
                        onClick = { item: Any?, billboard: Any? ->
                            onItemClick(MVTopLevelRoute.Meditation, item, billboard)
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    CategoryWidgets.SingleCategoryRow(
                        horizontalSpacing,
                        2L,
                        cardSpacing,
                        modifier,
                        route,
                        tab,
                        R.string.meditation_categories,
                        showTitle,
                        data,
                        onClick as (Any?, Any?) -> Unit,
                        composer,
                        12804144,
                        0
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 10 shows the sound categories row with the same route and tab as ordinal
                // 9. It passes null instead of false for the title flag and uses different
                // trailing arguments.
                10 -> {
                    composer.startReplaceGroup(-2105681417)
                    val tab = MeditationTab.ALL
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    val route = MVTopLevelRoute.Meditation
                    val cardSpacing = TabSpacing.cardSpacing(composer)
                    val data = uiState.getData(section)
                    val modifier = AccessibilityModifiers.collectionDescription(
                        R.string.cd_collection_sound_categories,
                        with(scope) { Modifier.animateItem() },
                        composer,
                        0
                    )
                    val clickChanged = composer.changed(onItemClick)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Empty) {
                        onClick = { item: Any?, billboard: Any? ->
                            onItemClick(MVTopLevelRoute.Meditation, item, billboard)
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    CategoryWidgets.SingleCategoryRow(
                        horizontalSpacing,
                        39L,
                        cardSpacing,
                        modifier,
                        route,
                        tab,
                        R.string.sound_categories,
                        null,
                        data,
                        onClick as (Any?, Any?) -> Unit,
                        composer,
                        221232,
                        128
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 7 shows the recently played row. It takes no click callback, and its
                // card spacing is computed inline rather than through TabSpacing.
                7 -> {
                    composer.startReplaceGroup(-2104903875)
                    val tab = MeditationTab.ALL
                    val modifier = with(scope) { Modifier.animateItem() }
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    // A separate trace event wraps the spacing calculation and is closed just
                    // before the row is emitted.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -763007480,
                            0,
                            -1,
                            "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.<get-tabSectionCardHSpacingX> (AllTabScreen.kt:312)"
                        )
                    }
                    // Compact window width selects cardSpacingCompact. Any other width selects
                    // cardSpacingRegular.
                    val cardSpacing = if (WindowSizes.isCompactWidth(composer)) {
                        SpacingTokens.cardSpacingCompact
                    } else {
                        SpacingTokens.cardSpacingRegular
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    RecentlyPlayedWidgets.RecentlyPlayedRow(
                        horizontalSpacing,
                        modifier,
                        "meditations",
                        cardSpacing,
                        tab,
                        enabled,
                        uiState.getData(section),
                        composer,
                        24960
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 5 shows the top rated row. Its one-argument wrapper always passes null
                // as the billboard.
                5 -> {
                    composer.startReplaceGroup(-2104386516)
                    val tab = MeditationTab.ALL
                    val modifier = with(scope) { Modifier.animateItem() }
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    val data = uiState.getData(section)
                    val cardSpacing = TabSpacing.cardSpacing(composer)
                    val clickChanged = composer.changed(onItemClick)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Empty) {
                        onClick = { item: Any? ->
                            onItemClick(MVTopLevelRoute.Meditation, item, null)
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    TopRatedWidgets.TopRatedRow(
                        horizontalSpacing,
                        cardSpacing,
                        3072,
                        data,
                        composer,
                        modifier,
                        tab,
                        onClick as (Any?) -> Unit,
                        enabled
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 6 shows the explore free row. It gets no callbacks, and its modifier and
                // spacings are computed inline in the argument list.
                6 -> {
                    composer.startReplaceGroup(-2103870707)
                    ExploreFreeWidgets.ExploreFreeMeditationsRow(
                        with(scope) { Modifier.animateItem() },
                        TabSpacing.horizontalSpacing(composer),
                        TabSpacing.cardSpacing(composer),
                        enabled,
                        uiState.getData(section),
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 11 shows the random sound widget. It is the only branch that receives
                // onRetry.
                11 -> {
                    composer.startReplaceGroup(-2103411597)
                    val modifier = with(scope) { Modifier.animateItem() }
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    val data = uiState.getData(section)
                    RandomSoundWidgets.RandomSoundWidget(
                        "meditations",
                        horizontalSpacing,
                        modifier,
                        "all",
                        onRetry,
                        enabled,
                        data,
                        composer,
                        3078,
                        0
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 4 shows the quest meditations row. Like ordinal 5, it wraps clicks with
                // a null billboard.
                4 -> {
                    composer.startReplaceGroup(-2102881776)
                    val tab = MeditationTab.ALL
                    val modifier = with(scope) { Modifier.animateItem() }
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    val cardSpacing = TabSpacing.cardSpacing(composer)
                    val data = uiState.getData(section)
                    val clickChanged = composer.changed(onItemClick)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Empty) {
                        onClick = { item: Any? ->
                            onItemClick(MVTopLevelRoute.Meditation, item, null)
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    QuestMeditationWidgets.QuestMeditationsRow(
                        cardSpacing,
                        horizontalSpacing,
                        384,
                        data,
                        composer,
                        modifier,
                        tab,
                        onClick as (Any?) -> Unit,
                        enabled
                    )
                    composer.endReplaceGroup()
                }

                // Ordinal 8 shows the modalities widget. onSelect is passed through unwrapped, so
                // selections bypass onItemClick and the route.
                8 -> {
                    composer.startReplaceGroup(-2102352327)
                    // The value named title holds SpacingTokens.space12.
                    val title = SpacingTokens.space12
                    val horizontalSpacing = TabSpacing.horizontalSpacing(composer)
                    val modifier = with(scope) { Modifier.animateItem() }
                    ModalitiesWidgets.ModalitiesWidget(
                        title,
                        horizontalSpacing,
                        0,
                        uiState.getData(section),
                        composer,
                        modifier,
                        onSelect
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // Ordinals 0, 1, 2 and any above 11 render nothing. They still open and close
                    // a group, so the group structure stays balanced.
                    composer.startReplaceGroup(-2102000136)
                    composer.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the slots from the previous composition instead of re-running any
            // widget.
            composer.skipToGroupEnd()
        }
    }

}
