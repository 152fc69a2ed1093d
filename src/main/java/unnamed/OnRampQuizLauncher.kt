/*
 * Opens OnRampQuizActivity from any Context, copying optional extras into the launch Intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity

object OnRampQuizLauncher {
  /**
   * A null extras leaves the Intent without extras.
   */
  fun startOnRampQuiz(context: Context, extras: Bundle? = null) = context.startActivity(Intent(context, OnRampQuizActivity::class.java).also { intent ->
    extras?.let { intent.putExtras(it) }
  })
}
