/*
 * Subscribes an activity to one of several view-model or activity flows, chosen by an integer
 * selector. On each emission it updates the quest session handler by removing fixed quest actions,
 * checking or saving them, or both. The call suspends while the chosen flow is being collected, so
 * running several selectors at once needs a separate coroutine for each call.
 */
package unnamed

import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Values 0 to 11 map to specific flows, and every other value, negative ones included, falls
 * through to the fileDownloadProgress branch.
 */
suspend fun QuestConsumptionActivity.collectQuestConsumption(flowCollectFunction: Int) {
	when (flowCollectFunction) {
		0 -> {
			// Each profile state emission first removes the carousel action, then checks or saves
			// the arrow action, passing startAutoLogin as the trailing lambda.
			profileViewModel.profileState.collect {
				questSessionHandler.remove(QuestAction.OPENED_MINI_JOURNEY_IMAGE_FROM_PROFILE_IMAGE_CAROUSEL)
				questSessionHandler.checkStatusOrSave(QuestAction.TAPPED_ON_THE_ARROW_TO_VIEW_THE_FULL_LIST) { startAutoLogin() }
			}
		}
		1 -> {
			meditationsViewModel.weeklyMeditationsEvents.flow.collect {
				questSessionHandler.remove(QuestAction.SCROLLED_LEFT_ON_WEEKLY_MEDITATIONS_CAROUSEL, QuestAction.SCROLLED_RIGHT_ON_WEEKLY_MEDITATIONS_CAROUSEL)
				questSessionHandler.checkStatusOrSave(QuestAction.SCROLLED_RIGHT_ON_ON_LIVE_EVENT_CAROUSEL)
			}
		}
		2 -> {
			consumptionViewModel.programThumbnailClicks.flow.collect {
				questSessionHandler.checkStatusOrSave(QuestAction.TAPPED_LIVE_EVENT_PROGRAM_THUMBNAIL)
			}
		}
		3 -> {
			consumptionViewModel.liveEventThumbnailClicks.flow.collect {
				questSessionHandler.checkStatusOrSave(QuestAction.TAPPED_SINGLE_LIVE_EVENT_THUMBNAIL)
			}
		}
		4 -> {
			// collectLatest cancels a still-running block when a newer event arrives, unlike the
			// plain collect used in cases 0 to 3, case 7 and the fallback.
			consumptionViewModel.audioPlaybackEvents.collectLatest {
				questSessionHandler.checkStatusOrSave(QuestAction.AUDIO_STARTED_PLAYING)
			}
		}
		5 -> {
			playerViewModel.downloadState.collectLatest {
				questSessionHandler.remove(QuestAction.PREPARE_MEDITATION_DOWNLOAD_SUCCESS)
				questSessionHandler.checkStatusOrSave(QuestAction.PREPARE_MEDITATION_DOWNLOAD_PROCESSING)
			}
		}
		6 -> {
			playerViewModel.bitmovinDownloadEvent.collectLatest {
				questSessionHandler.remove(QuestAction.PREPARE_MEDITATION_DOWNLOAD_DELETED)
				questSessionHandler.checkStatusOrSave(QuestAction.PREPARE_MEDITATION_DOWNLOAD_SUCCESS)
			}
		}
		7 -> {
			consumptionViewModel.audioLibraryThumbnailClicks.flow.collect {
				questSessionHandler.checkStatusOrSave(QuestAction.TAPPED_AUDIO_LIBRARY_THUMBNAIL)
			}
		}
		8 -> {
			// Here the save happens before the removal, the reverse of the order in cases 0, 1, 5
			// and 6.
			offlineMeditationsViewModel.addOfflineMeditationsEvents.collectLatest {
				questSessionHandler.checkStatusOrSave(QuestAction.PREPARE_MEDITATION_OPENED_ADD_OFFLINE_MEDITATIONS)
				questSessionHandler.remove(QuestAction.PREPARE_MEDITATION_REMOVED_ALL_OFFLINE_MEDITATIONS)
			}
		}
		9 -> {
			consumptionViewModel.audioLibraryScrollEvents.collectLatest {
				questSessionHandler.checkStatusOrSave(QuestAction.SCROLLED_ACROSS_NEW_AUDIO_LIBRARY_CARDS)
			}
		}
		10 -> {
			// Each change records both the added and the deleted action, whatever the emitted
			// value holds.
			offlineMeditationsViewModel.offlineMeditationsChanges.collectLatest {
				questSessionHandler.checkStatusOrSave(QuestAction.PREPARE_MEDITATION_ADDED_OFFLINE_MEDITATIONS)
				questSessionHandler.checkStatusOrSave(QuestAction.PREPARE_MEDITATION_DELETED_MEDITATIONS)
			}
		}
		11 -> {
			// This branch only removes actions and never calls checkStatusOrSave.
			consumptionViewModel.audioLibraryLessonEvents.collectLatest {
				questSessionHandler.remove(QuestAction.OPENED_AUDIO_LIBRARY_LESSON_FROM_AUDIO_LIBRARY_CAROUSEL)
				questSessionHandler.remove(QuestAction.OPENED_AUDIO_LIBRARY_LESSON_FROM_AUDIO_LIBRARY_LANDING)
			}
		}
		else -> {
			fileDownloadProgress.collect {
				questSessionHandler.checkStatusOrSave(QuestAction.AUTO_PLAYED_AND_MANUALLY_RESTARTED_MEDITATION_THERE_WAS_NO_PLAYBACK_SPEED)
			}
		}
	}
}
