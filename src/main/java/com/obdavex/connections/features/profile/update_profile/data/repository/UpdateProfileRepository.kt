/*
 * Contract for replacing the user's meta tags and getting back the resulting profile.
 */
package com.obdavex.connections.features.profile.update_profile.data.repository

import com.obdavex.loginmodule.model.MVUserProfile

interface UpdateProfileRepository {
  suspend fun updateMetaTags(metaTags: List<String>): MVUserProfile
}
