/*
 * Runs one task off the calling thread on a new HandlerThread for each call.
 */
package com.obdavex.mva.database.utils

import android.os.Handler
import android.os.HandlerThread

object TaskExecutor {

  fun executeTask(task: Runnable) {
    try {
      val handlerThread = HandlerThread("MyHandlerThread")
      handlerThread.start()
      val handler = Handler(handlerThread.looper)
      handler.post(task)
      // quitSafely still lets the task already posted run before the looper stops, so each thread
      // ends after its task.
      handlerThread.quitSafely()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
