/*
 * Builds a coroutine block that asks the whitelist data source about the card's user. It wraps the
 * card with a flag that is true only if the user is whitelisted and the presenter is refreshing.
 */
package unnamed

import com.obdavex.mva.database.entities.introduction.IntroductionEntity

import kotlinx.coroutines.CoroutineScope

fun checkWhitelist(
    presenter: IntroductionPresenter,
    card: IntroductionEntity.IntroductionCard,
): suspend CoroutineScope.() -> IntroductionEntity.IntroductionCardWithWhiteList = {
    val whitelisted = ((presenter.isUserWhitelistedUseCase.repository as WhitelistRepositoryImpl).dataSource as WhitelistDataSourceImpl)
        .isUserWhitelisted(card.auth0UserId)
    IntroductionEntity.IntroductionCardWithWhiteList(whitelisted && presenter.isRefreshing, card)
}
