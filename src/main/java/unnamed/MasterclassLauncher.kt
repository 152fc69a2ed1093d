/*
 * Opens MasterclassActivity from the given activity, copying the optional bundle's extras onto the
 * intent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity

object MasterclassLauncher {

    fun startMasterclass(
        context: Activity,
        bundle: Bundle?
    ) {

        val intent = Intent(
            context,
            MasterclassActivity::class.java
        )

        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle)
        }

        context.startActivity(intent)
    }
}
