/*
 * Dispatches a one-argument callback to a method on a bound receiver, with the `variant` number
 * choosing the target. Each branch casts the receiver and the argument to the types that target
 * expects, then calls it. Variants 8 and 11 update a state holder in a retry loop. Variants 12 to
 * 14 remove a row from an EventQueue2 while holding its lock. Only variants 20 to 24 pass the
 * callee's result back, and every other branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.connections.features.people.searchpeople.presentation.SearchPeopleActivity
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity
import com.obdavex.mva.profile.settings.domain.model.ProfileItem
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The first six parameters go straight to FunctionReferenceImpl, which uses them to describe the
 * reference. `variant` alone picks the branch in invoke.
 */
class CallbackFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Binds an EventQueue2 as a one-argument reference with flags 0, taking its name and JVM
     * signature from `p0`. For example, 13 gives removeIdentify(J)V, which is one long parameter
     * and a void return. Any variant other than 13 or 14 gets removeEvent(J)V.
     */
    constructor(we: EventQueue2, p0: Int) : this(
        1,
        we,
        EventQueue2::class.java,
        removalName(p0),
        removalSignature(p0),
        0,
        p0
    )

    /**
     * If the receiver or the argument does not match the type the chosen branch expects, the cast
     * throws ClassCastException. Numeric arguments accept any Number and are converted, so an Int
     * 42 reaches a Long parameter as 42L.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> (receiver as ProfessionActivity).onItemClicked(p1 as ProfessionEntity?)
            1 -> (receiver as ProfileSettingsActivity).handleItemClick(p1 as ProfileItem)
            2 -> (receiver as QuestConsumptionActivity).handleDownloadLesson(p1 as DownloadState)
            3 -> (receiver as QuestConsumptionActivity).reportSectionAudioStarted(p1 as Section)
            4 -> (receiver as QuestConsumptionActivity).trackAssetPlayed((p1 as Number).toLong())
            5 -> (receiver as QuestConsumptionActivity).trackAssetCompleted((p1 as Number).toLong())
            6 -> (receiver as QuestDetailsComposeActivity).onLearningModeChange(p1 as LearningMode)
            7 -> (receiver as QuestDetailsComposeActivity).onLearningModeChange(p1 as LearningMode)
            8 -> {
                val bool: Boolean = p1 as Boolean
                with(receiver as ReminderSettingsViewModel) {
                    val stateFlow: ObservableState = this.uiStateFlow
                    // The loop reads the current state and builds a replacement from the toggle
                    // and the current reminders. It repeats until compareAndSet accepts the value
                    // that was read, so a write from elsewhere in between causes a retry with
                    // fresh data.
                    do {
                        val value: Any? = stateFlow.value
                        val value1: ReminderSettingsState = value as ReminderSettingsState
                        val visibleOptions = ReminderSettingsViewModel.visibleOptions(bool, value1.reminders)
                        val reminders = value1.reminders
                    } while (!stateFlow.compareAndSet(value, ReminderSettingsState(visibleOptions, reminders, bool)))
                    // The analytics event is sent once for each invoke, after the state update
                    // succeeds, and not once for each retry.
                    val hashMap: HashMap<String, Any?> = HashMap<String, Any?>()
                    hashMap.put("reminder_settings_toggled", bool)
                    (this.analytics as AnalyticsTracker3).getStore().trackEvent("reminder_settings_toggled", hashMap)
                }
            }

            9 -> (receiver as ReactionListFragment).openUserProfile(p1 as String?)
            10 -> (receiver as AudioRecordPlayerView).setSpeedText((p1 as Number).toFloat())
            11 -> {
                val filterLanguage: FilterLanguage? = p1 as FilterLanguage?
                val stateFlow = (receiver as LanguageViewModel).languageState
                // Only the filter language changes here. Loading, languages and userLanguage are
                // copied from the state read in the same pass, so a retry never mixes two
                // snapshots.
                do {
                    val existing: Any? = stateFlow.value
                    val existingLanguageState: LanguageState = existing as LanguageState
                    // A null selection keeps the current filter language
                    val newFilterLanguage: FilterLanguage = filterLanguage ?: existingLanguageState.filterLanguage
                } while (!stateFlow.compareAndSet(
                        existing,
                        LanguageState(
                            existingLanguageState.loading,
                            existingLanguageState.languages,
                            existingLanguageState.userLanguage,
                            newFilterLanguage
                        )
                    )
                )
            }

            // Variants 12 to 14 lock the queue object itself, so a removal cannot interleave with
            // other code that synchronizes on the same queue.
            12 -> {
                val queue = receiver as EventQueue2
                synchronized(queue) { queue.removeRow((p1 as Number).toLong(), "events") }
            }

            13 -> {
                val queue = receiver as EventQueue2
                synchronized(queue) { queue.removeRow((p1 as Number).toLong(), "identifys") }
            }

            14 -> {
                val queue = receiver as EventQueue2
                synchronized(queue) {
                    // The intercepted-identify table is touched only when databaseVersion is 4 or
                    // higher. On older versions this variant does nothing.
                    if (queue.databaseVersion >= 4) {
                        queue.removeRow((p1 as Number).toLong(), "identify_interceptor")
                    }
                }
            }

            15 -> (receiver as SearchPeopleActivity).onViewProfileClicked(p1 as String)
            16 -> (receiver as PeopleSearchViewModel).onSearchQueryChanged(p1 as String)
            17 -> {
                val viewModel = receiver as PeopleSearchViewModel
                val userId = p1 as String
                // Starts the update for `userId` in the view model's scope and returns without
                // waiting for it to finish.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SuspendingUpdateLambda(viewModel, userId, null),
                    3
                )
            }

            18 -> (receiver as ReminderViewModel2).onEvent(p1 as HomeEvent)
            19 -> (receiver as ReminderViewModel2).onEvent(p1 as HomeEvent)
            // Variants 20 to 24 return the callee's result directly and skip the Unit return at
            // the end.
            20 -> return (receiver as IdListMapper).mapIds(p1 as Collection<*>)
            21 -> return (receiver as FlushableExecutor).submitAll(p1 as Collection<*>)
            22 -> return (receiver as MetricsExporter).export(p1 as Collection<*>)
            // The scroll delta arrives as any Number and is converted to Float before scrollBy is
            // called.
            23 -> return (receiver as ScrollScope).scrollBy((p1 as Number).toFloat())
            24 -> return (receiver as ScrollScope).scrollBy((p1 as Number).toFloat())
            25 -> (receiver as ErrorSink).onError(p1 as Throwable?)
            26 -> (receiver as MVAudioPlayerViewModel).pausePlayer(p1 as Boolean)
            27 -> (receiver as MVAudioPlayerViewModel).onSeek((p1 as Number).toLong())
            28 -> (receiver as MVAudioPlayerViewModel).pausePlayer(p1 as Boolean)
            else -> (receiver as MVAudioPlayerViewModel).onSeek((p1 as Number).toLong())
        }

        return Unit
    }

    companion object {
        /**
         * This must give the same result as removalSignature for the same variant. Any variant
         * other than 13 or 14 falls back to the event removal name.
         */
        private fun removalName(variant: Int): String = when (variant) {
            13 -> "removeIdentify"
            14 -> "removeInterceptedIdentify"
            else -> "removeEvent"
        }

        private fun removalSignature(variant: Int): String = when (variant) {
            13 -> "removeIdentify(J)V"
            14 -> "removeInterceptedIdentify(J)V"
            else -> "removeEvent(J)V"
        }
    }
}
