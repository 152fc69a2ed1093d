/*
 * Runs one of several unrelated jobs chosen by taskType, casting the untyped param1 and param3 and
 * reading param2 as a flag. Case 0 shapes a media item's description and show-more button, case 1
 * forwards to Processor.b, and case 2 records notification proxy setup and then completes a task.
 * Case 3 applies a window callback owner to a view's window, and any other value flushes buffered
 * log text into a rotating log file. Arguments that do not fit the taskType fail with a
 * ClassCastException at run time.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.Processor
import androidx.work.impl.model.WorkGenerationalId
import com.google.android.gms.tasks.TaskCompletionSource
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import java.io.File

class MultiTaskRunnable(
    private val param1: Any?,
    private val param2: Boolean,
    private val param3: Any?,
    private val taskType: Int
) : Runnable {

    /**
     * Case 1 job: processor goes in param1 and id in param3.
     */
    constructor(processor: Processor, id: WorkGenerationalId, param2: Boolean) : this(processor, param2, id, 1)

    /**
     * Case 3 job: the flag comes first here but still lands in param2, with the owner in param1
     * and the view in param3.
     */
    constructor(param2: Boolean, windowCallbackOwner: WindowCallbackOwner, view: View) :
        this(windowCallbackOwner, param2, view, 3)

    override fun run() {
        when (taskType) {
            0 -> {
                val tag = param1 as ChannelsEntity.MediaContent
                val viewHolder = param3 as MediaItemViewHolder
                // Collapsibility is decided once, from whether the description text gets truncated
                if (tag.descriptionCollapsable == null) {
                    // With param2 false the text is not measured and the result is false.
                    tag.descriptionCollapsable =
                        param2 && TextViewExtensions.isTextTruncated(viewHolder.binding.description)
                }

                val btnMore = viewHolder.binding.showMore

                btnMore.setVisibility(if (tag.descriptionCollapsable!!) View.VISIBLE else View.GONE)

                val topMargin: Int
                // A true descriptionCollapsed shows the full text without ellipsis and lifts the
                // button by padding_8; otherwise the text is cut to collapsedMaxLines with an end
                // ellipsis and the button is pushed down by the same amount.
                if (tag.descriptionCollapsed) {
                    btnMore.setText(2132019781)
                    viewHolder.binding.description.setMaxLines(Int.MAX_VALUE)
                    viewHolder.binding.description.setEllipsize(null)
                    topMargin =
                        -viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.padding_8)
                } else {
                    btnMore.setText(2132019782)
                    viewHolder.binding.description.setMaxLines(viewHolder.collapsedMaxLines)
                    viewHolder.binding.description.setEllipsize(TextUtils.TruncateAt.END)
                    topMargin =
                        viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.padding_8)
                }
                (btnMore.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMargin
                // Reassigning the params makes the button request layout, so the new margin takes
                // effect.
                btnMore.layoutParams = btnMore.layoutParams
            }
            1 -> Processor.b(param1 as Processor, param3 as WorkGenerationalId, param2)
            2 -> {
                val context = param1 as Context
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = param3 as TaskCompletionSource<Any?>
                try {
                    // Calls whose binder caller uid differs from this app's uid are only logged.
                    if (Binder.getCallingUid() != context.applicationInfo.uid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + context.getPackageName()
                        )
                    } else {
                        val preferences = xbm.r(context)
                        val edit = preferences.edit()
                        edit.putBoolean("proxy_notification_initialized", true)
                        edit.apply()
                        val notificationManager =
                            context.getSystemService(NotificationManager::class.java)
                        // With param2 false, bce.r runs only when the current delegate is
                        // "com.google.android.gms"; other delegates are left alone.
                        if (param2) {
                            bce.f(notificationManager)
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            bce.r(notificationManager)
                        }
                    }
                } finally {
                    // This is in finally so waiters on the task are released with null even if a
                    // step above throws.
                    taskCompletionSource.trySetResult(null)
                }
            }
            3 -> {
                val windowCallbackOwner: WindowCallbackOwner =
                    param1 as WindowCallbackOwner
                val anchorView = param3 as View
                // True defers applying the owner until the decor view is ready, while false
                // applies it at once; if no phone window is found for the view, nothing happens.
                if (param2) {
                    val phoneWindow = WindowUtils.findPhoneWindow(anchorView)
                    if (phoneWindow != null) {
                        WindowUtils.whenDecorViewReady(
                            phoneWindow,
                            MultiCaseLambda2(windowCallbackOwner, phoneWindow, 6)
                        )
                    }
                } else {
                    val phoneWindow = WindowUtils.findPhoneWindow(anchorView)
                    if (phoneWindow != null) {
                        windowCallbackOwner.applyToWindow(phoneWindow)
                    }
                }
            }
            else -> {
                val logger = param1 as DiskLogWriter
                val builder = param3 as StringBuilder
                // While the feature is disabled the buffered text is dropped, not written.
                if ((NativeScreenLoadingStagesValidator.getInstance()
                        .state as FeatureStatus) === FeatureStatus.DISABLED
                ) {
                    builder.setLength(0)
                } else {
                    val logAppender = logger.storage
                    // Picks the log file to write to, rotating it when it is stale or too large
                    val file: File? = synchronized(logAppender) {
                        if (logAppender.currentFile != null) {
                            val tempFile: File?
                            synchronized(logAppender) {
                                // The nested block reuses the monitor the thread already holds,
                                // and the directory is prepared on first need.
                                if (logAppender.directory == null) {
                                    logAppender.prepare()
                                }
                                tempFile = logAppender.directory
                            }
                            val latestFile = logAppender.currentFile

                            // A file from an earlier day is replaced by the directory's newest
                            // file or a new one, after the oldest file is trimmed if the directory
                            // is over its limit.
                            if (!LogFileUtils.isFileFromToday(latestFile)) {
                                if (tempFile != null) {
                                    if (LogFileUtils.isFileOverSizeLimit(tempFile))
                                        LogFileUtils.deleteOldestFile(tempFile)
                                    logAppender.currentFile = LogFileUtils.getLatestFileOrCreate(tempFile)
                                }
                            } else {
                                // Example: with no configured maxLogFileSize the limit is 5000, so
                                // a file with total size 5200 is swapped for a new cache file,
                                // while one at 4999 is kept.
                                val sizeLimit: Long =
                                    ConfigManager2.getInstance().settings?.maxLogFileSize ?: 5000
                                if (FileUtils.getTotalSize(latestFile) >= sizeLimit) {
                                    logAppender.currentFile = LogFileUtils.createCacheFile(tempFile)
                                }
                            }
                        } else {
                            // With no current file, prepare runs and whatever currentFile it
                            // leaves, possibly null, is returned.
                            logAppender.prepare()
                        }
                        logAppender.currentFile
                    }
                    val contextWeakReference = logger.contextReference
                    // If the weakly held context is gone or no file was chosen, nothing is written
                    // and the builder keeps its text for a later run.
                    val context = contextWeakReference.get() as Context?
                    if (file != null && context != null) {
                        LogAppender2(
                            builder.toString(),
                            file,
                            param2
                        )
                            .execute(context)

                        // After the write starts, the buffer is cleared and the directory size is
                        // rechecked, deleting the oldest file if it is now over the limit.
                        builder.setLength(0)
                        val storage = logger.storage
                        synchronized(storage) {
                            var tempFile: File?
                            synchronized(storage) {
                                if (storage.directory == null) {
                                    storage.prepare()
                                }
                                tempFile = storage.directory
                            }
                            if (LogFileUtils.isFileOverSizeLimit(tempFile)) {
                                LogFileUtils.deleteOldestFile(storage.directory)
                            }
                        }
                    }
                }
            }
        }
    }
}
