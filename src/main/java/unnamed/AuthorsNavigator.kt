/*
 * Opens AuthorsActivity from a Context, adding the optional bundle's extras to the intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity

class AuthorsNavigator {

    companion object {

        fun startAuthorsActivity(
            context: Context,
            bundle: Bundle?
        ) {
            val intent = Intent(context, AuthorsActivity::class.java)
            // A null bundle skips putExtras, so the activity starts with no extras.
            bundle?.let {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
