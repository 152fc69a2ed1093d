/*
 * Builds a scrolling achievements screen with a latest-badges header and list, followed by Streaks
 * and Quests sections. Badges come from currentAchievementsState.data. When that data is null,
 * each section still shows its title but has no badges. The width class picks both the padding and
 * how many badges go in a row. Category callbacks pass the section title to onShowBadge along with
 * the tapped badge.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.obdavex.mva.progress.domain.model.AchievementsCategory
import com.obdavex.mva.progress.presentation.model.toAchievementsBadges

@Composable
public fun AchievementsScreen(
    modifier: Modifier = Modifier,
    onShowBadge: (Badge, String) -> Unit,
    currentAchievementsState: CurrentAchievementsState
) {
    val isCompactWidth = isCompactWidth()
    val model = currentAchievementsState.data
    val latestBadges = model?.latest.orEmpty()
    // A null model or a missing category falls back to an empty category, so toAchievementsBadges
    // still runs and the section keeps its title.
    val streaksBadges = (model?.streaks ?: AchievementsCategory(emptyList(), emptyList())).toAchievementsBadges()
    val questBadges = (model?.questsAndMeditations ?: AchievementsCategory(emptyList(), emptyList())).toAchievementsBadges()
    // Compact widths get a tighter horizontal inset; wider layouts use one even inset on every
    // side.
    val contentPadding = when {
        isCompactWidth -> PaddingValues(horizontal = SpacingTokens.space20, vertical = SpacingTokens.space24)
        else -> PaddingValues(SpacingTokens.space36)
    }
    val sectionPadding = if (isCompactWidth) {
        PaddingValues(top = SpacingTokens.compactSectionTop, bottom = SpacingTokens.space24)
    } else {
        PaddingValues(top = SpacingTokens.sectionTop, bottom = SpacingTokens.space24)
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding
    ) {
        item {
            LatestAchievementsSection()
        }

        item {
            LatestAchievementsList(badges = latestBadges, onShowBadge = onShowBadge)
        }

        // The wrapper adds the same string as the title, so the caller learns which section the
        // tapped badge came from.
        addCategorySection(
            title = "Streaks",
            badges = streaksBadges,
            isCompactWidth = isCompactWidth,
            onShowBadge = { onShowBadge(it, "Streaks") },
            sectionPadding = sectionPadding
        )

        addCategorySection(
            title = "Quests",
            badges = questBadges,
            isCompactWidth = isCompactWidth,
            onShowBadge = { onShowBadge(it, "Quests") },
            sectionPadding = sectionPadding
        )
    }
}

public fun LazyListScope.addCategorySection(
    title: String,
    badges: ArrayList<Badge>,
    isCompactWidth: Boolean,
    onShowBadge: (Badge) -> Unit,
    sectionPadding: PaddingValues
) {
    // The title item is emitted before any rows, even when badges is empty.
    item { AchievementSectionItem(title, sectionPadding) }

    // Badges are laid out in rows of 3 on compact widths and 5 otherwise.
    val columns = if (isCompactWidth) 3 else 5
    // For example, 7 badges on a compact width give rows of 3, 3 and 1, so the last row can be
    // shorter.
    val rows = badges.chunked(columns)

    // Each chunk becomes its own lazy item.
    items(rows) { row ->
        AchievementsRow(badges = row, onShowBadge = onShowBadge)
    }
}
