/*
 * Dispatches a two-argument call by the kind number fixed at construction, and every branch uses
 * the stored Context. Kinds 0 to 3 are composable bodies that take a Composer and a changed
 * bitmask, draw an icon button or a toolbar, and keep their click callback across recompositions.
 * Kind 4 navigates to network screens by category and kind 5 opens a web page activity. Any higher
 * kind builds an intent that deep links into chat on the home activity, without starting it.
 * Arguments of the wrong type make the casts throw.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.base.WebViewActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import androidx.compose.ui.res.stringResource

class ContextLambdaDispatcher(private val context: Context, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val intent: Intent
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // A changed value whose low two bits equal 2 passes false here, which lets the
                // composer skip the group through skipToGroupEnd and keep the previous output when
                // it can.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The start and end trace calls sit behind the same check, so they stay
                    // paired. The key and label identify this group in traces.
                    if (isTraceInProgress()) {
                        traceEventStart(741352358, changed, -1,
                            "com.obdavex.mva.profile.account.presentation.view.widgets.AccountUserInfoWidget.<anonymous>.<anonymous>.<anonymous> (AccountUserInfoWidget.kt:86)")
                    }
                    val context2 = this.context
                    var changedInstance = composer.changedInstance(context2)
                    var next = composer.rememberedValue()
                    // The click action is cached in the composer slot. On first composition
                    // rememberedValue is Composer.Empty, so a ContextAction is made and stored.
                    // Later passes with the same Context reuse it, so IconButton keeps getting the
                    // same lambda instance, and a new Context replaces it.
                    if (changedInstance || next == Composer.Empty) {
                        next = ContextAction(context2, 13)
                        composer.updateRememberedValue(next)
                    }
                    // The button is a 40 dp circle whose background colour is picked from the
                    // current theme's colour scheme.
                    IconButtonKt.IconButton(next as () -> Unit, Modifier.size(40.dp).background(ThemeColors.iconButtonBackground(composer.callComposable { MaterialTheme.colorScheme }, composer), CircleShape).testTag("2131231950"), false, null, null, null, AccountUserInfoContent.iconContent, composer, 1572864, 60)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1357114645, changed, -1,
                            "com.obdavex.mva.profile.library.completed.presentation.widgets.CompletedQuestScreen.<anonymous> (CompletedQuestScreen.kt:68)")
                    }
                    val modifier = Modifier.fillMaxWidth()
                    val title = composer.callComposable { stringResource(2132019524) }
                    val context2 = this.context
                    val changedInstance = composer.changedInstance(context2)
                    var onBack = composer.rememberedValue()
                    // This is the same caching as in kind 0, here for the toolbar's back callback.
                    // Each toolbar screen stores a ContextCallback with its own kind number (1, 2
                    // or 5), so the three screens get distinct callbacks.
                    if (changedInstance || onBack == Composer.Empty) {
                        onBack = ContextCallback(context2, 1)
                        composer.updateRememberedValue(onBack)
                    }
                    MVToolbar2.ToolbarV2(modifier, title, null, false, false, 0L, 0L, null, 0L, null, null,
                        onBack as (Any?) -> Unit,
                        composer, 6, 0, 2044)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1426848775, changed, -1,
                            "com.obdavex.mva.profile.library.enrolled.presentation.widgets.EnrolledQuestScreen.<anonymous> (EnrolledQuestScreen.kt:88)")
                    }
                    val modifier = Modifier.fillMaxWidth()
                    val title = composer.callComposable { stringResource(R.string.continue_programs) }
                    val context2 = this.context
                    val changedInstance = composer.changedInstance(context2)
                    var onBack = composer.rememberedValue()
                    if (changedInstance || onBack == Composer.Empty) {
                        onBack = ContextCallback(context2, 2)
                        composer.updateRememberedValue(onBack)
                    }
                    MVToolbar2.ToolbarV2(modifier, title, null, false, false, 0L, 0L, null, 0L, null, null,
                        onBack as (Any?) -> Unit,
                        composer, 6, 0, 2044)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1891418806, changed, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.MasteryListScreen.<anonymous> (MasteryListScreen.kt:47)")
                    }
                    val title = composer.callComposable { stringResource(R.string.all_masteries) }
                    val modifier = Modifier.fillMaxWidth()
                    val content = PreviewContent.sharedContent
                    val context2 = this.context
                    val changedInstance = composer.changedInstance(context2)
                    var onBack = composer.rememberedValue()
                    if (changedInstance || onBack == Composer.Empty) {
                        onBack = ContextCallback(context2, 5)
                        composer.updateRememberedValue(onBack)
                    }
                    // Unlike kinds 1 and 2, this toolbar also receives true and the shared preview
                    // content, with its own trailing flag arguments to match.
                    MVToolbar2.ToolbarV2(modifier, title, null, true, false, 0L, 0L, null, 0L, null, content,
                        onBack as (Any?) -> Unit,
                        composer, 3078, 6, 1012)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val groupId = p1 as String
                val categoryType = p2 as NetworkCategory
                val ordinal = categoryType.ordinal
                // The choice is made by enum position, not by value. Positions 0 and 2 open the
                // networks container and ignore groupId, position 1 opens the details of groupId,
                // and any other position throws. For example, a category at position 1 with
                // groupId "42" opens the details for "42".
                if (ordinal == 0 || ordinal == 2) {
                    NetworksContainerNavigation.openNetworksContainer(NetworksContainerActivity.Companion, this.context, null, 14)
                } else if (ordinal == 1) {
                    NetworkDetailsNavigation.openNetworkDetails(this.context, groupId)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            5 -> {
                val title = p1 as String
                val url = p2 as String
                // The title and url travel as the "title" and "url" extras, and the activity
                // starts at once from the stored Context.
                Intent(this.context, WebViewActivity::class.java).let {
                    it.putExtra("url", url)
                    it.putExtra("title", title)
                    this.context.startActivity(it)
                }
                return Unit
            }

            else -> {
                val message = p1 as Message
                val channel = p2 as Channel
                // The channel id passed on is the type and id joined by a colon, so type
                // "messaging" with id "abc" gives "messaging:abc". The type is also sent on its
                // own.
                val channelId = channel.type + ":" + channel.id
                val channelType = channel.type
                intent = CommonUtils2.createIntent(this.context, "com.obdavex.mva.ui.home.HomeActivity").apply {
                    // When a home activity already exists in the task, the activities above it are
                    // closed rather than a new copy being stacked on top.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val pairs = arrayOf<Pair<String, String>>(
                        Pair("DEEPLINK_KEY", "chat"),
                        Pair("extra_chat_type", channelType),
                        Pair("extra_channel_id", channelId)
                    )
                    putExtras(bundleOf(*pairs))
                }
                // The intent is only returned, not started, so starting it falls to the caller.
                return intent
            }
        }
    }
}
