/*
 * Contract for the profile view model. Most methods start work whose outcome arrives as an
 * MVResult on a paired LiveData, while manageSubscriptions and canShowNearbyOnBoardView return
 * their answers directly.
 */
package com.obdavex.mva.profile.view_profile.presentation.viewmodel

import androidx.lifecycle.LiveData
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult

interface IProfileVM {
    val profileLiveData: LiveData<MVResult<MVUserProfile>>

    fun getProfileInfo()

    val getUpdatedTag: LiveData<MVResult<String>>
    fun updateMetaTags(metaTag: String)

    val getStreamChatToken: LiveData<MVResult<String>>
    fun requestStreamChatAuthToken()

    fun addDeviceID()

    val isDeviceTokenAdded: LiveData<MVResult<Boolean>>

    fun removeDeviceID()

    val isDeviceTokenRemove: LiveData<MVResult<Boolean>>

    fun manageSubscriptions(): String

    fun canShowNearbyOnBoardView(): Boolean
}
