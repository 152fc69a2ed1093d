/*
 * Builds the Room database once, stores it on AppDatabase and returns that stored instance on
 * later calls.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.obdavex.mva.database.AppDatabase

object AppDatabaseProvider {
    @JvmStatic
    fun getAppDatabase(application: Application?): AppDatabase? {
        // A null application returns the existing instance, or null if none exists; a failed build
        // prints its stack trace and also yields null.
        if (AppDatabase.instance == null && application != null) {
            try {
                AppDatabase.instance = Room.databaseBuilder(
                    application.applicationContext,
                    AppDatabase::class.java,
                    "mv_app.db",
                ).addMigrations(AppDatabase.migration465To466)
                    .fallbackToDestructiveMigration(false)
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return AppDatabase.instance
    }
}
