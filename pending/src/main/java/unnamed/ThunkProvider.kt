/*
 * Wraps a target object and an integer kind into a no-argument function. Its invoke casts the
 * target to the type that kind expects, runs one action on it, and returns that result, Unit, or
 * null. Kind 0 builds a cache pair sized from the device's memory limits, and kind 4 builds a
 * muted, auto-playing ExoPlayer. Several kinds update view-model or player state, and most others
 * forward to a helper on the target's class. Each call runs the action again, so nothing is kept
 * between calls. A target of the wrong type fails with ClassCastException.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.compose.foundation.MagnifierNode
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.ui.tooling.animation.ClockInfo
import androidx.compose.ui.tooling.animation.search.InfiniteTransitionSearchInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.cast.MediaRouteButtonState
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepositoryImp
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import com.obdavex.mva.onramp.presentation.activity.LaborIllusionActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ManageAccountActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import com.obdavex.mva.video.mvplayer.model.MVMedia
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ThunkProvider(val target: Any?, val kind: Int) :
    Function0<Any?> {

    // kind selects which deferred action runs against target
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, negative values included, falls to the else branch.
        when (kind) {
            0 -> {
                val context = (target as ContentSource).context as Context
                // The cache gets 20% of the app's memory limit, or 15% on low-RAM devices. If the
                // service lookup throws, 20% is kept.
                var percent = 0.2
                try {
                    val systemService = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    if (systemService.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (unused: Exception) {
                    // keep the default percentage
                }
                // Rejects a fraction outside [0, 1] before it sizes the cache.
                if (!(0.0 <= percent && percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val secondaryCache = SecondaryCache(13, 0.toByte())
                var memoryClass = 256
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // When this bit of the application flags is set, the large memory class is
                    // used instead of the normal one. Any exception keeps 256 MB.
                    memoryClass = if ((context.applicationInfo.flags and 1048576) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (unused2: Exception) {
                    // keep the default memory class in MB
                }
                // Converts MB to bytes and applies the fraction. For example, 0.2 × 256 × 1048576
                // = 53687091.2, which truncates to 53687091 bytes; at 15% it is 40265318 bytes.
                val expiringCache = ExpiringCache((percent * (memoryClass * 1048576L)).toLong(), secondaryCache)
                // The same SecondaryCache instance is handed to both the expiring cache and the
                // holder, so the two share it.
                return CacheHolder(expiringCache, secondaryCache)
            }
            1 -> {
                return InfiniteTransitionSearchInfo.a(target as ClockInfo)
            }
            2 -> {
                return InvitedGuestsFragment.`createPaginationHandler$lambda$4`(target as InvitedGuestsFragment)
            }
            3 -> {
                return LaborIllusionActivity.`invokeForwardAction$lambda$8`(target as LaborIllusionActivity)
            }
            4 -> {
                val videoPlayerViewModel = target as VideoPlayerViewModel
                // The false argument turns off the player's audio-focus handling. Playback also
                // keeps going when audio becomes noisy.
                val exoPlayerBuild = ExoPlayer.Builder(videoPlayerViewModel.getApplication<Application>()).setAudioAttributes(AudioAttributes.DEFAULT, false).setHandleAudioBecomingNoisy(false).build()
                // Playback starts as soon as the player is ready, with repeat off, shuffle off and
                // volume at zero.
                exoPlayerBuild.setPlayWhenReady(true)
                exoPlayerBuild.setRepeatMode(0)
                exoPlayerBuild.setShuffleModeEnabled(false)
                exoPlayerBuild.setVolume(0.0f)
                return exoPlayerBuild
            }
            5 -> {
                return LangSettingsActivity.`handleBackPress$lambda$10`(target as LangSettingsActivity)
            }
            6 -> {
                // Returns the target itself without changing it.
                return target as QuestVideoPlayerFragment
            }
            7 -> {
                return LessonCompletionActivity.`onProgressClicked$lambda$13`(target as LessonCompletionActivity)
            }
            8 -> {
                (target as TooltipViewModel).onEvent(TooltipEvent)
                return Unit
            }
            9 -> {
                val messageListState = target as MessageListState2
                // True only when there are at least two message items and a parent id is set. For
                // example, three items with a null parent id give false.
                if (messageListState.messageItems.size <= 1 || messageListState.parentMessageId == null) {
                    return false
                }
                return true
            }
            10 -> {
                val playerManager = target as MediaPlayerManager
                // find the media that matches the player's current window
                val entry = playerManager.mediaById.entries.firstOrNull {
                    // The player is read for each entry. While it is null, no entry matches, so
                    // nothing is updated.
                    val player = playerManager.player
                    player != null && it.value.windowIndex == player.currentWindowIndex
                }
                val mVMedia: MVMedia? = entry?.value
                // Assigning and posting only on a change keeps LiveData observers from getting the
                // same media twice.
                if (mVMedia != null && mVMedia != playerManager.currentPlayingMvMedia) {
                    playerManager.currentPlayingMvMedia = mVMedia
                    playerManager.mediaItemLiveData.setValue(mVMedia)
                }
                return Unit
            }
            11 -> {
                return MVPlayerFullScreen.`onCloseAutoplay$lambda$29`(target as MVPlayerFullScreen)
            }
            12 -> {
                // Yields null when the helper has no player manager, and otherwise the manager's
                // player, which may itself be null.
                val playerManager = (target as MediaServiceHelper).playerManager
                if (playerManager != null) {
                    return playerManager.player
                }
                return null
            }
            13 -> {
                return MagnifierNode.c(target as MagnifierNode)
            }
            14 -> {
                val manageAccountActivity = target as ManageAccountActivity
                manageAccountActivity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            15 -> {
                return MasterclassActivity.`onBackPressed$lambda$7`(target as MasterclassActivity)
            }
            16 -> {
                val masteryListViewModel = target as MasteryListViewModel
                // The list is cleared first, so observers see it empty before the reload. launch
                // returns at once, and loadMasteries runs later on the view model's dispatcher.
                masteryListViewModel.uiState.update { it.copy(masteries = emptyList()) }
                masteryListViewModel.viewModelScope.launch(masteryListViewModel.dispatcher) {
                    masteryListViewModel.loadMasteries()
                }
                return Unit
            }
            17 -> {
                return MediaConsumptionActivity.`onBackPressed$lambda$16`(target as MediaConsumptionActivity)
            }
            18 -> {
                return MediaRouteButtonState.a(target as MediaRouteButtonState)
            }
            19 -> {
                return MeditationCompletionActivity.`onXpCardFinished$lambda$8`(target as MeditationCompletionActivity)
            }
            20 -> {
                (target as MeditationPerfTracker).handleUnresolvedFetch()
                return Unit
            }
            21 -> {
                return MeditationsRepositoryImp.`getLocalPaginatedQuests$lambda$0`(target as MeditationsRepositoryImp)
            }
            22 -> {
                return MemberListingFragment.`onVMCreated$lambda$0`(target as MemberListingCallback)
            }
            23 -> {
                val mentionCommentsModel = target as MentionCommentsModel
                val select = mentionCommentsModel.select
                val userMentionModel: UserMentionModel = mentionCommentsModel.user
                // Passes the model's own user to its select callback.
                select.invoke(userMentionModel)
                return Unit
            }
            24 -> {
                val mentionViewModel = target as MentionViewModel
                val function1 = mentionViewModel.select
                val userMentionModel2: UserMentionModel = mentionViewModel.user
                // Same as kind 23, but reads the callback and user from a MentionViewModel.
                function1.invoke(userMentionModel2)
                return Unit
            }
            25 -> {
                // The target may be null, and in that case nothing is replayed.
                val listener = target as MeditationCompletionListener?
                if (listener != null) {
                    listener.onReplay()
                }
                return Unit
            }
            26 -> {
                return ModalWideNavigationRailState.b(target as ModalWideNavigationRailState)
            }
            27 -> {
                return NavHostFragment.e(target as NavHostFragment)
            }
            28 -> {
                // Reads the parent's lazyScheduledWorkHolder value and casts it to
                // ScheduledWorkHolder.
                return (target as FetchSource).parent.lazyScheduledWorkHolder.value as ScheduledWorkHolder
            }
            else -> {
                return NetworkLiveClassesActivity.`invokeBackPressed$lambda$7`(target as NetworkLiveClassesActivity)
            }
        }
    }
}
