/*
 * Names the string sources a post can be created from.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

import androidx.annotation.StringDef

object PostCreateSourceTypes {

    const val FEED = "feed"
    const val NETWORK = "network"
    const val QUEST_DISCUSSION = "quest_discussion"

    /**
     * Lint flags any annotated string outside these three; source retention drops the annotation
     * after compilation.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        FEED,
        NETWORK,
        QUEST_DISCUSSION
    )
    annotation class PostCreateSourceType
}
