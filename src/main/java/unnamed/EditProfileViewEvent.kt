package unnamed

import androidx.annotation.StringRes
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.SnackBarType

/**
 * One-off events EditProfileViewModel2 posts to EditProfileActivity.
 */
sealed interface EditProfileViewEvent

/**
 * details is null when the update gave no user back.
 */
data class ProfileUpdated(val details: MVUserProfileDetails?) : EditProfileViewEvent

data object NavigateBack : EditProfileViewEvent

data class ShowSnackbar(@StringRes val messageRes: Int) : EditProfileViewEvent

val ErrorSnackbarType: SnackBarType = SnackBarType.Error
