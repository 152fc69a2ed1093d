/*
 * Dispatches one of nineteen numbered actions chosen by the integer given at construction, and
 * every other number falls to a final branch, so one zero-argument function object can stand in
 * for many different callbacks. The three untyped values are stored as they are and cast to the
 * types the chosen branch expects only when invoke runs. A value of the wrong type throws
 * ClassCastException at that moment, not at construction. Some branches pass their values to a
 * static helper and return its result. The inline branches start an activity, a launcher or a
 * sheet, call a captured callback, and return Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The constructor only stores the four values and checks nothing; panelState acts purely as the
 * branch selector, and the other three mean something different in each branch.
 */
class ActionDispatcher4(
    val first: Any?,
    val secondaryLauncher: Any?,
    val state: Any?,
    val panelState: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Values 0 to 18 select a numbered branch; any other value, including a negative one,
        // takes the else branch.
        return when (panelState) {
            // Forwarding branches like this one return whatever the helper returns, so the result
            // type of invoke depends on the selector.
            0 -> AwaiterQueue.a(
                first as AwaiterQueue.Awaiter,
                secondaryLauncher as AwaiterQueue,
                state as Ref.IntRef
            )

            1 -> Braze.u(
                first as String,
                secondaryLauncher as Braze,
                state as String
            )

            2 -> BringIntoViewResponderNode.a(
                first as BringIntoViewResponderNode,
                secondaryLauncher as LayoutCoordinates,
                state as Function0<*>
            )

            // state is passed without a cast, so any value, including null, reaches the helper
            // unchecked.
            3 -> CachedConfigurationProvider.c(
                first as com.braze.configuration.d,
                secondaryLauncher as String,
                state
            )

            4 -> CommonContextMenuAreaKt.c(
                first as MenuActionScope,
                secondaryLauncher as MutableState<*>,
                state as TextFieldSelectionManager
            )

            // Opens quest consumption with the quest's id, language and slug. It then reports the
            // quest to the optional two-argument callback with false as the second argument; a
            // null callback is simply skipped.
            5 -> {
                val quest = first as EnrolledQuest
                val context = secondaryLauncher as Context
                @Suppress("UNCHECKED_CAST")
                val function = state as Function2<Any?, Any?, Any?>?
                val questId = quest.id
                val slug = quest.slug
                QuestConsumptionActivity.Companion.start(
                    context,
                    questId,
                    language = quest.language,
                    slug = slug
                )
                function?.invoke(quest, false)
                Unit
            }

            6 -> {
                // A null quest makes this branch a no-op: it returns Unit without starting an
                // activity or invoking the callback.
                val quest = first as EnrolledQuest?
                val context = secondaryLauncher as Context
                @Suppress("UNCHECKED_CAST")
                val function = state as Function1<Any?, Any?>?
                if (quest != null) {
                    val questId = quest.id
                    val tab = MeditationTab.ALL
                    // The ALL tab is opened every time, whatever tab the caller was showing.
                    QuestMeditationsActivity.Companion.start(context, questId, tab)
                    function?.invoke(quest)
                }
                Unit
            }

            // Unlike branch 5, this one also passes the lesson id, converted to Int. The callback
            // here is not nullable, so a null state throws before anything starts.
            7 -> {
                val lesson = first as EveOnboardingRecommendation.Content.Lesson
                val context = secondaryLauncher as Context
                val function = state as Function0<*>
                val slug = lesson.slug
                QuestConsumptionActivity.Companion.start(
                    context,
                    lesson.quest.id,
                    lesson.lessonId.toInt(),
                    lesson.language,
                    slug
                )
                function.invoke()
                Unit
            }

            8 -> {
                val context = first as Context
                val section = secondaryLauncher as String
                @Suppress("UNCHECKED_CAST")
                val function = state as Function2<Any?, Any?, Any?>
                val intent = Intent(context, AllFavouritesActivity::class.java)
                // The flag is true only for the exact string "meditations"; any other section,
                // such as "sounds", opens the same screen with false.
                intent.putExtra("EXTRA_MEDITATION_SEE_ALL", section == "meditations")
                context.startActivity(intent)
                // The activity is started before the callback hears of the click, with the fixed
                // arguments "text_link" and "favorites".
                function.invoke("text_link", "favorites")
                Unit
            }

            9 -> LazyLayoutPagerKt.e(
                first as State<*>,
                secondaryLauncher as State<*>,
                state as Function0<*>
            )

            10 -> LazyListItemProviderKt.b(
                first as State<*>,
                secondaryLauncher as LazyListState,
                state as LazyItemScopeImpl
            )

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher: ActivityResultLauncher<Intent> =
                    first as ManagedActivityResultLauncher<Intent, *>
                @Suppress("UNCHECKED_CAST")
                val permissionLauncher: ActivityResultLauncher<String> =
                    secondaryLauncher as ManagedActivityResultLauncher<String, *>
                // The boolean held in state chooses the route. When it is true, the system
                // notification settings screen for the app's package is launched through the first
                // launcher. Otherwise the POST_NOTIFICATIONS permission request goes through the
                // second launcher.
                if ((state as MutableState<*>).value as Boolean) {
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", "com.obdavex.mva")
                    launcher.launch(intent)
                } else {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
                Unit
            }

            12 -> {
                val sheetHost = first as ContentStyle?
                val progress = secondaryLauncher as CurrentTargetProgress?
                val uiState = state as State<*>
                // Without a sheet host nothing is shown. A null progress still opens the sheet,
                // passing a null preset.
                if (sheetHost != null) {
                    // The presets are read from the state's current value at click time, so the
                    // sheet gets the latest list.
                    val presets = (uiState.value as TargetsUiState).presets
                    val preset: TargetPreset? = progress?.toTargetPreset()
                    sheetHost.showBottomSheet(TargetPresetsSheet(presets, preset, sheetHost))
                }
                Unit
            }

            13 -> {
                val item = first as SelectableItem
                @Suppress("UNCHECKED_CAST")
                val onSelectedClick = secondaryLauncher as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val onUnselectedClick = state as Function1<Any?, Any?>
                val isSelected = item.isSelected
                val id = item.id
                // Exactly one of the two callbacks runs, and it receives the item id; for example,
                // a selected item with id 7 calls onSelectedClick(7).
                if (isSelected) {
                    onSelectedClick.invoke(id)
                } else {
                    onUnselectedClick.invoke(id)
                }
                Unit
            }

            14 -> TextLinkScope.e(
                first as TextLinkScope,
                secondaryLauncher as AnnotatedString.Range<*>,
                state as UriHandler
            )

            15 -> {
                val context = first as Context
                val tab = secondaryLauncher as MeditationTab
                @Suppress("UNCHECKED_CAST")
                val function = state as Function1<Any?, Any?>
                // The rated-meditations screen always opens in top-rated mode for the given tab,
                // and only then does the callback receive "text_link".
                val type = RatedMeditation.Type.TOP_RATED
                RatedMeditationsActivity.Companion.start(context, tab, type)
                function.invoke("text_link")
                Unit
            }

            16 -> com.braze.events.d.a(
                first as com.braze.events.d,
                secondaryLauncher as Class<*>,
                state
            )

            17 -> com.braze.communication.e.a(
                first as com.braze.requests.util.d,
                secondaryLauncher as Map<*, *>,
                state as JSONObject
            )

            // Branch 18 and the else branch call the same helper name with different
            // second-argument types: an in-app message here, a response model below.
            18 -> com.braze.requests.e.a(
                first as com.braze.requests.e,
                secondaryLauncher as IInAppMessage,
                state as String
            )

            else -> com.braze.requests.e.a(
                first as com.braze.requests.e,
                secondaryLauncher as com.braze.models.response.c,
                state as String
            )
        }
    }
}
