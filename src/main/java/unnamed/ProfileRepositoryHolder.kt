/*
 * Holds a GetProfileRepository as its only state, with no behavior of its own.
 */
package unnamed

import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository

class ProfileRepositoryHolder(
    val repository: GetProfileRepository
)
