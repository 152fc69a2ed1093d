/*
 * Injectable wrapper whose suspend invoke operator returns the repository's Flow of introduction
 * card lists. Getting the flow needs a coroutine, and collecting it is a separate step for the
 * caller.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetIntroductionCardsUseCase @Inject constructor(
  private val repository: PeopleRepository
) {
  suspend operator fun invoke(): Flow<List<IntroductionEntity.IntroductionCard>> =
    repository.getIntroductionCards()
}
