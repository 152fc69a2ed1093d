/*
 * Injectable wrapper whose suspend invoke operator delegates to
 * PeopleRepository.getIncompleteProfileCards, so callers write useCase() inside a coroutine.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import javax.inject.Inject

class GetIncompleteCardsUseCase @Inject constructor(
  private val repository: PeopleRepository,
) {
  suspend operator fun invoke() = repository.getIncompleteProfileCards()
}
