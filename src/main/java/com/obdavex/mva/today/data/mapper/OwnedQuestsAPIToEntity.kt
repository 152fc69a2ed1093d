/*
 * Turns a list of possibly null course edges into premium quest entities. Each non-null node gets
 * a visibility decision against one shared current time. Courses that should not display are
 * dropped, and the rest are mapped in order, so an entity's index is its position among the
 * displayed courses, not in the input. The visibility result's target cohort id is also stored and
 * chooses which release supplies the course start date.
 */
package com.obdavex.mva.today.data.mapper

import com.obdavex.mva.database.entities.quest.PremiumQuestEntity
import java.time.ZonedDateTime
import unnamed.CourseSummary
import unnamed.NodeEdge

/**
 * Maps quest edges to a list of [PremiumQuestEntity].
 *
 * Pipeline:
 *   1. Extract non-null CourseSummary nodes
 *   2. computeProgramVisibility per course
 *   3. Filter to shouldDisplay == true
 *   4. Map to PremiumQuestEntity, position being the index in the filtered list
 */
fun List<NodeEdge?>.mapOwnedQuestsToEntities(): ArrayList<PremiumQuestEntity> {
    // Taken once so every course in the list is judged against the same instant.
    val now = ZonedDateTime.now()

    // ── Parse edges → CourseSummary ──────────────────────────────────────────
    val summaries: List<Pair<CourseSummary, ProgramVisibilityResult>> = this
        .mapNotNull { it?.node }
        .map { course ->
            val visibility = course.computeProgramVisibility(now)
            course to visibility
        }
        .filter { (_, visibility) -> visibility.shouldDisplay }

    // ── Map to entity ────────────────────────────────────────────────────────
    val entities = ArrayList<PremiumQuestEntity>()

    // The index counts only kept courses: for edges [null, hidden A, shown B], B gets index 0.
    summaries.forEachIndexed { index, (course, visibility) ->

        val targetCohortId     = visibility.targetCohortId

        val concealId        = course.id
        val format           = course.type
        val userProgress     = course.userProgress
        val name             = course.name
        val language         = course.language
        val heroImage        = course.coverAsset.url
        val textlessImage    = course.textlessCoverAsset?.url
        val wordMarkImage    = course.wordmarkAsset?.url
        val averageRating    = course.averageRating?.toFloat()
        val completed        = userProgress.completed
        val enrollmentsCount = course.enrollmentsCount
        val names            = course.authors.mapNotNull { it?.name }
        val startedDate      = userProgress.enrolledAt?.toString()
        // Weekly courses count lessons; any other type value falls back to the day count.
        val totalLessons     = if (format == "weekly") course.lessonsCount else course.daysCount
        val identifier       = course.brandIdentity?.primaryIdentity?.name
        // The start date comes from the release matching the target cohort; when no release
        // matches, courseStartedAt stays null.
        val completeDate     = course.releases
            ?.firstOrNull { it?.id == targetCohortId }
            ?.courseStartedAt
            ?.toString()

        entities += PremiumQuestEntity(
            id = concealId,
            index = index,
            name = name,
            type = format,
            lessons = totalLessons,
            language = language,
            completed = completed,
            enrolledAt = startedDate,
            coverAssetUrl = heroImage,
            textlessCoverAssetUrl = textlessImage,
            wordmarkAssetUrl = wordMarkImage,
            averageRating = averageRating,
            authors = names,
            enrollmentsCount = enrollmentsCount,
            brandPrimaryIdentity = identifier,
            targetReleaseId = targetCohortId,
            courseStartedAt = completeDate,
        )
    }

    // Empty when the input is empty or when every course is hidden.
    return entities
}
