/*
 * Click handler that first runs action and then opens LanguageSearchActivity through launcher. It
 * passes spokenLanguages as a parcelable ArrayList extra under INTENT_SPOKEN_LANGUAGE_LIST, so the
 * search screen starts from the current selection. The branch for kind 0 and the branch for every
 * other kind perform identical steps.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity

class LanguagePickerAction(
    val action: () -> Unit,
    val launcher: ManagedActivityResultLauncher<Intent, *>,
    val context: Context,
    val spokenLanguages: List<Parcelable>?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // action runs before the intent is built, so its effect happens before the
                // activity is started.
                action()
                val intent = Intent(
                    /* packageContext = */ context,
                    /* cls = */ LanguageSearchActivity::class.java
                )
                // A non-null list is copied into a new ArrayList because the extra requires that
                // type; a null list stores a null extra.
                intent.putParcelableArrayListExtra(
                    "INTENT_SPOKEN_LANGUAGE_LIST",
                    spokenLanguages?.let { ArrayList(it) })
                launcher.launch(intent)
            }

            else -> {
                action()
                val intent = Intent(
                    /* packageContext = */ context,
                    /* cls = */ LanguageSearchActivity::class.java
                )
                intent.putParcelableArrayListExtra(
                    "INTENT_SPOKEN_LANGUAGE_LIST",
                    spokenLanguages?.let { ArrayList(it) })
                launcher.launch(intent)
            }
        }
    }
}
