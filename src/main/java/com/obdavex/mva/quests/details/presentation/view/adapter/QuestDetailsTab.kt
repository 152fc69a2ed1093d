/*
 * Tabs a quest details screen can show, in display order.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter

enum class QuestDetailsTab { OVERVIEW, LESSONS, RESOURCES, STORIES }
