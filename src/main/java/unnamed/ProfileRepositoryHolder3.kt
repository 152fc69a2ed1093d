/*
 * Holds one ProfileRepository, set at construction and exposed read-only.
 */
package unnamed

import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepository

public class ProfileRepositoryHolder3(
    public val repository: ProfileRepository,
)
