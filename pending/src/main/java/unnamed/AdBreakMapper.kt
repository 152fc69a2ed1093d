/*
 * Maps a player AdConfig into an AdBreakModel. Every config gets its replaceContentDuration scaled
 * by 1000. AdBreak configs also get their id, ads and scheduleTime, and ImaAdBreak configs add
 * position, fallback index and tag details. Any other config keeps the "notset" id and an empty ad
 * list.
 */
package unnamed

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreak

object AdBreakMapper {

    /**
     * Built lazily, and only the first time an IMA position matches neither PRE nor POST.
     */
    private val midRollRegex = lazy(ValueFactory(5))

    fun toAdBreakModel(adConfig: AdConfig): AdBreakModel {
        val emptyList = ArrayList<AdInfoModel>()
        val adBreakModel = AdBreakModel(
            id = "notset",
            ads = emptyList
        )

        // Converted to Long before scaling, so any fraction is dropped first; null stays null.
        adBreakModel.replaceContentDuration = adConfig.replaceContentDuration?.let { it.toLong() * 1000 }

        if (adConfig is AdBreak) {
            val mappedAds = ArrayList<AdInfoModel>(adConfig.ads.size)
            if (adConfig.ads.isNotEmpty()) {
                for (ad in adConfig.ads) {
                    val adInfo = AdInfoModel()
                    StreamMediaHelper.copyAdInfo(adInfo, ad)
                    mappedAds.add(adInfo)
                }
            }

            adBreakModel.id = adConfig.id
            adBreakModel.ads = mappedAds
            // Scaled before conversion, so a time of 1.5 becomes 1500, not 1000.
            adBreakModel.scheduleTime = (adConfig.scheduleTime * 1000).toLong()

            if (adConfig is ImaAdBreak) {
                val positionValue = adConfig.position
                val position = when {
                    positionValue == AdPosition.PRE.position -> AdPosition.PRE
                    positionValue == AdPosition.POST.position -> AdPosition.POST
                    (midRollRegex.value as Regex).e(positionValue) -> AdPosition.MID
                    else -> null
                }
                // Stays null when the position passes none of the three checks.
                adBreakModel.position = position
                // A missing fallback index is stored as 0.
                adBreakModel.fallbackIndex = adConfig.currentFallbackIndex?.toLong() ?: 0L

                adBreakModel.tagType = when (adConfig.tag.type) {
                    AdTagType.Vast -> TagType.VAST
                    AdTagType.Vmap -> TagType.VMAP
                    else -> TagType.UNKNOWN
                }
                adBreakModel.tagUrl = adConfig.tag.url
            }
        }

        return adBreakModel
    }
}
