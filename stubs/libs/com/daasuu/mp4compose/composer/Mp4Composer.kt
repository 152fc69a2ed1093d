// Stand-in for Mp4Composer (not served on Maven Central): only the members this app calls.
// There is no transcoder here: start() copies the source file to the destination unchanged (the
// requested size is not applied), on a background thread, reporting progress by bytes copied.
package com.daasuu.mp4compose.composer

import java.io.File
import java.util.concurrent.Executors

class Mp4Composer(private val srcPath: String, private val destPath: String) {

  interface Listener {
    fun onProgress(progress: Double)

    fun onCurrentWrittenVideoTime(timeUs: Long)

    fun onCompleted()

    fun onCanceled()

    fun onFailed(exception: Exception?)
  }

  private var listener: Listener? = null
  @Volatile private var canceled = false

  fun size(width: Int, height: Int): Mp4Composer = this

  fun listener(listener: Listener): Mp4Composer {
    this.listener = listener
    return this
  }

  fun start(): Mp4Composer {
    Executors.newSingleThreadExecutor().apply {
      execute { copy() }
      shutdown()
    }
    return this
  }

  fun cancel() {
    canceled = true
  }

  private fun copy() {
    try {
      val source = File(srcPath)
      val total = source.length().coerceAtLeast(1L)
      var copied = 0L
      source.inputStream().use { input ->
        File(destPath).outputStream().use { output ->
          val buffer = ByteArray(64 * 1024)
          while (true) {
            if (canceled) {
              listener?.onCanceled()
              return
            }
            val read = input.read(buffer)
            if (read < 0) break
            output.write(buffer, 0, read)
            copied += read
            listener?.onProgress(copied.toDouble() / total)
          }
        }
      }
      listener?.onCompleted()
    } catch (e: Exception) {
      listener?.onFailed(e)
    }
  }
}
