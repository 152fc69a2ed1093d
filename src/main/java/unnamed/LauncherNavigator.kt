/*
 * Opens LauncherActivity from the given activity. It passes the skip type under "skip_type" and
 * merges in any extra bundle.
 */
package unnamed

import com.obdavex.mva.ui.launcher.LauncherActivity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

object LauncherNavigator {
  @JvmStatic
  fun startLauncher(context: AppCompatActivity, skipType: Int, bundle: Bundle?) {
    val intent = Intent(context, LauncherActivity::class.java)
    intent.putExtra("skip_type", skipType)
    if (bundle != null) {
      // Added after skip_type, so a "skip_type" key in the bundle replaces the value passed in.
      intent.putExtras(bundle)
    }
    context.startActivity(intent)
  }
}
