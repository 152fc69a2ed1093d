/*
 * Logs the user out by clearing login, preferences, database tables, chat connection, analytics
 * state, cache files and notifications, then opens the welcome screen. Everything before the
 * navigation runs inside runCatching, so an exception stops the remaining clean-up steps but never
 * blocks the final navigation. deleteDir removes the cache directory recursively.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.startup.AppInitializer
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.core.common.ThemeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.AppDatabase
import io.getstream.chat.android.client.ChatClient
import java.io.File

class LogoutHelper(val context: Context) : UserInfoBaseHelper() {
    override fun logout() {
        // An exception here ends the remaining clean-up steps, but openWelcome below still runs.
        kotlin.runCatching {
            LoginModule.logout()
            PreferenceManager.clear()
            // Applies the theme that getTheme now reports after the preferences were cleared.
            ThemeHelper.setTheme(ThemeHelper.getTheme())

            // Runs the task on a short-lived background thread
            val task = Runnable { AppDatabase.instance?.clearAllTables() }
            try {
                val thread = HandlerThread("MyHandlerThread")
                thread.start()
                Handler(thread.looper).post(task)
                // quitSafely lets messages already queued, including the posted task, run before
                // the looper stops, so the clear still happens.
                thread.quitSafely()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Disconnecting is attempted only when the chat client was set up; instance() is not
            // called otherwise.
            if (ChatClient.isInitialized) {
                ChatClient.instance().disconnect(true).enqueue()
            }
            // initializeComponent returns the existing AmplitudeInitializer result if it was
            // already created, and reset is called on it.
            AppInitializer.getInstance(MVApplication.appContext!!)
                .initializeComponent(AmplitudeInitializer::class.java).reset()

            try {
                deleteDir(context.cacheDir)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ConnectionsApplication.instance.logout()
            (context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
        // Runs whether or not the clean-up above succeeded.
        WelcomeNavigator.openWelcome(context, null)
    }

    companion object {
        // Deletes a file or a directory tree; false as soon as one entry can't be removed
        @JvmStatic
        fun deleteDir(file: File?): Boolean {
            // Children are deleted first because File.delete cannot remove a non-empty directory.
            if (file != null && file.isDirectory) {
                val children = file.list()
                for (child in children) {
                    if (!deleteDir(File(file, child))) {
                        return false
                    }
                }
                return file.delete()
            }
            if (file != null && file.isFile) {
                return file.delete()
            }
            // Reached for null or for a path that is neither a file nor a directory, such as one
            // that does not exist.
            return false
        }
    }
}
