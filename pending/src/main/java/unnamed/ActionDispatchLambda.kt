/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The integer kind
 * picks a branch of invoke, and first, second and third are the captured values that branch casts
 * to the types it needs. Branches evaluate a script in a QuickJS context, update Compose states
 * and a field map, filter picked media, seek audio, launch coroutines, register a lifecycle
 * observer, run or defer debug-session actions, log chat errors and hand session data to session
 * replay. Every branch except kinds 0 and 5 returns Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.amplitude.quickjs.wrapper.QuickJSContext
import com.amplitude.quickjs.wrapper.QuickJSObject
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView
import kotlin.jvm.internal.Lambda

/**
 * Any kind outside 0 to 10 falls through to the media-picker branch in invoke.
 */
public class ActionDispatchLambda(
    public val first: Any?, public val second: Any?, public val third: Any?, public val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixes kind to 1 and puts the String key in first and the holder in second, so callers pass
     * them in a different order than the primary constructor.
     */
    public constructor(second: NewInstanceHolder, first: String, third: MutableState<String>) : this(first, second, third, 1)

    /**
     * Each branch casts p1 and the captured values on entry, so a kind paired with arguments of
     * other types throws ClassCastException.
     */
    override fun invoke(
        p1: Any?
    ): Any? = when (kind) {
        0 -> {
            p1 as QuickJSContext
            // The three captured values are spliced into the script text as they are, and a null
            // becomes the literal null; a result that is not a QuickJSObject gives null.
            val evaluated: QuickJSObject? = p1.evaluate(
                "globalThis.nudgeActions.determineAction(${first as String?}, ${second as String?}, ${third as String?})"
            ) as? QuickJSObject
            val result: String? = evaluated?.stringify()

            // Released only after stringify, because the string has to be read out of the object
            // first.
            evaluated?.release()

            result
        }
        1 -> {
            p1 as String
            third as MutableState<String>
            var localNudgeText = NudgeText.localNudgeText

            // The state is updated before the map, so the UI shows the text even when it is empty.
            third.value = p1

            second as NewInstanceHolder
            first as String

            // An empty value clears the stored entry
            if (p1.isEmpty()) {
                second.fields.remove(first)
            } else {
                second.fields[first] = p1
            }

            Unit
        }
        2 -> {
            p1 as List<UniqueItem>
            first as AttachmentMapper
            val resolved: List<UniqueItem> = resolveAll(first.resolver, p1)
            // For example, if five items are picked and four still exist, a toast is shown and the
            // callback gets only those four.
            val existingAttachments: List<UniqueItem> = first.validator.keepExisting(resolved)

            if (p1.size != existingAttachments.size) {
                Toast.makeText(second as Context, R.string.failed_to_load_some_media_items_check_storage, Toast
                    .LENGTH_SHORT).show()
            }

            third as MultiCaseLambda5
            third.invoke(existingAttachments)

            Unit
        }
        3 -> {
            p1 as Number
            first as AudioStreamPlayer
            second as AudioRecordingAttachmentsGroupView
            third as Attachment
            val duration: Double? = third.extraData["duration"] as? Double
            // Duration is truncated to Int before multiplying: p1 50 with duration 120.0 seeks to
            // 50*120/100 = 60, and a missing duration always seeks to 0.
            first.seekTo(p1.toInt() * (duration ?: 0.0).toInt() / 100, third.hashCode())

            Unit
        }
        4 -> {
            p1 as Number
            CoroutineLauncher.launch(first as CoroutineContextOwner, null, null, QuestConsumptionCoroutine2(second as
                PagerState, p1.toInt(), third as MutableIntState, null, 0), 3)

            Unit
        }
        5 -> {
            p1 as DisposableEffectScope
            val observer: ResumeStateObserver = ResumeStateObserver(second as MutableState<*>, third as
                MutableState<*>)

            (first as LifecycleOwner).lifecycle.addObserver(observer)

            // The returned object, built from the owner and observer, is the effect's result.
            LifecycleObserverDisposal(first, observer, 1)
        }
        6 -> {
            p1 as Boolean
            third as MutableState<Boolean>
            val overlay: EngagementOverlayController = second as EngagementOverlayController
            val engagement: NudgeController = overlay.engagement

            first as BugReportState

            // While confirmation is required, the action is stored and the dialog is shown instead
            // of running now.
            if (first.confirmationRequired.value as Boolean) {
                first.setPendingAction(ReactionKeyOrRestartTask(p1, overlay, third))
                first.setConfirmationVisible(true)
            } else {
                third.value = false

                if (p1) {
                    NudgeController.LOGGER.log(LazyEngagementValue.restartDebugSessionLabel)

                    // The state is published as null before the script restarts the session.
                    engagement.stateFlow.publish(null)

                    engagement.webBridge.evaluate("globalThis.nudgeActions.restartDebugSession()", null)
                } else {
                    engagement.stopDebugSession()
                }
            }

            Unit
        }
        7 -> {
            p1 as Boolean
            val booleanValue: Boolean = p1
            second as EngagementOverlayController

            third as MutableState<Boolean>

            // The state changes before the preference is written or the job is touched.
            third.value = p1

            val environment: PreferencesProvider? = (first as EngagementOverlayController).engagement.environment

            if (environment != null) {
                val edit: SharedPreferences.Editor = environment.preferences().edit()

                edit.putBoolean("debug_pinReposition", booleanValue)

                edit.apply()
                edit.apply()
            }

            if (booleanValue) {
                val job: TaskHandle? = second.job

                // Any running job is cancelled before a new one is launched, so at most one job is
                // held in second.job.
                if (job != null) {
                    job.cancel(null)
                }

                second.job = CoroutineLauncher.launch(second.scope, null, null, DispatchingSuspendLambda2(1, second, null),
                    3)
            } else {
                val job: TaskHandle? = second.job

                if (job != null) {
                    job.cancel(null)
                }

                second.job = null
            }

            Unit
        }
        8 -> {
            p1 as ChatFailure
            val logger: ScopedLogger = (first as MessageListHandler).logger()
            second as GiphyCommand
            third as Message

            // The message string is only built when ERROR is loggable for this tag.
            if (logger.validator.isLoggable(LogLevel5.ERROR, logger.tag)) {
                logger.delegate.log(LogLevel5.ERROR, logger.tag, stringBuilderOf("Could not ", second.javaClass.simpleName, " giphy " +
                    "for message id: ", third.id, ". Error: ").append(p1.errorMessage()).append(". Cause: ").append(ChatUtils2
                    .getErrorCause(p1)).toString(), null)
            }

            Unit
        }
        9 -> {
            p1 as Throwable?
            third as AnalyticsClient
            val client: AnalyticsClient = first as AnalyticsClient

            val logger = client.logger()

            var deviceId: String? = client.store.deviceId as String?

            var timeline: ContextAware2 = client.timeline as ContextAware2

            // These logged values come from first, while the ids handed to session replay below
            // come from third.
            logger.debug("SessionReplayPlugin Amplitude.isBuilt deviceId=" + deviceId + " sessionId=" + timeline.sessionId.get())

            val sessionReplay: com.amplitude.android.sessionreplay.a? = (second as SessionReplayIntegration).sessionReplay

            if (sessionReplay == null) {
                throw UninitializedPropertyAccessException("lateinit property sessionReplay has not been initialized")
            }

            timeline = third.timeline as ContextAware2

            val sessionId: Long? = timeline.sessionId.get()

            deviceId = third.store.deviceId as String?

            if (deviceId == null) {
                // A null device id becomes this placeholder, while a null session id is passed on
                // as it is.
                deviceId = "unknown-device-id"
            }

            sessionReplay.setSessionAndDeviceId(sessionId, deviceId)

            Unit
        }
        10 -> {
            p1 as String
            third as MutableState<String>
            third.value = p1

            first as Function1<in SurveyResponseText, Unit>

            // The same text fills both text fields of the response.
            first.invoke(SurveyResponseText((second as ElementTypeA).identifier, p1, p1))

            Unit
        }
        else -> {
            p1 as List<MediaItemInfo>
            first as AttachmentPickerState
            second as Activity
            val action: ActionLambda3 = ActionLambda3(first, second, third as MediaItemInfo, 9)

            dispatch(PickerTask(first, p1, second, action, 12))

            Unit
        }
    }
}
