/*
 * Handles taps on the today screen's author link and promotion banner. Each handler logs analytics
 * through the view model's tracker first, then navigates to author details or opens the referral
 * flow through the view model.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.today.domain.model.Quote
import kotlinx.coroutines.launch

class TodayClickHandler2(private val viewModel: TodayViewModel, private val context: Context) {
    fun onMoreAuthorsClick(author : Quote.Author){
        val eventMap = HashMap<String, String>()
        eventMap["author_id"] = author.id
        eventMap["author_name"] = author.name
        eventMap["source"] = "daily_quote"
        viewModel.analytics.tracker().track(
            eventName = "author_page_clicked",
            eventMap
        )
        // The same daily_quote source string sent in the event is passed to the author screen.
        AuthorDetailsActivity.openAuthorDetails(context, author.id, "daily_quote")
    }

    fun onMediaClick(promotion: Promotion){
        val isLocalPromotion = promotion is Promotion.Local

        // A local promotion holds its label as a string resource id and a remote one as plain
        // text, so both resolve to the text sent as the action parameter below.
        val cta: String = when (promotion) {
            is Promotion.Local -> context.getString(promotion.cta)
            is Promotion.Remote -> promotion.cta
        }

        viewModel.analytics.tracker().track(
            eventName = "upgrade_membership_banner_clicked",
            hashMapOf("tab" to "today"),
        )

        // The extra promotion event fires only for a local promotion of the Black Friday type. It
        // is launched on the view model's IO dispatcher, so the tap does not wait for it.
        if (isLocalPromotion && (promotion as Promotion.Local).type == Promotion.Type.BLACK_FRIDAY) {
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                viewModel.io(
                    Analytics(
                        screenName = "black_friday_promotion",
                        event = "black-friday-promotion-clicked",
                        params = hashMapOf(
                            "type" to "black_week_promotion_today",
                            "action" to cta,
                        ),
                    )
                )
            }
        }

        // Runs for every promotion, after tracking, whatever its type.
        viewModel.openReferral(source = "home_banner", promotion = promotion)
    }
}
