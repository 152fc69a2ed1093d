/*
 * Holds a single EveRepository instance, exposed as a public property.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

internal class EveRepositoryHolder13(val repository: EveRepository)
