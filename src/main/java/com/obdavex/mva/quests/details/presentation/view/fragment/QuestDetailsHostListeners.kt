package com.obdavex.mva.quests.details.presentation.view.fragment

import unnamed.QuestDetailsBottomSheet

// The listener types the quest details screen (QuestDetailsNewActivity) implements for its tabs and sheets.

/** A tab asks its host to show one of the quest's bottom sheets. */
interface QuestBottomSheetListener {
    fun showBottomSheet(questDetailsBottomSheets: QuestDetailsBottomSheet)
}

/** The answers of the reminder sheet shown after enrolling. */
interface ReminderListener {
    fun onNotNowClicked()

    fun onSetReminderClicked(isReminderActive: Boolean, onDismiss: () -> Unit)
}

/** A tab asks its host to expand or collapse the header. */
interface QuestDetailsFragmentListener {
    fun handleAppBarState(expand: Boolean)
}

interface QuestDetailsFragmentCallback

interface QuestDetailsFragmentCallbacks

interface QuestDetailsNavigationListener

interface QuestDetailsTabListener

interface QuestDetailsFragmentNavigationListener

interface QuestPageClickListener

interface LearningModeListener

interface QuestAppBarListener

interface SoundsBinding

interface QuestFragmentCallbacks

interface QuestOverviewListener

interface VideoPlaybackListener
