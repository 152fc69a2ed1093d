package com.obdavex.mva.quests.details.presentation.view.activity

/** Implemented by the quest details screen (QuestDetailsNewActivity). */
interface QuestDetailsCallback
