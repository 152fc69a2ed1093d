/*
 * Holds an EveRepository and declares no behaviour of its own.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class GetAllThreadsUseCase(val repository: EveRepository)
