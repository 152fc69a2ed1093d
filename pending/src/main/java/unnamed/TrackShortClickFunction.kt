/*
 * Handles a click on a shorts card by adding the offer count and position to its event properties
 * and sending shorts_card_clicked through analytics.
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsModel

internal class TrackShortClickFunction(private val viewModel: TodayViewModel) : Function3<ShortsModel, Int, Int, Unit> {
    override fun invoke(
        shortModel: ShortsModel,
        index: Int,
        cardsOffered: Int,
    ) {
        val properties = shortsEventProperties(shortModel)
        properties["cards_offered"] = cardsOffered
        // The index is zero-based, so the first card, at index 0, is reported as position 1.
        properties["card_position"] = index + 1
        (viewModel.analytics as AnalyticsManager).tracker().trackEvent("shorts_card_clicked", properties)
    }
}
