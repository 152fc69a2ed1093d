package com.obdavex.mva.common.extensions

import android.os.Handler
import android.os.HandlerThread

object TaskExecutor {

    fun executeTask(task: Runnable) {
        try {
            // Every call starts its own thread for this one task, so tasks from separate calls may
            // run in parallel.
            val handlerThread = HandlerThread("MyHandlerThread")
            handlerThread.start()
            val handler = Handler(handlerThread.looper)
            handler.post(task)
            // quitSafely still runs the already posted task before the thread stops
            handlerThread.quitSafely()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
