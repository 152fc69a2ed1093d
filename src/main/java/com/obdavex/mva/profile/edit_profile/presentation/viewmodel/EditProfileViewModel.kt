/*
 * Drives the edit-profile screen by encoding an avatar bitmap as a Base64 JPEG string, sending
 * profile JSON and that string to EditProfileRepository, and publishing the outcome as MVResult
 * states on one live data. Both public methods set Loading synchronously, so they must be called
 * on the main thread. Failures in the update coroutine go to exceptionHandler, and a successful
 * update is also broadcast through BusEventManager.
 */
package com.obdavex.mva.profile.edit_profile.presentation.viewmodel

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.showError
import com.obdavex.mva.core.extensions.showNetworkError
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class EditProfileViewModel(
  internal val editProfileRepository: EditProfileRepository,
  private val ioDispatcher: CoroutineDispatcher,
  internal val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Single UI state holder: both public methods write to it, and observers read it through
   * profileLiveData.
   */
  internal val _profileLiveData = MutableLiveData<MVResult<MVUserProfile>>()

  var genderMap: HashMap<String, String> = hashMapOf<String, String>()

  var reversedGenderMap: HashMap<String, String> = hashMapOf<String, String>()

  fun getEncodedStringFromBitmap(profileAvatarBitmap: Bitmap): String? {
    _profileLiveData.value = MVResult.Loading()
    val baos = ByteArrayOutputStream()
    // Quality 20 out of 100 gives a small payload at the cost of image detail.
    profileAvatarBitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
    val imageBytes = baos.toByteArray()
    // NO_WRAP keeps the Base64 output on one line with no newline characters, so it can be sent as
    // a single string value.
    return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
  }




  /**
   * Failures from updateUserProfile land here. The result is posted on mainDispatcher because
   * LiveData.value may only be set on the main thread. IOException and other errors go to
   * different MVResult live-data setters.
   */
  private val exceptionHandler = object : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(
      context: CoroutineContext,
      exception: Throwable
    ) {
      // handleException is a plain function, so it launches a new coroutine on mainDispatcher in
      // order to write the live data.
      viewModelScope.launch(mainDispatcher) {
        when (exception) {
          is IOException -> {
            _profileLiveData.showNetworkError()
          }
          else -> {
            _profileLiveData.showError()
          }
        }
      }
    }
  }

  val profileLiveData: LiveData<MVResult<MVUserProfile>>
    get() = _profileLiveData

  fun updateUserProfile(profileJson: JSONObject?, profileImageEncoded: String?) {
    _profileLiveData.value = MVResult.Loading()
    // ioDispatcher only starts the coroutine, because the body moves straight into
    // withContext(mainDispatcher). The repository call and the live-data writes therefore run on
    // the main dispatcher, and anything they throw reaches exceptionHandler.
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      withContext(mainDispatcher) {
        val profile =
          editProfileRepository.updateUserProfile(
            profileJson,
            profileImageEncoded
          )

        when {
          // A null profile is reported as Empty, wrapping a newly built MVUserProfile, not as an
          // error.
          profile == null -> _profileLiveData.value = MVResult.Empty(MVUserProfile())
          else -> {
            _profileLiveData.value = MVResult.Success(profile)
            // After Success is set, two bus events carry the profile, with codes 4 and then 1, the
            // id widened to Long, and true.
            BusEventManager.sendEventFinishedCalls(
              4,
              profile.id.toLong(),
              true,
              profile
            )
            BusEventManager.sendEventFinishedCalls(
              1,
              profile.id.toLong(),
              true,
              profile
            )
          }
        }
      }
    }
  }
}
