/*
 * Bundles fourteen unrelated callbacks and a fallback into one no-argument function object. The
 * constructor stores up to three captured values and a case number, and invoke picks the behaviour
 * by that number. Each case casts the captures to the types it expects, so a caller must pass them
 * in the right slots and types or a ClassCastException is thrown. The cases build description
 * strings for logging, copy to the clipboard with a toast, update UI state, open a media preview
 * that prefers a cached copy, build a popup view, dispatch background work and add log-store
 * contributions to a report. Some cases return Unit, others a String, a built view or a logged
 * result.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Any caseIndex outside 0 to 13 falls to the else branch, which still casts all three captures, so
 * they must match that branch's types as well.
 */
class ActionLambda3(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            // Only builds a text description of the call from the three captures and has no other
            // effect.
            0 -> "AmplitudeEngagement.sdk[internal]#determineAction(step=" + capturedFirst as NudgeStep + ", buttonMeta=" + capturedSecond as ButtonMeta + ", surveyResponse=" + capturedThird as SurveyResponse + ")"
            // Sets the captured flag to false and hides the bug report state when one was given,
            // and only then runs the callback, so the callback sees both already cleared.
            1 -> {
                with(capturedThird as MutableState<Boolean>) {
                    val bugReportStateLocal = LocalBugReportState
                    this.value = false
                    with(capturedFirst as BugReportState?) {
                        this?.visible?.value = false
                    }

                    (capturedSecond as () -> Unit)()
                    Unit
                }
            }
            // Copies the captured string to the clipboard, then shows a short confirmation toast
            // in the given context.
            2 -> {
                (capturedFirst as ClipboardManager).setText(
                    AnnotatedString(
                        capturedSecond as String
                    )
                )
                Toast.makeText(
                    capturedThird as Context,
                    "Copied!",
                    Toast.LENGTH_SHORT
                )
                    .show()
                Unit
            }
            // An empty list copies the fixed text "No properties". Otherwise each item is
            // formatted by PropertyLambda.formatProperty and the items are joined by newlines, so
            // a two-item list becomes two lines.
            3 -> {
                (capturedSecond as ClipboardManager).setText(
                    AnnotatedString(
                        if ((capturedFirst as List<*>).isEmpty()) {
                            "No properties"
                        } else {
                            capturedFirst.joinToString("\n", transform = PropertyLambda.formatProperty)
                        }
                    )
                )
                Toast.makeText(
                    capturedThird as Context,
                    "Copied!",
                    Toast.LENGTH_SHORT
                )
                    .show()
                Unit
            }
            // Forwards the context and string to the captured function and drops its result.
            4 -> {
                (capturedFirst as (Context, String) -> Unit)(
                    capturedSecond as Context,
                    capturedThird as String
                )
                Unit
            }
            // Runs the captured click action first. It then shows the play icon only when the
            // attachment is a video and hides it with GONE otherwise.
            5 -> {
                (capturedFirst as SurveyRatingClickAction)()
                with((capturedSecond as View2).binding.playIconImageView) {
                    this.visibility = if ((capturedThird as Attachment).isVideo()) View.VISIBLE else View.GONE
                }
            }
            6 -> {
                // Picks the attachment at the counter's current index; an index outside the list
                // throws.
                val selected = (capturedFirst as java.util.ArrayList<Attachment>)[(capturedSecond as CounterState).currentIndex()]
                with(capturedThird as MediaGalleryPreviewActivity) {
                    val companion = MediaGalleryPreviewActivity.k
                    // When K().h holds true, this cancels the job stored in i and clears the flag
                    // instead of opening anything. The small-file branch below is where i is set
                    // to a loading job.
                    if (this.K().h.value as Boolean) {
                        this.i?.cancel(null)
                        this.K().h.value = false
                    } else {
                        // The threshold is 10 * 1024 * 1024 = 10485760 bytes. A file of exactly
                        // that size takes the cache path, and one byte smaller takes the loading
                        // path.
                        if (selected.fileSize >= 10 * 1024 * 1024) {
                            val applicationContext = this.applicationContext
                            // Large files are opened from the cache when a complete copy is already there
                            val result = try {
                                when (val cacheDirectoryResult = StreamMediaHelper.getCacheDirectory(applicationContext)) {
                                    is Failure -> cacheDirectoryResult
                                    is SuccessResult2 -> {
                                        val cacheDirectory = cacheDirectoryResult.value as File
                                        // The cache name is "TMP", then the hash of url (or
                                        // assetUrl when url is null), then the attachment name.
                                        // With neither URL the hash is null, and the takeIf below
                                        // rejects the file.
                                        val urlHashCode = (selected.url ?: selected.assetUrl)?.hashCode()
                                        val prefixFileName = "TMP" + urlHashCode + selected.name

                                        // The cached file counts only if it exists and its length
                                        // equals fileSize exactly, so a partly written copy is
                                        // treated as absent.
                                        File(cacheDirectory, prefixFileName)
                                            .takeIf { it.exists() && urlHashCode != null && it.length() == selected.fileSize.toLong() }
                                            .let {
                                                it?.let { SuccessResult2(StreamMediaHelper.getFileUri(applicationContext, it)) }
                                                    ?: Failure(
                                                        GenericError("No such file in cache.")
                                                    )
                                            }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while looking up the cache becomes a Failure,
                                // which leads to the same branch as a missing file.
                                Failure(
                                    ThrowableError("Cannot determine if the file has been cached.", e)
                                )
                            }

                            if (result is SuccessResult2) {
                                val result = result.value as Uri
                                // A cache hit is opened directly from its URI together with the
                                // attachment type.
                                this.L(result, selected.type)
                            } else if (result is Failure) {
                                // On a miss the selected attachment is stored in K().i instead of
                                // a load being started here.
                                this.K().i.value = selected
                            }
                        } else {
                            // Smaller files start MediaPreviewLoader in the activity's lifecycle
                            // scope, so the load ends with that lifecycle. The job is kept in i so
                            // the first branch above can cancel it.
                            this.i = this.lifecycleScope.launch(
                                block = MediaPreviewLoader(this, selected, null, 0) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                    Unit
                }
            }
            // Starts DispatchingSuspendLambda in the captured scope with the scaffold state and
            // activity; the call returns without waiting for it.
            7 -> {
                (capturedFirst as CoroutineScope).launch(
                    block = DispatchingSuspendLambda(
                        capturedSecond as ScaffoldState,
                        capturedThird as MediaGalleryPreviewActivity,
                        null,
                        0
                    ) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            8 -> {
                with(capturedFirst as ReactionsPopup) popup@{
                    with(
                        ActionSheetView(
                            capturedSecond as Context,
                            capturedThird as ReactionsConfig
                        )
                    ) {
                        // The sheet is sized to its content and centred in the popup container.
                        this.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER
                        )
                        this.setReactionSelectedListener(this@popup.reactionSelectedListener)
                        // No popup state change listener is attached; only the selected-reaction
                        // and dismiss listeners are wired.
                        this.setReactionPopupStateChangeListener(null)
                        this@popup.container.addView(this)
                        this.setDismissListener(this@popup::dismiss)
                        // Returns the sheet view after it has been added to the container.
                        this
                    }
                }
            }
            9 -> {
                with(capturedFirst as AttachmentPickerState) {
                    val activity = capturedSecond as Activity
                    val mediaItemInfo = capturedThird as MediaItemInfo
                    // Hands the media item and activity to ExecutorProvider as a DispatchTask,
                    // with a MultiActionLambda over this picker state as the callback. The case
                    // returns Unit right after the hand-off.
                    val callback = MultiActionLambda(this, mediaItemInfo, 3)
                    ExecutorProvider.execute(DispatchTask(mediaItemInfo, activity, callback, 8))
                    Unit
                }
            }
            10 -> {
                val actionType = capturedFirst as ReproStepsManager
                // resolveCaptor may return null, and then nothing is captured and the case still
                // returns Unit.
                ReproStepsManager.resolveCaptor(
                    actionType,
                    actionType.delegate
                )?.capture(capturedSecond as View, capturedThird as View)
                Unit
            }
            11 -> {
                // Errors from the logging or the aggregation are caught by runCatching and passed
                // to logResultOrDefault, which gets null as the default here.
                val result = Result.runCatching {
                    Logger2.logDebug("[Hub] Retrieving data from " + (capturedFirst as LogsStore).dataStoreName() + " data store")
                    capturedFirst.aggregate(
                        capturedSecond as DrawTransformHolder,
                        capturedThird as FileSelector
                    )
                }
                logResultOrDefault(12, "[Hub] Error while retrieving data from " + (capturedFirst as LogsStore).dataStoreName() + " data store.", result, null)
            }
            12 -> {
                // Aggregates this store's logs and writes them as a JSON string into storeLogs. A
                // null aggregate writes an empty array "[]" instead, so the field is set whenever
                // aggregation does not throw.
                val name = (capturedFirst as LogsStore).logsName
                val result = Result.runCatching {
                    Logger2.logDebug("[Hub] $name is being asked to contribute to report")
                    ((capturedFirst as LogsStore).aggregate(DrawTransformHolder(), capturedSecond as SpanSelector) as JSONArray?)?.let { contribution ->
                        Logger2.logVerbose("[Hub] Found ${contribution.length()} logs in $name for report contribution")
                        (capturedThird as ChannelConfig2).storeLogs = contribution.toString()
                    } ?: run {
                        Logger2.logDebug("[Hub] Contribution from $name to report produced null, falling back to default.")
                        (capturedThird as ChannelConfig2).storeLogs = JSONArray().toString()
                    }
                    // True marks a successful contribution; a thrown error yields the default
                    // false from logResultOrDefault.
                    true
                }
                logResultOrDefault(12, "[Hub] $name store wasn't able to contribute to report.", result, false)
            }
            13 -> {
                // Works the same as the previous case, except that the result goes into
                // secondaryStoreLogs.
                val name = (capturedFirst as LogsStore).logsName
                val result = Result.runCatching {
                    Logger2.logDebug("[Hub] $name is being asked to contribute to report")
                    ((capturedFirst as LogsStore).aggregate(DrawTransformHolder(), capturedSecond as SpanSelector) as JSONArray?)?.let { contribution ->
                        Logger2.logVerbose("[Hub] Found ${contribution.length()} logs in $name for report contribution")
                        (capturedThird as ChannelConfig2).secondaryStoreLogs = contribution.toString()
                    } ?: run {
                        Logger2.logDebug("[Hub] Contribution from $name to report produced null, falling back to default.")
                        (capturedThird as ChannelConfig2).secondaryStoreLogs = JSONArray().toString()
                    }
                    true
                }
                logResultOrDefault(12, "[Hub] $name store wasn't able to contribute to report.", result, false)
            }
            else -> "Writing data to file: " + (capturedFirst as String) + ", currentFileUri=" + (capturedSecond as String) + ", dataSize=" + (capturedThird as List<*>).size
        }
}
