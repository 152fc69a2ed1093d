/*
 * Video adaptation data that holds a single suggested string and is compared by value.
 */
package com.bitmovin.player.api.media.video.quality

import com.bitmovin.player.api.media.AdaptationData

data class VideoAdaptationData(
    override val suggested: String
) : AdaptationData
