package com.obdavex.mva.quests.details.presentation.view.activity

import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkDetailsViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// The flows QuestDetailsNewActivity collects while it is alive.

/** Each later change of the quest's favourite flag (after adding or removing it) updates the icon and the snackbar. */
suspend fun collectFavouriteQuest(activity: QuestDetailsNewActivity) {
    activity.mViewModel.uiState
        .map { it.quest?.takeIf { quest -> quest.id == activity.questId }?.isFavourite }
        .filterNotNull()
        .distinctUntilChanged()
        .drop(1)
        .collect { favourite ->
            activity.isQuestFavorite = favourite
            activity.toggleFavouriteState()
        }
}

/** The favourite flag starts as the loaded quest has it. */
suspend fun syncFavouriteQuest(activity: QuestDetailsNewActivity) {
    activity.isQuestFavorite = activity.mViewModel.uiState
        .map { it.quest?.takeIf { quest -> quest.id == activity.questId }?.isFavourite }
        .filterNotNull()
        .first()
}

/** A banned user gets no community icon. */
suspend fun collectUserBanStatus(activity: QuestDetailsNewActivity) {
    val networkDetailsViewModel = ViewModelProvider(activity)[NetworkDetailsViewModel::class.java]
    networkDetailsViewModel.userBanStatus.collect { isBanned ->
        activity.isUserBanned = isBanned
    }
}
