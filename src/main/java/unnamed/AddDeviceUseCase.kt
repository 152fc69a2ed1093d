/*
 * Fetches profile settings from the repository for this device, using the id that DeviceId obtains
 * from the Firebase Messaging instance.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.mva.core.utils.DeviceId
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepository
import javax.inject.Inject

class AddDeviceUseCase @Inject constructor(
    private val repository: ProfileRepository,
    private val firebaseInstance: FirebaseMessaging
) {
    suspend operator fun invoke() = repository.getProfileSettings(DeviceId.getId(firebaseInstance))
}
