/*
 * Uploads crash-related logs for a TerminationDownloadTask in steps chosen by task.stage: stage 2
 * sends a termination request, stage 4 uploads each chunk as an attachment, and any other stage
 * falls through to deleteUploadedLog, which acts only on stage 3. uploadTerminationLogs hands off
 * to uploadSessionLogs, which hands off to deleteUploadedLog. Every network call goes through the
 * lazily created NetworkManager, and initialize registers the job under the "CRASH" name.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import kotlin.jvm.internal.Ref

class CrashLogUploader : BelmetorJobExecutor() {
    val networkManager: Lazy<NetworkManager> =
        lazy(CrashLazyProviders.NETWORK_MANAGER)
    val uploadSettings: Lazy<Any> =
        lazy(CrashLazyProviders.UPLOAD_SETTINGS)

    override fun initialize() {
        startJob("CRASH", JobRunnable(this, 29))
    }

    fun uploadSessionLogs(task: TerminationDownloadTask) {
        if (task.stage != 4) {
            deleteUploadedLog(task)
            return
        }

        // One counter holder, shared through the single sessionLogPhase callback that every
        // chunk's UploadCallback wraps.
        val nDone = Ref.IntRef()
        val sessionLogPhase = AttachmentUploadCallback(nDone, task, this)

        val logChunks = task.chunks
        // An empty chunk list takes the run branch below instead of issuing any request.
        logChunks.takeIf { it.isNotEmpty() }?.let { chunks ->
            val requests = CollectionHelpers.asSequence(chunks)
                .filter(ChunkUploadFilter(this, 6))
                .filter(ChunkUploadFilter(this, 7))
                .map(AttachmentRequestMapper(this, task))
                .filter(RequestPairFilters.PAIR_FILTER)
            for (pair in requests) {
                val attachment = pair.first as Attachment
                // A pair without a request throws here, which ends the loop and leaves the
                // remaining chunks unsent.
                val request = pair.second as NetworkRequest?
                    ?: throw IllegalArgumentException("Required value was null.")

                val firstPhaseCallback = UploadCallback(sessionLogPhase, attachment, 5)
                networkManager.value.doRequestOnSameThread(
                    2,
                    request,
                    firstPhaseCallback
                )
            }
        } ?: run {
            // Nothing left to upload: mark the task as finished and clean it up
            task.markDone(3)
            CrashCacheRegistry.getCache().update(task)
            deleteUploadedLog(task)
        }
    }

    fun uploadTerminationLogs(task: TerminationDownloadTask) {
        if (task.stage != 2) {
            uploadSessionLogs(task)
            return
        }

        val request = AppHelpers.buildTerminationRequest(task)
        val callback = TerminationCallback(task, this)
        FlowUtils.log("BELMETOR-CR", "Uploading logs for termination ${task.fileId}")
        networkManager.value.doRequestOnSameThread(
            1,
            request,
            callback
        )
    }

    companion object {
        @JvmStatic
        fun deleteUploadedLog(task: TerminationDownloadTask) {
            if (task.stage != 3) {
                return
            }

            // Without a context, the cache entry and the file are kept, but the handle is still
            // cleared.
            ContextProvider.getContext()?.let { CrashCacheRegistry.getCache().delete(it, task) }
            task.clearHandle()
            ContextProvider.getContext()?.let { context -> task.resolveFile(context).takeIf { it.exists() } }?.let {
                FileDeleter.delete(
                    it
                )
            }
        }
    }
}
