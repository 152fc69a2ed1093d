/*
 * Thin injectable wrapper whose suspend invoke operator forwards straight to
 * PeopleRepository.getNonMemberLockedCards and returns its result.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import javax.inject.Inject

class GeNonMemberLockedCardUseCase @Inject constructor(
  private val repository: PeopleRepository,
) {
  suspend operator fun invoke() = repository.getNonMemberLockedCards()
}
