package com.obdavex.mva.shorts.data.mapper

/**
 * Call-to-action target and click-analytics fields captured as one value,
 * so a single mapping can convert them to the domain model.
 */
internal data class CtaFields(
    val text: String?,
    val url: String?,
    val targetType: String,
    val targetId: String?,
    val targetName: String?,
    val targetCoverUrl: String?,
    val targetAuthorName: String?,
    val targetAuthorAvatar: String? = null,
    val pageQuestId: String? = null,
    val pageQuestName: String? = null,
    val pageType: String? = null,
    val seriesChannelId: String? = null,
    val targetExternalUrl: String? = null,
)
