package unnamed

import android.content.Context
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.profile.model.FieldType

fun EditProfileActivity.Companion.startEditProfile(
    context: Context,
    showCompleteProfileSheet: Boolean = false,
    types: Array<FieldType>? = null,
) = EditProfileLauncher.launch(context, showCompleteProfileSheet, types)
