package com.obdavex.mva.quests.details.presentation.view.activity

// Listener types the quest details screen (QuestDetailsNewActivity) implements for its stories tab.

interface CountrySearchSharedViewModelDelegate

interface StoriesCallback
