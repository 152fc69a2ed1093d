/*
 * Bundles a pathway's progress with its upcoming tasks and its milestone task.
 */
package com.obdavex.mva.pathways.data.domain.model

data class LearningPathwayModel(
    val upcomingTasks: List<UpcomingTask>,
    val pathway: GoalLearningPathwayProgress,
    val milestoneTask: MilestoneTask,
)
