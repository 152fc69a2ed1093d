/*
 * Packs many unrelated two-argument callbacks into one function class. The constructor stores a
 * captured value and a case number, and each invoke call switches on that number, casts the
 * capture and both arguments to what that case expects, and runs it. Most cases draw Compose
 * content: they take a Composer and an integer of changed flags, read theme colors or a theme from
 * composition locals, and emit icons, text or text buttons. Other cases turn channel list state
 * into list items, forward a message to a list view, or build an app launch intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.material3.Text

/**
 * Several two-argument lambdas sharing one class; [index] selects the body that [invoke] runs
 * and [capture] holds the value that body closed over.
 */
internal class ComposeContentLambda8(@JvmField val capture: Any?, @JvmField val index: Int) :
   Lambda<Any?>(2), (Any?, Any?) -> Any? {

   // Always builds the dialog button content (case 8), whatever index is passed.
   constructor(function: Function0<*>, ignoredIndex: Int) : this(function as Any?, 8)

   /**
    * What p1, p2 and the result mean depends on the case. Composable cases expect a Composer and a
    * Number and return Unit. Case 1 returns a Pair, and case 7 returns an Intent. A capture or
    * argument of the wrong type fails with ClassCastException at its first cast.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      return when (this.index) {
         0 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            // The body is skipped only when the masked flags equal 2 and the composer reports
            // skipping. For example, flags 6 mask to 2 and skip when skipping is true, while flags
            // 0 mask to 0 and always run.
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               // Trace calls are paired: this start is closed by the end at the bottom of the
               // branch, and the nested pair around the color read closes first.
               if (isTraceInProgress()) {
                  traceEventStart(-325703511, changedFlags, -1, "io.getstream.chat.android.compose.ui.components.BackButton.<anonymous> (BackButton.kt:41)")
               }

               // The painter captured at construction is drawn unchanged.
               val painter = capture as Painter
               if (isTraceInProgress()) {
                  traceEventStart(393799647, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)")
               }
               // The tint is field a of the theme colors read from the composition local ir2.a;
               // the cast fails unless the provided value is an o3j.
               val colors = composer.consume(ir2.a) as o3j
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
               // No content description is passed for this icon.
               composer.callComposable { Icon(painter, null, tint = colors.a) }
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         1 -> {
            // Both arguments may be null. A null pair yields an empty list and false, and
            // pagination is left untouched.
            val pair = p1 as Pair<*, *>?
            val typingEvents = p2 as Map<*, *>?
            val channelsState = pair?.first as hf2?
            val paginationState = pair?.second as gf2?
            if (paginationState != null) {
               (capture as ChannelListView).setPaginationEnabled(!paginationState.b && !paginationState.a)
            }

            val channels = channelsState?.b
            // Each channel becomes one sd2 carrying the users of the typing event stored under its
            // cid, or an empty list when none is stored. For example, three channels with one
            // typing entry give three items, only one of them with users.
            val items: Collection<Any> = if (channelsState != null && channels != null) {
               channels.map { channel: Channel ->
                  sd2(channel, (typingEvents?.get(channel.cid) as TypingEvent?)?.users ?: emptyList())
               }
            } else {
               emptyList()
            }

            // When pagination flag a is set, td2.a is appended after the channels, so two channels
            // give three items.
            val result = if (paginationState != null && paginationState.a) items + td2.a else items
            // The second value is the channel state's flag a, and it is false when that state is
            // missing.
            Pair(result, channelsState != null && channelsState.a)
         }
         2 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(1132428848, changedFlags, -1, "com.amplitude.android.engagement.ui.debug.DebugBugReportView.<anonymous> (DebugBugReportView.kt:388)")
               }

               // The capture must be a MutableState, which MutableStateUpdateLambda with case 1
               // wraps as the click action.
               val state = capture as MutableState<*>
               // The click lambda is remembered in composition and rebuilt only when the state
               // instance changes or nothing is stored yet, so recompositions reuse the same
               // lambda.
               val stateChanged = composer.changed(state)
               var onClick = composer.rememberedValue()
               if (stateChanged || onClick === Composer.Empty) {
                  onClick = MutableStateUpdateLambda(1, state)
                  composer.updateRememberedValue(onClick)
               }

               // The button content is the composable held in yb3.f.
               ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null, yb3.f as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 510)
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         3 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            // The list is cast before the skip check, so a wrong capture type fails even when the
            // body would be skipped.
            val displayed = capture as List<*>
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(1509780412, changedFlags, -1, "com.amplitude.android.engagement.ui.debug.AnalyticsSdkCallsLogsSection.<anonymous> (DebugLogsTabContent.kt:82)")
               }

               // Each branch sits in its own replaceable group with a distinct key, so switching
               // between the empty view and the list replaces that content rather than reusing the
               // other branch's slots.
               if (displayed.isEmpty()) {
                  composer.startReplaceableGroup(2092918513)
                  ii4.g(composer, 0)
                  composer.endReplaceableGroup()
               } else {
                  composer.startReplaceableGroup(2092918578)
                  ii4.i(displayed, composer, 8)
                  composer.endReplaceableGroup()
               }

               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         4 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(1090659672, changedFlags, -1, "com.amplitude.android.engagement.ui.debug.DebugOverlayManager.createComposeView.<anonymous>.<anonymous>.<anonymous> (DebugOverlayManager.kt:339)")
               }

               // This follows the same remembered-click pattern as case 2, keyed on the ah4 state,
               // and a new ResetStateAction is built when that state changes.
               val overlayState = capture as ah4
               val stateChanged = composer.changed(overlayState)
               var onClick = composer.rememberedValue()
               if (stateChanged || onClick === Composer.Empty) {
                  onClick = ResetStateAction(overlayState, 1)
                  composer.updateRememberedValue(onClick)
               }

               // The button content comes from ic3.b.
               ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null, ic3.b as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 510)
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         5 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            // The activity cast also precedes the skip check.
            val activity = capture as MediaGalleryPreviewActivity
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(-677273723, changedFlags, -1, "io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.MediaGalleryPreviewBottomBar.<anonymous>.<anonymous>.<anonymous> (MediaGalleryPreviewActivity.kt:1115)")
               }

               MediaGalleryPreviewActivity.k
               // The icon is play when the Boolean in K().h is true and pause otherwise; the cast
               // fails if that state holds anything but a Boolean.
               val iconRes: Int = if (activity.K().h.value as Boolean) R.drawable.stream_video_ic_play else R.drawable.stream_video_ic_pause
               val painter: Painter = composer.callComposable { painterResource(iconRes) }
               val contentDescription: String = composer.callComposable { stringResource(R.string.stream_video_common_play_pause) }
               val tint: Long
               // The tint is colors.a while K().Y() reports ConnectionState.Connected, and
               // colors.c for any other state. Each branch reads the colors inside its own keyed
               // group.
               if (activity.K().Y() is ConnectionState.Connected) {
                  composer.startReplaceableGroup(-176145110)
                  if (isTraceInProgress()) {
                     traceEventStart(393799647, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)")
                  }
                  val colors = composer.consume(ir2.a) as o3j
                  if (isTraceInProgress()) {
                     traceEventEnd()
                  }
                  tint = colors.a
                  composer.endReplaceableGroup()
               } else {
                  composer.startReplaceableGroup(-176145015)
                  if (isTraceInProgress()) {
                     traceEventStart(393799647, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)")
                  }
                  val colors = composer.consume(ir2.a) as o3j
                  if (isTraceInProgress()) {
                     traceEventEnd()
                  }
                  tint = colors.c
                  composer.endReplaceableGroup()
               }

               composer.callComposable { Icon(painter, contentDescription, tint = tint) }
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         6 -> {
            (capture as MessageListView).F.b(p1 as Message, p2 as String)
            Unit
         }
         7 -> {
            val context = capture as Context
            // Both lookups use !!. A missing package manager, or no launch intent for this app's
            // own package, throws NullPointerException instead of returning null.
            val packageManager: PackageManager = context.packageManager!!
            val launchIntent: Intent = packageManager.getLaunchIntentForPackage(context.packageName)!!
            launchIntent
         }
         8 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(-496899018, changedFlags, -1, "io.getstream.chat.android.compose.ui.components.SimpleDialog.<anonymous> (SimpleDialog.kt:62)")
               }

               val defaults = ButtonDefaults
               if (isTraceInProgress()) {
                  traceEventStart(393799647, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)")
               }
               val colors = composer.consume(ir2.a) as o3j
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
               // The colors are the text-button defaults, with colors.k given as the second color
               // argument.
               val buttonColors: ButtonColors = defaults.textButtonColors_RGew2ao(0L, colors.k, 0L, composer, ButtonDefaults.`$stable` shl 9, 5)
               val onDismiss = capture as Function0<*>
               // The click handler is remembered in a replaceable group keyed on the dismiss
               // callback. A new callback instance therefore produces a new
               // ActionButtonClickHandler, built with case 11 around onDismiss.
               composer.startReplaceableGroup(1157296644)
               val dismissChanged = composer.changed(onDismiss)
               var onClick = composer.rememberedValue()
               if (dismissChanged || onClick === Composer.Empty) {
                  onClick = ActionButtonClickHandler(onDismiss, 11)
                  composer.updateRememberedValue(onClick)
               }

               composer.endReplaceableGroup()
               // This button comes from the material package, unlike the material3 buttons of
               // cases 2 and 4. It takes the computed colors and the content held in oh3.a.
               androidx.compose.material.ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, buttonColors, null, oh3.a as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 382)
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         9 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(407107702, changedFlags, -1, "com.amplitude.android.engagement.ui.formfactors.content.surveys.SurveyListViewDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SurveyBlockView.kt:584)")
               }

               // The label is field a of the captured dej.
               val label: String = (capture as dej).a
               composer.startReplaceableGroup(-412521741)
               if (isTraceInProgress()) {
                  traceEventStart(-412521741, 6, -1, "com.amplitude.android.engagement.ui.theme.NudgeTheme.<get-theme> (NudgeTheme.kt:878)")
               }
               // The theme is read from the composition local izd.a and must be an nqj; its a call
               // supplies the text style.
               val theme = composer.consume(izd.a) as nqj
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
               composer.endReplaceableGroup()
               composer.callComposable { Text(label, style = theme.a(null, composer, 1)) }
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         10 -> {
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(196503884, changedFlags, -1, "com.amplitude.android.engagement.ui.formfactors.content.surveys.SurveyTextShortView.<anonymous> (SurveyBlockView.kt:833)")
               }

               // The text is the nested field c.a of the captured agj; theme lookup and styling
               // match case 9.
               val text: String = (capture as agj).c.a
               composer.startReplaceableGroup(-412521741)
               if (isTraceInProgress()) {
                  traceEventStart(-412521741, 6, -1, "com.amplitude.android.engagement.ui.theme.NudgeTheme.<get-theme> (NudgeTheme.kt:878)")
               }
               val theme = composer.consume(izd.a) as nqj
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
               composer.endReplaceableGroup()
               composer.callComposable { Text(text, style = theme.a(null, composer, 1)) }
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
         else -> {
            // Every index other than 0 through 10, including negatives, lands here and expects a
            // ufj capture.
            val composer = p1 as Composer
            val changedFlags = (p2 as Number).toInt()
            if ((changedFlags and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  traceEventStart(-381127760, changedFlags, -1, "com.amplitude.android.engagement.ui.formfactors.content.surveys.SurveyTextView.<anonymous> (SurveyBlockView.kt:763)")
               }

               // The text is c.a of the captured ufj, styled as in cases 9 and 10.
               val text: String = (capture as ufj).c.a
               composer.startReplaceableGroup(-412521741)
               if (isTraceInProgress()) {
                  traceEventStart(-412521741, 6, -1, "com.amplitude.android.engagement.ui.theme.NudgeTheme.<get-theme> (NudgeTheme.kt:878)")
               }
               val theme = composer.consume(izd.a) as nqj
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
               composer.endReplaceableGroup()
               composer.callComposable { Text(text, style = theme.a(null, composer, 1)) }
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }

            Unit
         }
      }
   }
}
