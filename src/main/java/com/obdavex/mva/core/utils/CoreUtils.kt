/*
 * Provides two independent helpers: a blocking query for one calendar id from the calendar
 * provider, and a suspending wrapper around the Firebase Installations id task.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.provider.CalendarContract

import androidx.annotation.WorkerThread

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object CoreUtils {
    @WorkerThread
    fun getDefaultCalenderId(context: Context): Long? {
        val projection = arrayOf(CalendarContract.Calendars._ID)
        val selection = "${CalendarContract.Calendars.VISIBLE} = ? AND ${CalendarContract.Calendars.IS_PRIMARY} = ?"
        // Both placeholders bind to "1", so only visible calendars marked primary match.
        val selectionArgs = arrayOf("1", "1")
        // LIMIT rides on the sort clause, so only the lowest matching id is returned.
        val sortOrder = "${CalendarContract.Calendars._ID} ASC LIMIT 1"

        val cursor = context.applicationContext.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder,
        )

        // A null cursor or an empty result gives null; each path closes the cursor.
        if (cursor != null && cursor.moveToFirst()) {
            val calendarId = cursor.getLong(cursor.getColumnIndexOrThrow(projection.first()))
            cursor.close()
            return calendarId
        }
        cursor?.close()
        return null
    }

    suspend fun getFirebaseInstallationId(firebaseApp: FirebaseApp? = null): String? {
        val app = firebaseApp ?: FirebaseApp.getInstance()
        val task: Task<String> = FirebaseInstallations.getInstance(app).id
        // Suspends until the task completes; a failed task resumes with null rather than throwing.
        return suspendCoroutine { cont ->
            task.addOnCompleteListener { result ->
                val id = if (result.isSuccessful) result.result else null
                cont.resume(id)
            }
        }
    }
}
