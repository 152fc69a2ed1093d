/*
 * Names the listing kinds for a post feed as plain strings, with a source-retained annotation that
 * lint uses to check arguments.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

import androidx.annotation.StringDef

object PostFeedListingTypes {

    const val NETWORK = "network"
    const val TOPIC = "topic"
    const val COMMUNITY = "community"

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        NETWORK,
        TOPIC,
        COMMUNITY
    )
    annotation class PostFeedListingType
}
