/*
 * Wraps an EveRepository, exposed as a property, and declares no other members.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

internal class RenameThreadUseCase(val repository: EveRepository)
