/*
 * Builds a discover screen in Compose as a LazyColumn of horizontal section rows, each drawn by
 * HomeSectionRow with spacing and a numeric argument that switch on isCompactWidth. DiscoverScreen
 * collects the view model's state with lifecycle awareness, shows the visible sections keyed by
 * type and hands each to DiscoverSectionItem. A receiver registered for as long as the screen is
 * composed calls vm.refresh. Most rows take a DiscoverSectionState and pass `section is
 * LoadingSectionState` as their loading flag, and their click handlers capture
 * LocalContext.current before they forward to helpers or callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.programs.domain.model.QuestCategory

/**
 * The header click calls openAuthors with the captured context. A card's follow icon calls
 * onAuthorClick with that card. The numeric argument is 2 on compact widths and 6 otherwise.
 */
@Composable
fun LazyItemScope.Authors(
    section: DiscoverSectionState<DiscoverAuthorItem>,
    onOpenAuthors: () -> Unit,
    onAuthorClick: (Context, DiscoverAuthorItem) -> Unit,
) {
    val context = LocalContext.current
    HomeSectionRow(
        Modifier.animateItem(),
        hSpacing,
        stringResource(R.string.authors_collection),
        section.items,
        cardHSpacingM,
        if (isCompactWidth()) 2 else 6,
        section is LoadingSectionState,
        onItemClick = {
            openAuthors(context, onOpenAuthors)
        },
    ) { card ->
        ComposableAuthorCard(
            player = card,
            modifier = Modifier,
            onFollowIconClick = { onAuthorClick(context, card) },
        )
    }
}

/**
 * The test tag is formatted from category.id, and iconColor yields the trailing icon and the
 * circle tint as a pair. The slot that other rows fill with a LoadingSectionState check gets
 * quests.isEmpty() here, so an empty list takes that path. The header opens the category through
 * openCategoryQuests with the full categories list. Each card opens its quest through the
 * navigator.
 */
@Composable
fun LazyItemScope.CategoryQuests(
    category: QuestCategory,
    quests: List<DiscoverProgramItem>,
    categories: List<QuestCategory>,
    navigator: DiscoverNavigator,
) {
    val context = LocalContext.current
    val (iconRes, iconColor) = category.iconColor()
    HomeSectionRow(
        Modifier
            .animateItem()
            .testTag(stringResource(R.string.cd_collection_discover_category_quest_x, category.id)),
        hSpacing,
        category.name,
        quests,
        cardHSpacingL,
        if (isCompactWidth()) 2 else 4,
        quests.isEmpty(),
        decorativeCircleTint = iconColor,
        trailingIconRes = iconRes,
        onItemClick = {
            openCategoryQuests(context, category, categories)
        },
    ) { item ->
        QuestHomeCard(
            item = item,
            onClick = {
                navigator.openQuest(context, category, item)
            },
        )
    }
}

/**
 * Both the header and the cards are inert: onCardClick is empty, and QuestHomeCard is given no
 * onClick.
 */
@Composable
fun LazyItemScope.ComingSoonQuests(
    section: DiscoverSectionState<DiscoverProgramItem>,
) {
    HomeSectionRow(
        resourceTestTag(R.string.cd_collection_discover_coming_soon, Modifier.animateItem()),
        hSpacing,
        stringResource(R.string.discover_coming_soon_title),
        section.items,
        cardHSpacingL,
        if (isCompactWidth()) 2 else 4,
        section is LoadingSectionState,
        onCardClick = {},
    ) { item ->
        QuestHomeCard(item = item)
    }
}

/**
 * testTagsAsResourceId exposes the test tags below this node as resource ids for UI tests. Top
 * padding is space24 on compact widths and space40 otherwise. Bottom padding reserves the
 * estimated bottom navigation bar height.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DiscoverScreen(
    vm: DiscoverViewModel,
    onShowAll: () -> Unit,
) {
    val uiState by vm.stateFlow.collectAsStateWithLifecycle()
    val sections = uiState.visibleSections()
    LazyColumn(
        modifier = resourceTestTag(R.string.cd_collection_discover, Modifier.semantics { testTagsAsResourceId = true }),
        contentPadding =
            PaddingValues(
                top = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space40,
                bottom = estimatedHomeScreenBottomNavBarHeight(),
            ),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space48),
    ) {
        // LazyColumn needs unique keys, so visibleSections must not return two sections of the
        // same type. Stable keys also let animateItem move a row when sections appear or
        // disappear.
        items(items = sections, key = { it.type }) { section ->
            DiscoverSectionItem(section, vm, uiState, onShowAll)
        }
    }
    // Composed after the list so that any matching broadcast while the screen is shown reloads the
    // view model.
    LocalBroadcastHandler { vm.refresh() }
}

@Composable
fun LocalBroadcastHandler(
    triggerAction: () -> Unit,
) {
    val context = LocalContext.current

    // The Unit key registers the receiver once when this enters composition and unregisters it in
    // onDispose. A triggerAction passed on a later recomposition is not seen, because the first
    // lambda stays captured.
    DisposableEffect(Unit) {
        val receiver = registerDiscoverReceiver(context, triggerAction)
        onDispose {
            unregisterDiscoverReceiver(context, receiver)
        }
    }
}

/**
 * Only the cards respond: each calls openProgram with the captured context and onOpenProgram. The
 * header click is empty.
 */
@Composable
fun LazyItemScope.NewReleaseQuests(
    section: DiscoverSectionState<DiscoverProgramItem>,
    onOpenProgram: (DiscoverProgramItem) -> Unit,
) {
    val context = LocalContext.current
    HomeSectionRow(
        resourceTestTag(R.string.cd_collection_discover_new_release, Modifier.animateItem()),
        hSpacing,
        stringResource(R.string.discover_new_release_title),
        section.items,
        cardHSpacingL,
        if (isCompactWidth()) 2 else 4,
        section is LoadingSectionState,
        onCardClick = {},
    ) { item ->
        QuestHomeCard(
            item = item,
            onClick = {
                openProgram(context, item, onOpenProgram)
            },
        )
    }
}

@Composable
fun LazyItemScope.QuestCategories(
    section: DiscoverSectionState<QuestCategory>,
    onCategoryClick: (QuestCategory) -> Unit,
) {
    val isCompact = isCompactWidth()
    val context = LocalContext.current
    // On compact screens the categories are shown two per column
    val categoryPairs: List<Any> =
        remember(section, isCompact) {
            // The key includes isCompact, so a width change rebuilds the shape together with the
            // cards. Five categories on compact become [[a, b], [c, d],
            // [e]], so the last column can hold a single card.
            if (isCompact) section.items.chunked(2) else section.items
        }
    // categoryPairs holds List<QuestCategory> chunks on compact widths and bare QuestCategory
    // values otherwise. QuestCategoryCards casts each item back to one of these shapes. The
    // numeric argument is 4 on compact widths and 6 otherwise.
    HomeSectionRow(
        resourceTestTag(R.string.cd_collection_discover_categories, Modifier.animateItem()),
        hSpacing,
        stringResource(R.string.categories),
        categoryPairs,
        cardHSpacingL,
        if (isCompact) 4 else 6,
        section is LoadingSectionState,
        onCardClick = {},
    ) { item ->
        QuestCategoryCards(item) { category ->
            selectCategory(context, section, category, onCategoryClick)
        }
    }
}

/**
 * On compact widths it stacks the cards of one chunk vertically; otherwise it draws one card. A
 * null category draws a coming-soon card whose click does nothing.
 */
@Composable
fun QuestCategoryCards(
    item: Any?,
    onCategoryClick: (QuestCategory) -> Unit,
) {
    if (isCompactWidth()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(cardHSpacingL, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            @Suppress("UNCHECKED_CAST")
            val categoryPair = item as? List<QuestCategory?> ?: List(2) { null }
            categoryPair.forEach { category ->
                QuestCategoryCard(
                    modifier =
                        Modifier
                            .testTag(category?.id.toString()),
                    name = category?.name,
                    type = category?.type,
                    coverImageUrl = category?.coverUrl,
                    isComingSoon = category == null,
                    onClick = {
                        category?.let(onCategoryClick)
                    },
                )
            }
        }
    } else {
        val category = item as? QuestCategory
        QuestCategoryCard(
            modifier =
                Modifier
                    .testTag(category?.id.toString()),
            name = category?.name,
            type = category?.type,
            coverImageUrl = category?.coverUrl,
            isComingSoon = category == null,
            onClick = {
                category?.let(onCategoryClick)
            },
        )
    }
}

/**
 * The header icon and tint follow three cases: no country, global, or a chosen country. The title
 * names the country only when one is set and isGlobal is false. The info hint text is passed only
 * when there is no country.
 */
@Composable
fun LazyItemScope.TrendingQuests(
    country: TrendingCountry?,
    isGlobal: Boolean,
    sheetItems: List<Any>,
    section: DiscoverSectionState<DiscoverProgramItem>,
    onSelectCountry: (Boolean) -> Unit,
    onQuestClick: (Context, DiscoverProgramItem, TrendingCountry?) -> Unit,
) {
    // rememberSaveable keeps the sheet's open state across activity recreation.
    val shouldShowInfoHint = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    // With country X and isGlobal false, quest clicks pass X. With isGlobal true, or with no
    // country, they pass null.
    val showGlobal = isGlobal || country == null
    val (icon, color) =
        when {
            country == null -> R.drawable.ic_all_country to MaterialTheme.colorScheme.getZeebra()
            isGlobal -> R.drawable.ic_explore to MaterialTheme.colorScheme.getTealSet()
            else -> R.drawable.ic_explore to MaterialTheme.colorScheme.getThin()
        }
    HomeSectionRow(
        resourceTestTag(R.string.cd_collection_discover_trending, Modifier.animateItem()),
        hSpacing,
        if (country != null && !isGlobal) {
            stringResource(R.string.personalised_country, country.name)
        } else {
            stringResource(2132020242)
        },
        section.items,
        cardHSpacingM,
        if (isCompactWidth()) 4 else 6,
        section is LoadingSectionState,
        infoHint = if (country == null) stringResource(R.string.discover_programs_info_hint) else null,
        iconRes = icon,
        onItemClick = {
            if (country == null) {
                shouldShowInfoHint.value = true
            } else {
                onSelectCountry(isGlobal)
            }
        },
        iconTint = color,
    ) { item ->
        QuestHomeCard(
            item = item,
            onClick = {
                onQuestClick(context, item, if (showGlobal) null else country)
            },
        )
    }
    // The sheet stays composed while the flag is true. Its close callback clears the flag, which
    // removes it.
    if (shouldShowInfoHint.value) {
        AutoCloseIconBottomSheet(
            sheetItems,
            hints = listOf(TrendingQuestInfoText),
            sheetContext = SheetItemKind.TRENDING_QUESTS,
            onCloseBottomSheetInfo = { shouldShowInfoHint.value = false },
        )
    }
}

/**
 * CATEGORY_QUESTS, YOUR_PROGRAMS, ML_QUESTS and OUTCOMES all map to "QUEST". Every other value
 * maps to its enum name, so OUTCOMES gives "QUEST".
 */
fun DiscoverSection.sectionTypeLabel(): String =
    when (this) {
        DiscoverSection.CATEGORY_QUESTS,
        DiscoverSection.YOUR_PROGRAMS,
        DiscoverSection.ML_QUESTS,
        DiscoverSection.OUTCOMES,
        -> "QUEST"
        else -> name
    }

/**
 * These getters are read-only composables: each read checks isCompactWidth again, so the values
 * follow width changes on recomposition. cardHSpacingL is space20 or space28, cardHSpacingM is
 * space8 or space12, and hSpacing is space20 or space36.
 */
val cardHSpacingL: Dp
    @Composable @ReadOnlyComposable get() = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space28

val cardHSpacingM: Dp
    @Composable @ReadOnlyComposable get() = if (isCompactWidth()) SpacingTokens.space8 else SpacingTokens.space12

val hSpacing: Dp
    @Composable @ReadOnlyComposable get() = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space36
