/*
 * Installs crash capture at process start from a content provider, before the application's own
 * startup code runs. attachInfo times a call to init, which makes sure a ServiceDispatcher
 * singleton exists and then checks two stored flags: early capture must be on (default off) and
 * the SDK's last recorded state must be enabled (default on). Only when both pass does it install
 * CrashExceptionHandler as the default uncaught-exception handler and have a DelegatingHandler
 * sync the most recent early crash on the CRASH single-thread executor.
 */
package com.instabug.crash

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import java.util.concurrent.ExecutorService
import unnamed.ByteStringFactory
import unnamed.CrashExceptionHandler
import unnamed.DelegatingHandler
import unnamed.Executor3
import unnamed.LazyContextHolder
import unnamed.ServiceDispatcher
import unnamed.ServiceLocator3

// used for capturing the early crash directly at the app start
internal class CrashContentProvider : ContentProvider() {
    /**
     * The dispatcher is created only when the application context is an Application and no
     * instance exists yet, so a repeated call keeps the first instance.
     */
    private fun init(context: Context) {
        val applicationContext = context.applicationContext
        if (applicationContext is Application) {
            if (ServiceDispatcher.instance == null) {
                ServiceDispatcher.instance = ServiceDispatcher(applicationContext)
            }
        }

        val earlyCaptureFlagKey = "an_crash_early_capture"
        // A missing preferences store counts as disabled, the same as an absent key.
        val isErlyCaptureEnabled = ServiceLocator3.getSecondary()
            .preferencesHolder.primaryLazy.value?.getBoolean(
                earlyCaptureFlagKey,
                false,
            ) ?: false

        if (isErlyCaptureEnabled) {
            // Defaults to true, so an install with no recorded state still captures.
            val sdkEnabled = LazyContextHolder(context, 1)
                .primaryLazy.value.getBoolean(
                    "sdk_last_state_enabled",
                    true,
                )
            if (sdkEnabled) {
                val crashExceptionHandler = CrashExceptionHandler(context)
                CrashExceptionHandler.enabled = true
                // Replaces whatever default handler the process had at this point.
                Thread.setDefaultUncaughtExceptionHandler(crashExceptionHandler)

                val primary = ServiceLocator3.getPrimary()
                val networkClient = ServiceLocator3.createNetworkClient()
                // Locks on the Executor3 class while fetching the executor named CRASH.
                val executorService: ExecutorService = synchronized(Executor3::class.java) {
                    Executor3.getSingleThreadExecutor("CRASH", false)
                }
                DelegatingHandler(
                    primary,
                    networkClient,
                    executorService,
                ).syncMostRecentEarlyCrash()
            }
        }
    }

    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)
        try {
            // The end time is written only if init returns normally; any Exception or
            // OutOfMemoryError is printed and swallowed, so it never leaves attachInfo.
            ByteStringFactory.providerInitStartTime = System.currentTimeMillis()
            context?.let { init(it) }
            ByteStringFactory.providerInitEndTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a successful load; the setup runs in attachInfo after super.attachInfo returns.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri? {
        return null
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int {
        // Delete and update report -1 rather than a row count; query, insert and getType return
        // null.
        return -1
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int {
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
