/*
 * Turns a domain achievements category into one flat list of presentation badges, tagging each
 * with its status and picking the static image that matches that status.
 */
package com.obdavex.mva.progress.presentation.model

import com.obdavex.mva.progress.domain.model.AchievementsCategory
import unnamed.AchievementStatus

/**
 * A category with two locked and three unlocked badges yields five items, with the two locked
 * badges first.
 */
internal fun toAchievementsBadges(category: AchievementsCategory): List<AchievementsBadge> {
    val unlocked =
        category.unlocked.map { badge ->
            AchievementsBadge(
                status = AchievementStatus.UNLOCKED,
                name = badge.name,
                hint = badge.hint,
                description = badge.description,
                image = badge.unlockedStaticImage,
                unlockedAt = badge.unlockedAt,
                interactiveAssets = badge.interactiveAssets,
            )
        }
    // Locked badges get an empty unlockedAt and no interactive assets, so the UI must not rely on
    // either for them.
    val locked =
        category.locked.map { badge ->
            AchievementsBadge(
                status = AchievementStatus.LOCKED,
                name = badge.name,
                hint = badge.hint,
                description = badge.description,
                image = badge.lockedStaticImage,
                unlockedAt = "",
                interactiveAssets = null,
            )
        }
    // Locked badges come first, followed by the unlocked ones
    return locked + unlocked
}
