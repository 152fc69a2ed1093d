/*
 * Selects a branch by kind: twenty-nine numbered branches (0 to 28) and a default for every other
 * value. Each branch casts receiver and argument to the types it expects, so a kind paired with
 * the wrong objects fails with ClassCastException. Branches that act on views, permissions,
 * listeners or callbacks return Unit. The logging branches return a built String or
 * DebugTimelineEntry. The API branches return the delegated call or its mapped result.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.permissionx.guolindev.request.InvisibleFragment
import io.getstream.chat.android.client.api2.model.requests.QueryChannelsRequest
import io.getstream.chat.android.client.api2.model.requests.QueryUsersRequest
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.feature.search.SearchInputView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.TreeMap
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

// Runs one of several small callbacks, selected by [kind], on [receiver] and [argument].
class SwitchLambda8(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {
    /**
     * Fixes kind 24, so invoking this instance removes the action from the manager's
     * repositionActions; the action must be a Lambda or the cast fails.
     */
    constructor(manager: NudgeViewManager, action: Function0<*>) : this(manager, action as Lambda<*>, 24)

    override fun invoke(): Any? {
        when (kind) {
            // Both ids are formatted as given, so a null id prints as "null".
            0 -> return "AmplitudeEngagementPlugin#onSessionIdChanged; session ID changed, calling refresh(); sessionId=${receiver as Long?}, previousSessionId=${argument as Long?}"
            1 -> {
                val eventName = receiver as String?
                val properties = argument as Map<*, *>?
                var propertiesText: String
                // Null or empty properties give "{}". Otherwise the entries are copied into a
                // TreeMap so the JSON keys come out sorted. Any failure there, such as keys that
                // are not mutually comparable or not Strings, falls back to the map's own
                // toString.
                if (properties != null && !properties.isEmpty()) {
                    try {
                        val jsonObject = JSONObject()
                        for (entry in TreeMap<Any?, Any?>(properties).entries) {
                            jsonObject.put(entry.key as String, JSONObject.wrap(entry.value))
                        }
                        propertiesText = jsonObject.toString()
                    } catch (e: Exception) {
                        propertiesText = properties.toString()
                        if (propertiesText.length > 1500) {
                            propertiesText = propertiesText.take(1500) + "..."
                        }
                    }
                    // Text longer than 1500 characters is cut to its first 1500 plus "...", so
                    // 2000 characters become 1503.
                    if (propertiesText.length > 1500) {
                        propertiesText = propertiesText.take(1500) + "..."
                    }
                } else {
                    propertiesText = "{}"
                }
                return DebugTimelineEntry("event(\"$eventName\", properties: $propertiesText)")
            }

            2 -> {
                val callback = receiver as Function1<Any?, Any?>
                val state = argument as WrittenFeedbackViewModel
                // In Unknown picker mode the alternate item list is read instead of the main one.
                // Only selected items go on, and their metadata are converted in one toAttachments
                // call, so the callback receives a single result.
                val items = if ((state.pickerMode.value as AttachmentPickerMode) == AttachmentPickerMode.Unknown) state.alternateItems.value as List<*> else state.items.value as List<*>
                val selectedItems = ArrayList<AttachmentPickerItemState>()
                for (item in items) {
                    if ((item as AttachmentPickerItemState).isSelected) {
                        selectedItems.add(item)
                    }
                }
                val processor = state.attachmentsProcessor
                val metaData = ArrayList<Any?>(selectedItems.size)
                for (item in selectedItems) {
                    metaData.add(item.attachmentMetaData)
                }
                callback.invoke(processor.toAttachments(metaData))
                return Unit
            }

            3 -> {
                (receiver as AttachmentHandler).invoke(argument as Attachment)
                return Unit
            }

            4 -> {
                (receiver as ActionInvoker).invoke(argument as Action3)
                return Unit
            }

            5 -> {
                val context = receiver as Context
                // The asset is read as UTF-8 text through an 8192-character buffer. An IOException
                // leaves the script empty, so the replace below then returns an empty string.
                val script = try {
                    BufferedReader(
                        InputStreamReader(context.assets.open("amp-rrweb.js"), Charsets.UTF_8),
                        8192
                    ).use { it.readText() }
                } catch (e: IOException) {
                    ""
                }
                // Every occurrence of the placeholder is replaced, matching case exactly, by the
                // config's uuid.
                return script.replace("__AMP_HANDSHAKE_TOKEN__", (argument as ReplayConfig).uuid, false)
            }

            6 -> {
                val channelListView = receiver as ChannelListView
                ChannelListView.b(channelListView)
                val listener = channelListView.q
                // The presenter step runs only when a listener is set, and the argument must be an
                // ArrayList.
                if (listener != null) {
                    ChannelListView.a(
                        (listener as ChannelListPresenter).channelListView,
                        argument as ArrayList<*>
                    )
                }
                return Unit
            }

            7 -> {
                (receiver as Function1<Any?, Any?>).invoke(argument as Command)
                return Unit
            }

            8 -> {
                (argument as MutableState<Any?>).value = receiver as TimelineSelection
                return Unit
            }

            9 -> {
                val context = receiver as Context
                val url = (argument as LinkItem).url
                // Only ActivityNotFoundException is caught; the toast uses duration 0, the short
                // length.
                try {
                    val uri = Uri.parse(url)
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No app can open this link", 0).show()
                }
                return Unit
            }

            10 -> {
                val controller = receiver as SelectionController
                // The controller's current value is passed back in alongside the new target, with
                // false as the last argument.
                controller.select(argument as SelectionTarget, controller.current, false)
                return Unit
            }

            11 -> return (receiver as DistinctApi).delegate.getMessage(argument as String)
            12 -> return (receiver as DistinctApi).delegate.queryChannels(argument as QueryChannelsRequest2)
            13 -> {
                (receiver as MessageActionHandler3).invoke(argument as ReactionOptionItem)
                return Unit
            }

            14 -> {
                val fragment = receiver as InvisibleFragment
                val grantResults = argument as Map<*, *>
                // Results are processed only when d() returns true; otherwise nothing changes and
                // Unit is returned.
                if (fragment.d()) {
                    fragment.i.grantedPermissions.clear()
                    val showReasonList = ArrayList<String>()
                    val forwardList = ArrayList<String>()
                    // Each result lands in exactly one bucket. Granted permissions leave both
                    // denied sets. Denied ones with a rationale to show go to showReasonList and
                    // deniedPermissions. The rest count as permanently denied and move out of
                    // deniedPermissions.
                    for ((key, granted) in grantResults) {
                        val permission = key as String
                        if (granted as Boolean) {
                            fragment.i.grantedPermissions.add(permission)
                            fragment.i.deniedPermissions.remove(permission)
                            fragment.i.permanentDeniedPermissions.remove(permission)
                        } else if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            showReasonList.add(permission)
                            fragment.i.deniedPermissions.add(permission)
                        } else {
                            forwardList.add(permission)
                            fragment.i.permanentDeniedPermissions.add(permission)
                            fragment.i.deniedPermissions.remove(permission)
                        }
                    }
                    // Denied permissions are checked again against the system, so any that were
                    // granted in the meantime move to grantedPermissions.
                    val deniedList = ArrayList<String>()
                    deniedList.addAll(fragment.i.deniedPermissions)
                    deniedList.addAll(fragment.i.permanentDeniedPermissions)
                    for (permission in deniedList) {
                        if (PermissionChecks.isGranted(fragment.requireContext(), permission)) {
                            fragment.i.deniedPermissions.remove(permission)
                            fragment.i.grantedPermissions.add(permission)
                        }
                    }
                    // Example: three permissions requested, with A granted, B denied with a
                    // rationale and C denied without one. Granted then holds 1 of 3, so a callback
                    // is tried instead of finishing.
                    if (fragment.i.grantedPermissions.size == fragment.i.requestedPermissions.size) {
                        fragment.j.finish()
                    } else {
                        var handled = true
                        // The explain-reason callback takes priority and receives every denied
                        // permission. The permanently denied ones are stored in forwardPermissions
                        // so a later round can still send them to settings.
                        if (fragment.i.explainReasonCallback != null && !showReasonList.isEmpty()) {
                            fragment.i.explainReasonCallback!!.onExplainReason(
                                fragment.j.explainScope as PermissionScope,
                                ArrayList(fragment.i.deniedPermissions)
                            )
                            fragment.i.forwardPermissions.addAll(forwardList)
                        } else if (fragment.i.forwardToSettingsCallback != null &&
                            (!forwardList.isEmpty() || !fragment.i.forwardPermissions.isEmpty())
                        ) {
                            // The settings branch runs when something is newly permanently denied
                            // or an earlier round stored permissions to forward; the stored list
                            // is cleared before the callback.
                            fragment.i.forwardPermissions.clear()
                            fragment.i.forwardToSettingsCallback!!.onForwardToSettings(
                                fragment.j.forwardScope as PermissionScope,
                                ArrayList(fragment.i.permanentDeniedPermissions)
                            )
                        } else {
                            handled = false
                        }
                        // The task finishes unless a callback took the request and showed its
                        // dialog; the dialog's answer finishes it then.
                        if (!handled || !fragment.i.showDialogCalled) fragment.j.finish()
                        // The flag is reset so the next round of results starts without a leftover
                        // dialog marker.
                        fragment.i.showDialogCalled = false
                    }
                }
                return Unit
            }

            15 -> {
                val attachmentPreviewHolder = receiver as AttachmentPreviewHolderB
                val playButton: View = attachmentPreviewHolder.binding.playButtonCardView as CardView
                // The play button is VISIBLE (0) only for playable attachments and GONE (8)
                // otherwise; the progress bar is hidden in both cases.
                playButton.setVisibility(if (!AttachmentTypes.isPlayable((argument as GalleryItem).attachment)) 8 else 0)
                (attachmentPreviewHolder.binding.progressBar as ProgressBar).setVisibility(8)
                return Unit
            }

            16 -> {
                val loadImage: View = (receiver as ImagePreviewHolder).binding.loadImage
                // The load image view is hidden before the image action runs.
                loadImage.setVisibility(8)
                (argument as ImageLoadAction).invoke()
                return Unit
            }

            17 -> {
                val mediaGalleryPreviewActivity =
                    receiver as MediaGalleryPreviewActivity
                val attachment =
                    argument as Attachment
                // The loader is launched in the activity's lifecycleScope, so it is cancelled when
                // the activity is destroyed.
                mediaGalleryPreviewActivity.i = CoroutineLauncher.launch(
                    mediaGalleryPreviewActivity.lifecycleScope, null, null, MediaPreviewLoader(
                        mediaGalleryPreviewActivity,
                        attachment,
                        null,
                        0
                    ), 3
                )
                mediaGalleryPreviewActivity.K().i.value = null
                return Unit
            }

            18 -> {
                (receiver as ComposerActionHandler2).invoke(
                    fpc.W(
                        argument as fpc
                    )
                )
                return Unit
            }

            19 -> {
                val messageListView: View = receiver as MessageListView
                // A short toast built from a string resource appears before the download starts;
                // the download call's result is returned.
                Toast.makeText(messageListView.context, messageListView.context.getString(2132020096), 0).show()
                val client = ChatClientProvider.instance()
                val context = messageListView.context
                return AppUtils4.downloadAttachment(
                    client,
                    context,
                    argument as Attachment
                )
            }

            20 -> {
                (receiver as zwc).W(
                    BugFetchCallbackSpec(
                        argument as SwitchLambda8
                    )
                )
                return Unit
            }

            21 -> {
                val delegate = receiver as ChatApiDelegate
                // Both query branches send the delegate's connection id with the request and map
                // the response. Channels use a DispatchLambda2 built on the delegate, and users
                // use the shared user mapper.
                return AccessChecker.map(
                    delegate.channelApi.queryChannels(delegate.connectionId(), argument as QueryChannelsRequest),
                    DispatchLambda2(delegate, 1)
                )
            }

            22 -> {
                val delegate = receiver as ChatApiDelegate
                return AccessChecker.map(
                    delegate.userApi.queryUsers(delegate.connectionId(), argument as QueryUsersRequest),
                    ChatResponseMapper.userMapper
                )
            }

            23 -> {
                (receiver as ViewGroup).removeOnAttachStateChangeListener(
                    argument as ComposeAttachListener
                )
                return Unit
            }

            24 -> {
                (receiver as NudgeViewManager).repositionActions.remove(argument as Lambda<*>)
                return Unit
            }

            25 -> {
                val manager = receiver as NudgeViewManager
                val builder = StringBuilder()
                builder.append("NudgeViewManager#unmounting -- variantId=")
                builder.append(manager.nudge.variantId)
                builder.append(" nudgeView.isAttachedToWindow=")
                builder.append((argument as ComposeView).isAttachedToWindow())
                builder.append(" rootView.isAttachedToWindow=")
                val rootView = manager.rootView
                // A missing root view is reported as not attached instead of failing.
                builder.append(if (rootView != null) rootView.isAttachedToWindow() else false)
                return builder.toString()
            }

            26 -> {
                return StringUtils4.concat(
                    "Created meta event ",
                    (receiver as com.amplitude.android.sessionreplay.a).gson.j(
                        argument as MetaEvent
                    )
                )
            }

            27 -> {
                (receiver as MessageActionHandler3).invoke(argument as Message)
                return Unit
            }

            28 -> {
                (receiver as MessageActionHandler3).invoke(argument as ReactionOptionItem)
                return Unit
            }

            else -> {
                // Handles every kind outside 0 to 28; the search is skipped when no listener is
                // set.
                val listener = (receiver as SearchInputView).i
                if (listener != null) {
                    (listener as SearchListenerAdapter).onSearch(argument as String)
                }
                return Unit
            }
        }
    }
}
