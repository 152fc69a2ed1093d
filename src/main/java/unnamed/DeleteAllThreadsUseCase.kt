/*
 * Its only member is an EveRepository, and it declares no operations of its own.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class DeleteAllThreadsUseCase(val repository: EveRepository)
