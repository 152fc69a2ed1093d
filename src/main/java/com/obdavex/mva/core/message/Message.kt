package com.obdavex.mva.core.message

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.obdavex.mva.core.R

/**
 * Every message needs a title, body and CTA text; the init block also requires a cover.
 */
data class Message(
    val body: String,
    val title: String,
    val ctaText: String,
    val deeplink: String? = null,
    val coverUrl: String? = null,
    @DrawableRes val coverRes: Int? = null,
    /** Optional text for a secondary call to action. */
    val secondaryCtaText: String? = null,
    /** Optional raw video resource used as the cover. */
    @RawRes val coverVideoRes: Int? = null,
    /** Whether confetti is shown with this message. */
    val showsConfetti: Boolean = false,
) {
    init {
        // Construction throws IllegalArgumentException without an image cover; coverVideoRes alone
        // does not satisfy this check.
        require(coverRes != null || coverUrl != null) {
            "pass either a coverUrl or coverRes"
        }
    }

    companion object {

        /**
         * Builds the local upsell message.
         *
         * [nudge] picks the copy variant; [UpsellNudge.BLACK_FRIDAY] returns the
         * Black Friday message.
         */
        fun local(
            ctx: Context,
            nudge: UpsellNudge = UpsellNudge.MEMBERSHIP,
        ) = when (nudge) {
            // Returned unchanged, so this variant has no secondary CTA, unlike lessonPage.
            UpsellNudge.BLACK_FRIDAY -> blackFriday(ctx)
            UpsellNudge.MEMBERSHIP ->
                Message(
                    ctaText = ctx.getString(R.string.get_access_now),
                    coverRes = R.drawable.upsell_membership_hero,
                    title = ctx.getString(R.string.upsell_title_meditations_membership),
                    body = ctx.getString(R.string.upsell_membership_sheet_description),
                )
        }

        /**
         * The lesson-page upsell. Default copy carries the "Become a member" CTA
         * and a "No, thanks" secondary CTA. Black Friday uses its own copy and
         * keeps the "No, thanks" secondary CTA.
         */
        fun lessonPage(
            ctx: Context,
            nudge: UpsellNudge = UpsellNudge.MEMBERSHIP,
        ): Message = if (nudge == UpsellNudge.BLACK_FRIDAY) {
            // copy runs the constructor again, so the init cover check still holds for the result.
            blackFriday(ctx).copy(secondaryCtaText = ctx.getString(R.string.no_thanks))
        } else {
            Message(
                ctaText = ctx.getString(R.string.become_a_member),
                coverRes = R.drawable.upsell_lesson_page_hero,
                title = ctx.getString(R.string.upsell_lesson_page_title),
                body = ctx.getString(R.string.upsell_lesson_page_description),
                secondaryCtaText = ctx.getString(R.string.no_thanks),
            )
        }

        /**
         * coverRes is set next to the video because the init check ignores coverVideoRes.
         */
        fun blackFriday(ctx: Context) = Message(
            ctaText = ctx.getString(R.string.upsell_black_friday_cta),
            coverRes = R.drawable.black_friday_membership_cover,
            coverVideoRes = R.raw.black_friday_upsell,
            title = ctx.getString(R.string.upsell_black_friday_title),
            body = ctx.getString(R.string.upsell_black_friday_body),
            showsConfetti = true,
        )
    }
}
