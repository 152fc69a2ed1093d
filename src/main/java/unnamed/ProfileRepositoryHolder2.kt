/*
 * Holds a single GetProfileRepository reference and adds no behaviour.
 */
package unnamed

import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository

class ProfileRepositoryHolder2 (val repository: GetProfileRepository)
