/*
 * A view model that loads the user profile, registers or unregisters this device's push token,
 * requests a chat token and updates meta tags. Each of these actions launches a coroutine on the
 * IO dispatcher that collects a use case's flow. Most of them post the outcome to their own
 * LiveData. Each launch also carries an exception handler bound to that LiveData, so a failure
 * surfaces there as an error result. The push token comes from preferences, or from Firebase when
 * nothing is cached. manageSubscriptions blocks its caller while a background thread scans stored
 * receipts.
 */
package com.obdavex.mva.profile.view_profile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.common.extensions.isAppleQuestAllAccessSKU
import com.obdavex.mva.common.extensions.isGoogleQuestAllAccessSKU
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.updateUserLevel
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val appDatabase: AppDatabase?,
    private val addDeviceUseCase: AddDeviceUseCase,
    private val removeDeviceUseCase: RemoveDeviceUseCase,
    private val getStreamTokenUseCase: GetStreamTokenUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCases: UpdateProfileUseCases,
    private val loginModule: LoginModule,
    private val firebaseInstance: FirebaseMessaging,
    private val mvAnalyticsHelper: MVAnalyticsHelper,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), IProfileVM {
    private val _isDeviceTokenAdded: MutableLiveData<MVResult<Boolean>> = MutableLiveData()
    private val _isDeviceTokenRemove: MutableLiveData<MVResult<Boolean>> = MutableLiveData()
    private val _profileLiveData: MutableLiveData<MVResult<MVUserProfile>> =
        MutableLiveData()
    private val _getStreamChatToken: MutableLiveData<MVResult<String>> =
        MutableLiveData()
    private val _getUpdatedTag: MutableLiveData<MVResult<String>> = MutableLiveData()

    /**
     * True for either of the two literal product ids, or for any SKU that the Google or Apple
     * all-access helpers accept.
     */
    private fun checkSKU(sku: String) = (sku == "com.obdavex.mvacademy.products.mentoring_yearly"
            || sku == "com.obdavex.mvacademy.products.ce_yearly"
            || isGoogleQuestAllAccessSKU(sku)
            || isAppleQuestAllAccessSKU(sku))

    companion object {

        /**
         * Returns the store name of the first stored receipt with a subscription SKU, or an empty string.
         */
        private fun findSubscriptionStoreName(model: ProfileViewModel):String
        {
            // The database is nullable. A null database gives null receipts, which falls into the
            // empty-string branch.
            val subs = model.appDatabase?.inAppReceiptDao()?.getAllReceipts()
            val storeVal=if(!subs.isNullOrEmpty())
            {
                // Takes the first match in the order the DAO returns receipts. Receipts with a
                // null or empty identifier are skipped before the non-null assertion runs.
                val mysub = subs.find { it.full_bundle_identifier.isNullOrEmpty().not() && model.checkSKU(it.full_bundle_identifier!!) }
                // Returns "" from the whole function when no receipt matches or the match has no
                // store name.
                mysub?.store_name?:return""
            }
            else return ""
            return storeVal
        }
    }

    private suspend fun getDeviceID(): String {
        // A null or empty cached token falls through to a Firebase request.
        var deviceId = PreferenceManager.getString("FCM_TOKEN", null)
        if (deviceId.isNullOrEmpty()) {
            deviceId = getDeviceIdFromFirebase()
        }
        return deviceId
    }

    /**
     * Suspends until the Firebase token task completes. A failed task resumes with "" and caches
     * nothing, so a later call asks Firebase again.
     */
    private suspend fun getDeviceIdFromFirebase() = suspendCoroutine<String> { cont ->
        firebaseInstance.token.addOnCompleteListener { taskResult ->
            if (taskResult.isSuccessful.not()) {
                cont.resume("")
                return@addOnCompleteListener
            }
            val deviceId = taskResult.result
            // Caching the token here lets later calls to getDeviceID skip Firebase.
            PreferenceManager.putString("FCM_TOKEN", deviceId)
            cont.resume(deviceId)
        }
    }

    /**
     * On a network error the last successful value is kept; other errors are posted to the LiveData.
     */
    private fun <T> getExceptionHandler(liveData: MutableLiveData<MVResult<T>>): CoroutineExceptionHandler {
        // The handler runs its work on the main dispatcher so that liveData.value can be read and
        // set directly. For an IOException with no earlier Success, a network error is shown. If a
        // Success is already held, its data is re-posted instead. For example, a loaded profile
        // followed by a failed refresh re-emits the same profile. Any other throwable posts a
        // generic error.
        return CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch(mainDispatcher) {
                if (throwable is IOException) {
                    if (liveData.value !is MVResult.Success)
                        MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, liveData)
                    else
                        if (liveData.value is MVResult.Success) {
                            val cachedValue = (liveData.value as MVResult.Success<T>).data
                            liveData.value = MVResult.Success(cachedValue)
                        } else MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
                } else MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
            }
        }
    }


    private val user: MVUserProfile
        get() = loginModule.userInfo.user

    /**
     * Stores a successfully loaded profile in the user info and publishes the result.
     */
    private fun setProfileData(data:MVResult<MVUserProfile>) {
        // The stored user is replaced only for a Success and only while a user is already set.
        // Non-success results are still posted below.
        if (data is MVResult.Success && loginModule.userInfo.user != null) {
            loginModule.userInfo?.user = data.data
            // This runs after the stored user is replaced, so the analytics level is computed from
            // the new profile.
            updateUserLevelForAnalytics()
        }
        // postValue is used because this is called from the IO dispatcher.
        _profileLiveData.postValue(data)
    }

    private fun updateUserLevelForAnalytics() {
        updateUserLevel(mvAnalyticsHelper, getUserLevel(loginModule))
    }

    override fun addDeviceID() {
        // Unlike removeDeviceID, no Loading state is posted before the request starts.
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_isDeviceTokenAdded)) {
            val deviceId = getDeviceID()
            // collectLatest cancels handling of an earlier emission when a new one arrives. Each
            // handled value is posted as a Success.
            addDeviceUseCase(deviceId).collectLatest {
                _isDeviceTokenAdded.postValue(MVResult.Success(it))
            }
        }
    }

    override fun canShowNearbyOnBoardView(): Boolean {
        // True only when the user level is greater than 1.
        return getUserLevel(user)>1
    }


    override val getStreamChatToken: LiveData<MVResult<String>>
        get() = _getStreamChatToken

    override val getUpdatedTag: LiveData<MVResult<String>>
        get() = _getUpdatedTag

    override fun getProfileInfo() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_profileLiveData)) {
            // Every emission, including loading or error results, is passed to setProfileData.
            getProfileUseCase().collect {
                setProfileData(it)
            }
        }
    }

    override val profileLiveData: LiveData<MVResult<MVUserProfile>>
        get() =_profileLiveData

    override fun isDeviceTokenAdded(): LiveData<MVResult<Boolean>> {
        return _isDeviceTokenAdded
    }

    override fun isDeviceTokenRemove(): LiveData<MVResult<Boolean>> {
        return _isDeviceTokenRemove
    }

    override fun manageSubscriptions(): String {
        // The receipt query runs on a new single-thread executor. future.get blocks the calling
        // thread until the scan finishes, and any exception from the scan is rethrown as an
        // ExecutionException.
        val future: Future<*> = Executors.newSingleThreadExecutor().submit(Callable { findSubscriptionStoreName(this) })
        return  future.get() as String
    }

    override fun removeDeviceID() {
        // Loading is posted before the coroutine starts, so observers see a pending state right
        // away.
        _isDeviceTokenRemove.postValue(MVResult.Loading())
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_isDeviceTokenRemove)) {
            val deviceId = getDeviceID()
            removeDeviceUseCase(deviceId).collectLatest {
                _isDeviceTokenRemove.postValue(MVResult.Success(it))
            }
        }
    }

    override fun requestStreamChatAuthToken() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_getStreamChatToken)) {
            getStreamTokenUseCase().collect {
                val streamToken = it
                // A non-blank token is cached under "STREAM_CHAT_AUTH_TOKEN" and posted as
                // Success. A null or blank token is posted as Empty, with null turned into "".
                if (!streamToken.isNullOrBlank()) {
                    PreferenceManager.putString("STREAM_CHAT_AUTH_TOKEN", streamToken)
                    _getStreamChatToken.postValue(MVResult.Success(streamToken))
                } else
                    _getStreamChatToken.postValue(MVResult.Empty(streamToken ?: ""))
            }
        }
    }

    override fun updateMetaTags(metaTag: String) {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_getUpdatedTag)) {
            // The result is not posted, so _getUpdatedTag only receives values from the exception
            // handler.
            updateProfileUseCases.updateMetaTags(metaTag)
        }
    }
}
