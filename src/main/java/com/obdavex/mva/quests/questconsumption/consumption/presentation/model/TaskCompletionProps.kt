/*
 * Plain value holder for a task's id, its quest, its position and its page.
 */
package com.obdavex.mva.quests.questconsumption.consumption.presentation.model

data class TaskCompletionProps(
    val taskId: Int,
    val questId: Int,
    val taskPosition: Int,
    val pageId: Long
)
