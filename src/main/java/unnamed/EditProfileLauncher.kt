/*
 * Starts EditProfileActivity with a flag for showing the complete-profile sheet and an optional
 * array of profile field types to highlight.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.profile.model.FieldType

object EditProfileLauncher {

    fun launch(
        context: Context,
        showCompleteProfileSheet: Boolean = false,
        types: Array<FieldType>? = null
    ) {
        val intent = Intent(context, EditProfileActivity::class.java)
        intent.putExtra("INTENT_SHOW_COMPLETE_PROFILE_SHEET", showCompleteProfileSheet)
        // When types is null the highlight extra is left out entirely.
        types?.let { intent.putExtra("INTENT_PROFILE_FIELDS_HIGHLIGHT", it) }
        context.startActivity(intent)
    }
}
