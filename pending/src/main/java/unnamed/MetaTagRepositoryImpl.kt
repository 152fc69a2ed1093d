/*
 * Adds a tag to the logged-in user's tags, asks the repository for the profile matching the new
 * list, and stores the result as the login module's user. A tag already present is not added
 * twice.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.user

class MetaTagRepositoryImpl
constructor(private val repository: MetaTagRepository, private val loginModule: LoginModule) : ResetPasswordService {

    suspend fun addMetaTag(metaTag: String): MVUserProfileDetails? {
        val currentUser = loginModule.user
        val newMetaTags: ArrayList<String>
        if (currentUser?.metaTags == null) {
            newMetaTags = arrayListOf(metaTag)
        } else {
            newMetaTags = ArrayList(currentUser.metaTags!!)

            if (!newMetaTags.contains(metaTag)) {
                newMetaTags.add(metaTag)
            }
        }

        // Both lists are sorted in place, so only their contents are compared; an unchanged set
        // returns the current user without calling the repository.
        loginModule.user?.metaTags?.let { metaTags ->
            metaTags.sortBy { it }
            newMetaTags.sortBy { it }
            if (newMetaTags == metaTags) {
                return loginModule.user
            }
        }

        return repository.fetchUserProfile(newMetaTags).also { user -> loginModule.userInfo.user = user }
    }
}
