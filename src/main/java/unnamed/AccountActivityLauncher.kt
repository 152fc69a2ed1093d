/*
 * Starts AccountActivity from a given Context and optionally copies a Bundle of extras onto the
 * Intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity

public object AccountActivityLauncher {
  public fun startAccountActivity(context: Context) {
    // Delegates with null extras, so the intent carries none.
    startAccountActivity(context = context, intentExtras = null)
  }

  public fun startAccountActivity(context: Context, intentExtras: Bundle?) {
    val intent = Intent(context, AccountActivity::class.java)
    // Only a non-null bundle is copied onto the intent.
    if (intentExtras != null) {
      intent.putExtras(intentExtras)
    }
    context.startActivity(intent)
  }
}
