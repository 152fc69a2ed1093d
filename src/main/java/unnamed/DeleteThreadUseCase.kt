/*
 * Wraps an EveRepository and defines no members of its own.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class DeleteThreadUseCase(
  val repository: EveRepository,
)
