/*
 * Sets up a FirebaseApp named "meditation" and exposes it, along with a FirebaseAuth and a
 * FirebaseDatabase bound to it. The app options combine fixed identifiers with an API key read
 * from the application's manifest meta-data. Each of the three values is created on first access
 * through a lazy delegate. Auth and database both read firebaseApp, so whichever is touched first
 * also creates the app.
 */
package com.obdavex.mva.meditation.controller.firebase

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase

class MeditationFirebaseManager(private val context: Context) {
    private val firebaseAppDelegate = lazy {
        // The options are built before the try, so an empty API key makes checkNotEmpty throw out
        // of this lazy, to whoever first reads firebaseApp.
        val options = FirebaseOptions.Builder().setApplicationId(
            Preconditions.checkNotEmpty(
                "1:000000000000:android:0000000000000000",
                "ApplicationId must be set."
            )).setApiKey(Preconditions.checkNotEmpty(
                firebaseAPIKey,
                "ApiKey must be set."
            )).setDatabaseUrl("https://sample-project.example/")
            .setProjectId("sample-project").build()

        // Reuse the named app if it was already initialized, otherwise initialize it
        try {
            // getInstance throws when no app has this name yet, and the catch then initializes it.
            // A second manager therefore reuses the same named app instead of registering it
            // twice.
            FirebaseApp.getInstance("meditation")
        } catch (e: Exception) {
            FirebaseApp.initializeApp(
                context, options, "meditation"
            )
        }
    }
    private val firebaseAuthDelegate = lazy {
        FirebaseAuth.getInstance(
            firebaseApp
        )
    }
    private val databaseDelegate = lazy {
        // If c() throws on the fresh instance, the catch fetches the database again and returns it
        // without that call.
        try {
            val database = FirebaseDatabase.getInstance(firebaseApp)
            database.c()
            database
        } catch (e: Exception) {
            FirebaseDatabase.getInstance(firebaseApp)
        }
    }

    companion object {
        const val FIREBASE_INSTANCE = "meditation"
    }

    private val firebaseAPIKey: String
        get() {
            val packageManager = context.applicationContext.packageManager
            // API 33 and later need the ApplicationInfoFlags overload; older versions take the
            // int-flag overload.
            val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing meta-data entry yields the empty default, which the options builder then
            // rejects.
            return applicationInfo.metaData.getString("com.obdavex.mva.meditation.firebaseKey", "")
        }

    val firebaseApp: FirebaseApp
        get() = firebaseAppDelegate.value

    val firebaseAuth: FirebaseAuth
        get() = firebaseAuthDelegate.value

    val database: FirebaseDatabase
        get() = databaseDelegate.value
}
