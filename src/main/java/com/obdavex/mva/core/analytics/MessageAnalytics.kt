/*
 * Sends upsell and message-related analytics events through the same store path as
 * CommonAnalyticsEvents. trackBottomSheet maps a Message onto trackUpsellTooltip, which fills its
 * map with fixed tooltip values.
 */
package com.obdavex.mva.core.analytics

import com.obdavex.mva.core.message.Message
import unnamed.AnalyticsHelperImpl

interface MessageAnalytics : CommonAnalyticsEvents {
    fun trackBottomSheet(event: String, message: Message, triggerFrom: String) =
        run {
            // The message's ctaText and title become cta_name and image_title, and the caller's
            // event string is used unchanged as the event name.
            trackUpsellTooltip(
                event = event,
                ctaName = message.ctaText,
                imageTitle = message.title,
                triggerFrom = triggerFrom
            )
        }

    fun trackUpsellCtaClicked(
        ctaSource: String,
        mediaId: Long? = null,
        mediaName: String? = null
    ) {
        (analytics as AnalyticsHelperImpl).getStore()
            .track(
                "subscribe_cta_clicked",
                hashMapOf<String, Any>("cta_source" to ctaSource).apply {
                    // Media id and name are added only when given, so the event may carry just
                    // cta_source.
                    mediaId?.let { put("media_id", it) }
                    mediaName?.let { put("media_name", it) }
                }
            )
    }

    /**
     * Null ctaName or imageTitle is sent as an empty string, and trigger_type and tooltip_type are
     * always the same fixed values.
     */
    fun trackUpsellTooltip(
        event: String,
        ctaName: String?,
        imageTitle: String?,
        triggerFrom: String
    ) {
        (analytics as AnalyticsHelperImpl).getStore().track(
            event,
            hashMapOf<String, Any>(
                "trigger_from" to triggerFrom,
                "cta_name" to (ctaName ?: ""),
                "image_title" to (imageTitle ?: ""),
                "trigger_type" to "auto",
                "tooltip_type" to "daily_sales_nudge"
            )
        )
    }
}
