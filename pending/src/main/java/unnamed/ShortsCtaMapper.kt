/*
 * Turns a shorts item into the data its call-to-action card shows. toActionInfo prefers the cta
 * over the legacy quest, and toCtaUiData then maps either kind to cover, title, author, button
 * text and verified icon. Each optional string shown is checked with StringUtils.isNullOrBlank.
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsCtaTarget
import com.obdavex.mva.shorts.domain.model.ShortsModel

/**
 * Maps a [ShortsModel] to its [ShortsActionInfo]:
 * - cta != null            → [FlexibleShortsCta]
 * - cta == null, quest set → [LegacyQuest]
 * - both null              → null (no CTA)
 */
fun ShortsModel.toActionInfo(): ShortsActionInfo? {
    // Copying the property into a local lets the null check smart-cast it.
    val cta = this.cta
    return if (cta != null) {
        FlexibleShortsCta(cta)
    } else {
        quest?.let { LegacyQuest(it) }
    }
}

/**
 * Maps a [ShortsActionInfo] to [CtaUiData], using [fallbackButtonText] where no button text is set.
 */
fun ShortsActionInfo.toCtaUiData(fallbackButtonText: String): CtaUiData = when (val actionInfo = this) {
    is LegacyQuest -> {
        val quest = actionInfo.quest
        // A blank author name becomes null, and the button always shows [fallbackButtonText] for a
        // legacy quest.
        CtaUiData(
            postCoverUrl = quest.cover,
            postTitle = quest.name,
            authorName = quest.author.name.takeIf { !StringUtils.isNullOrBlank(it) },
            ctaText = fallbackButtonText,
            verifiedIcon = quest.author.verifiedIcon,
        )
    }
    is FlexibleShortsCta -> {
        val cta = actionInfo.cta
        // A null or blank cta text such as "  " falls back, so every target branch gets the
        // fallback in that case.
        val buttonText = cta.text?.takeIf { !StringUtils.isNullOrBlank(it) } ?: fallbackButtonText
        // The when has no else and serves as an expression, so it must cover every target subtype.
        // A Page takes pageName as title, falling back to questName, and puts questName in the
        // author slot. An ExternalUrl has no cover and repeats the button text as its title.
        when (val target = cta.target) {
            is ShortsCtaTarget.Quest -> CtaUiData(
                postCoverUrl = target.cover,
                postTitle = target.name,
                authorName = target.author.name.takeIf { !StringUtils.isNullOrBlank(it) },
                ctaText = buttonText,
                verifiedIcon = target.author.verifiedIcon,
            )
            is ShortsCtaTarget.Series -> CtaUiData(
                postCoverUrl = target.cover,
                postTitle = target.title,
                authorName = target.author.name.takeIf { !StringUtils.isNullOrBlank(it) },
                ctaText = buttonText,
                verifiedIcon = target.author.verifiedIcon,
            )
            is ShortsCtaTarget.Page -> CtaUiData(
                postCoverUrl = target.cover,
                postTitle = target.pageName.takeIf { !StringUtils.isNullOrBlank(it) }
                    ?: target.questName,
                authorName = target.questName.takeIf { !StringUtils.isNullOrBlank(it) },
                ctaText = buttonText,
                verifiedIcon = target.author.verifiedIcon,
            )
            is ShortsCtaTarget.GenericResource -> CtaUiData(
                postCoverUrl = target.cover,
                postTitle = target.title,
                authorName = null,
                ctaText = buttonText,
                verifiedIcon = null,
            )
            is ShortsCtaTarget.ExternalUrl -> CtaUiData(
                postCoverUrl = null,
                postTitle = buttonText,
                authorName = null,
                ctaText = buttonText,
                verifiedIcon = null,
            )
        }
    }
}
