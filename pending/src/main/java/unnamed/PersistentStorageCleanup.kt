/*
 * Each function returns a suspend block to be run later in a coroutine scope, so building it does
 * nothing by itself. Three blocks release what a holder or registry keeps and leave it empty, and
 * one decides which stored files the uploader should still send.
 */
package unnamed

import androidx.lifecycle.LifecycleObserver
import java.io.File
import java.io.FileNotFoundException

fun clearRegistration(holder: RegistrationHolder): suspend CoroutineScope.() -> Unit = {
    holder.registration?.dispose()
    holder.registration = null
}

fun clearLifecycleRegistration(holder: LifecycleRegistrationHolder): suspend CoroutineScope.() -> Unit = {
    val registration = holder.registration
    if (registration != null) {
        val lifecycle = registration.lifecycle
        registration.job.cancel(null)
        val observer = registration.observer
        if (observer is LifecycleObserver) {
            lifecycle.removeObserver(observer)
        }
        // The registration is removed as an observer in its own right, apart from any wrapped
        // LifecycleObserver.
        lifecycle.removeObserver(registration)
    }
    holder.registration = null
}

/**
 * Collects the stored files left to upload. When only the current file remains,
 * it is queued as well if it still exists on disk.
 */
fun resumePersistedFiles(uploader: SessionReplayUploader): suspend CoroutineScope.() -> Unit = {
    val logger = uploader.logger
    val persistentStorage = uploader.persistentStorage

    try {
        val sequenceNumber = persistentStorage.prefs.getString("persistent-storage-current-file-uri", null)
        val fileList = persistentStorage.listFileNames()

        // Example: stored names [a, b] with current b leave [a], and a null current keeps every
        // name.
        var files: List<String> = fileList.filter { it != sequenceNumber }.also {
            logger.logDebug {
                "Active file sequence number: $sequenceNumber, leftover files to send are: $it"
            }
        }

        if (files.isEmpty()) {
            files = if (sequenceNumber != null) {
                val file = File(persistentStorage.storageDir, sequenceNumber)

                val length = if (!file.exists()) {
                    persistentStorage.logger.logErrorMessage {
                        "Storage file \"$sequenceNumber\" does not exist"
                    }

                    -1L
                } else {
                    file.length()
                }

                // Length is -1 only for a missing file, so an existing current file is closed and
                // sent alone, while a missing one is logged and nothing is queued.
                if (length >= 0L) {
                    persistentStorage.closeCurrentFile()
                    listOf(sequenceNumber)
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }

        uploader.pendingFiles = files
    } catch (unlikely: FileNotFoundException) {
        // pendingFiles is not assigned on this path, so it keeps its earlier value, and a null
        // message is not logged.
        unlikely.message?.let { message ->
            logger.logErrorMessage {
                message
            }
        }
    }
}

fun releaseAll(registry: ReleasableRegistry): suspend CoroutineScope.() -> Unit = {
    val iterator = registry.items.entries.iterator()
    while (iterator.hasNext()) {
        iterator.next().value.release()
        // Removing through the iterator avoids ConcurrentModificationException; if release throws,
        // that entry and all later ones stay in the map.
        iterator.remove()
    }
}
