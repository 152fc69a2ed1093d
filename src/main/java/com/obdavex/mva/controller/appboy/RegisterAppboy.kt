package com.obdavex.mva.controller.appboy

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import com.appboy.Appboy
import com.google.firebase.iid.FirebaseInstanceId
import com.obdavex.core.util.PreferenceManager
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
class RegisterAppboy(context: Context) : AsyncTask<Void, Void, Void>() {
    private val context: WeakReference<Context>? = WeakReference(context)

    init {
        // The task starts itself on construction, on the shared thread pool rather than the serial
        // default executor.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

    }

    override fun doInBackground(vararg none: Void): Void? {
        if (context != null) {
            try {
                // getToken blocks on network work, which is why this runs off the main thread.
                val mFirebaseToken = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM")
                Appboy.getInstance(context.get()).registerAppboyPushMessages(mFirebaseToken)
                // Stores whether the last registration attempt succeeded.
                PreferenceManager.putBoolean("register_appboy", true)
            } catch (e: Exception) {
                PreferenceManager.putBoolean("register_appboy", false)
                e.printStackTrace()
            } finally {
                // Releases the context after a single attempt.
                context.clear()
            }
        }
        return null
    }
}
