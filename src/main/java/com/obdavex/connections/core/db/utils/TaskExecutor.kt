/*
 * Runs one Runnable on a new background HandlerThread, which shuts down once that task has
 * finished.
 */
package com.obdavex.connections.core.db.utils

import android.os.Handler
import android.os.HandlerThread

object TaskExecutor {
    fun executeTask(task: Runnable) {
        try {

            val handlerThread = HandlerThread("MyHandlerThread")
            handlerThread.start()

            val handler = Handler(handlerThread.looper)
            handler.post(task)

            // quitSafely still lets the task that was already posted run before the looper stops
            // and the thread ends.
            handlerThread.quitSafely()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
