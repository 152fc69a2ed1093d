/*
 * Bundles several unrelated zero-argument actions into one function object. The constructor stores
 * two untyped operands and a case id, and invoke casts the operands to the types that case expects
 * before running it. Each case either performs a side effect and returns Unit, or builds a log or
 * status string. Callers must pair each case id with operands of the matching types, or the casts
 * throw ClassCastException. The secondary constructor selects case 2 and stores the label first
 * and the manager second.
 */
package unnamed

import android.app.Activity
import android.os.Build
import com.amplitude.android.sessionreplay.config.ConfigManager
import java.lang.ref.WeakReference

internal class MultiActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val caseId: Int
) : () -> Any? {

    constructor(manager: ConfigManager, label: String) : this(label, manager, 2)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                (first as NudgeTriggerLambda)(second as Nudge)
                Unit
            }
            1 -> {
                (first as NudgeTriggerLambda)(second as Nudge)
                Unit
            }
            // Returns a multi-line config summary. The apiKey is printed as-is only when it is
            // null or empty; any other key shows as ****.
            2 -> {
                val self = first as String
                val manager = second as ConfigManager
                // The API key is masked so that it does not end up in logs
                """
            -------------------------------------------
            $self
              configSource: ${manager.configSource}
              apiKey: ${if (manager.apiKey.isNullOrEmpty()) manager.apiKey else "****"}
              optOut: ${manager.optOut}
              enableRemoteConfig: ${manager.enableRemoteConfig}
              captureEnabled: ${manager.sessionReplayConfig.samplingConfig?.captureEnabled}
              sampleRate: ${manager.sessionReplayConfig.samplingConfig?.sampleRate}
              maskLevel: ${manager.sessionReplayConfig.privacyConfig?.maskLevel}
            -------------------------------------------
            """.trimIndent()
            }
            3 -> {
                val self = first as AttachmentPickerState
                val item = second as MediaItemInfo
                // The click callback is handed to Executor3.execute instead of being called
                // directly here.
                Executor3.execute { self.onFileClicked.invoke(item) }
                Unit
            }
            4 -> {
                "Preparing data blocks for upload uris=$first activeUri=$second"
            }
            5 -> {
                val self = first as ReproStepsManager
                // If resolveCaptor yields null for the delegate, the step string is dropped
                // without any log.
                val captor = self.resolveCaptor(self.delegate)
                captor?.addStep(second as String)
                Unit
            }
            6 -> {
                val self = first as LogsStore
                val log = second as LogEntry
                // runCatching keeps an insert failure from escaping invoke. The failure goes to
                // ResultLogger with the store's name in the message.
                val result =
                    kotlin.runCatching {
                        HubLogger.log("[Hub] Inserting log in ${self.getLogsName()} data store")
                        val storage = self.storage
                        self.execute(InsertLogOperation(log, storage), FallbackLambda(0)) as Unit
                    }
                ResultLogger.logIfFailure(
                    result,
                    6,
                    "[Hub] Error while store log in ${self.getLogsName()} data store.",
                    null
                )
                Unit
            }
            7 -> {
                val self = first as RatingDialogDetector
                val activity = second as Activity
                val result =
                    kotlin.runCatching {
                        // The check only runs on API 30 and above. A new insets listener is
                        // created and stored only when no listener is held or its weak reference
                        // has been cleared, so repeated calls do not stack listeners.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val wrapper = self.keyboardCallback
                            val listenerToRemove = wrapper.listenerRef
                            if (listenerToRemove?.get() == null) {
                                val listener = ActivityInsetsListener(activity, wrapper)
                                wrapper.listenerRef = WeakReference(listener)
                            }
                        } else {
                            FlowUtils.logDebug(
                                "BELMETOR-Core",
                                "Skipping keyboard duration detection"
                            )
                        }
                    }
                // Any failure is both reported through ViewVisibilityUtils and logged with the
                // same formatted message.
                result.exceptionOrNull()?.let { throwable ->
                    val context = ErrorMessages.format("Error while initializing RatingDialogDetection ", throwable)
                    ViewVisibilityUtils.reportError(0, context, throwable)
                    FlowUtils.logError(
                        "BELMETOR-Core",
                        context,
                        throwable
                    )
                }
                Unit
            }
            else -> {
                // Every unmatched case id, not just 8, lands here and expects an ArrayList and an
                // UploadStatus.
                val self = first as ArrayList<*>
                val status = second as UploadStatus
                "Uploaded ${self.size} rrweb events, ${status.uploadedBytes} bytes uploaded."
            }
        }
    }
}
