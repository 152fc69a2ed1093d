package com.obdavex.mva.today.data.mapper

import java.time.Duration
import java.time.ZonedDateTime
import unnamed.CourseSummary

private const val CERTIFICATION_FIRST_WEEK_DAYS = 7L
private const val STATUS_ONGOING                = "ongoing"
private const val STATUS_UPCOMING               = "upcoming"
private const val STATUS_PUBLISHED              = "published"

/**
 * Parses an ISO-8601 datetime string to [ZonedDateTime]. Returns null if blank,
 * null, or unparseable; never throws.
 */
fun parseZonedDateTime(value: String?): ZonedDateTime? {
    // ZonedDateTime.parse throws on bad input; blank strings skip it and runCatching turns any
    // failure into null.
    if (value.isNullOrBlank()) return null
    return runCatching { ZonedDateTime.parse(value) }.getOrNull()
}

/**
 * Decides whether a [CourseSummary] should be shown and which cohort to target.
 *
 * Pure function — no side effects, no dependencies on Android APIs.
 *
 * @receiver the course
 * @param now the current time
 * @return a [ProgramVisibilityResult] with display flag and optional targetCohortId
 */
fun CourseSummary.computeProgramVisibility(now: ZonedDateTime): ProgramVisibilityResult {

    // Falls back to an empty string, which never matches the certifications check, so such courses
    // take the general branch.
    val identifier = brandIdentity?.primaryIdentity?.name ?: ""
    val courseStatus = status?.toString()

    // ── Course-level status check ────────────────────────────────────────────
    if (!courseStatus.isNullOrBlank() && !courseStatus.equals(STATUS_PUBLISHED, ignoreCase = true)) {
        // A null or blank status counts as published; any other non-published status hides the
        // course.
        return ProgramVisibilityResult(shouldDisplay = false, targetCohortId = null)
    }

    // ── Parse cohorts ─────────────────────────────────────────────────────────
    val releases = this.releases ?: emptyList()
    val cohorts = releases.filterNotNull().map { release ->
        ProgramCohort(
            id          = release.id,
            status      = release.status,
            start       = release.courseStartedAt?.toString(),
            perpetual   = release.perpetual ?: false,
            end         = release.courseEndedAt?.toString()
        )
    }

    // ── No-cohort case: hidden once the course end has passed ─────────────────
    if (cohorts.isEmpty()) {
        val courseEnd = parseZonedDateTime(courseEndedAt?.toString())
        // A missing or unparseable end date keeps the course visible.
        val isHidden  = courseEnd?.isBefore(now) ?: false
        return ProgramVisibilityResult(shouldDisplay = !isHidden, targetCohortId = null)
    }

    // ── Certifications branch ─────────────────────────────────────────────────
    if (identifier.equals("CERTIFICATIONS", ignoreCase = true)) {
        val nonPerpetual    = cohorts.filter { !it.perpetual }

        // ongoing AND end hasn't passed (null = no end date = open-ended)
        val ongoingActive   = nonPerpetual.filter { cohort ->
            cohort.status.equals(STATUS_ONGOING, ignoreCase = true) &&
                (parseZonedDateTime(cohort.end)?.isAfter(now) ?: true)
        }
        // compareValues puts null first, so an upcoming cohort with no parseable start sorts ahead
        // and becomes nextUpcoming.
        val upcoming        = nonPerpetual.filter { cohort ->
            cohort.status.equals(STATUS_UPCOMING, ignoreCase = true)
        }.sortedWith { a, b ->
            compareValues(parseZonedDateTime(a.start), parseZonedDateTime(b.start))
        }

        // Priority 1: Is there a cohort in its first week (0..7 days since start)?
        val inFirstWeek = ongoingActive.firstOrNull { cohort ->
            val cohortStart = parseZonedDateTime(cohort.start) ?: return@firstOrNull false
            // toDays truncates toward zero. A start 2 hours ahead gives 0 and counts as the first
            // week. A start 7 days 23 hours ago gives 7 and still counts.
            val daysSince   = Duration.between(cohortStart, now).toDays()
            daysSince in 0..CERTIFICATION_FIRST_WEEK_DAYS
        }
        if (inFirstWeek != null) {
            return ProgramVisibilityResult(shouldDisplay = true, targetCohortId = inFirstWeek.id)
        }

        val hasOngoing  = ongoingActive.isNotEmpty()
        val hasUpcoming = upcoming.isNotEmpty()
        // Earliest upcoming cohort by start.
        val nextUpcoming = upcoming.firstOrNull() // already sorted ascending by start

        // Shown only if an upcoming cohort exists; ongoing cohorts past their first week alone
        // hide the course.
        return when {
            // Priority 2: ongoing exists but none in first week
            hasOngoing && hasUpcoming  -> ProgramVisibilityResult(true, nextUpcoming?.id)
            // Priority 3: ongoing exists but nothing upcoming
            hasOngoing && !hasUpcoming -> ProgramVisibilityResult(false, null)
            // Priority 4: no ongoing but upcoming cohort(s) exist
            !hasOngoing && hasUpcoming -> ProgramVisibilityResult(true, nextUpcoming?.id)
            // Priority 5: no ongoing and no upcoming cohorts
            else                      -> ProgramVisibilityResult(false, null)
        }
    }

    // ── Non-Certifications branch ─────────────────────────────────────────────
    val hasPerpetual    = cohorts.any { it.perpetual }
    // Perpetual cohorts are never targeted; they only decide whether the course may be shown.
    val nonPerpetual    = cohorts.filter { !it.perpetual }

    // First upcoming or active-not-yet-expired cohort targeted for user routing.
    val targetCohort    = nonPerpetual.firstOrNull { cohort ->
        cohort.status.equals(STATUS_UPCOMING, ignoreCase = true) ||
            (cohort.status.equals(STATUS_ONGOING, ignoreCase = true) &&
                (parseZonedDateTime(cohort.end)?.isAfter(now) ?: true))
    }

    // Without a perpetual cohort the course is hidden even when a target cohort exists.
    return when {
        // Priority 1: upcoming or active non-perpetual cohort + perpetual cohort exists
        targetCohort != null && hasPerpetual  -> ProgramVisibilityResult(true, targetCohort.id)
        // Priority 2: non-perpetual exists but none upcoming/active, OR no perpetual
        else                                  -> ProgramVisibilityResult(false, null)
    }
}

/**
 * Start and end stay as strings and are parsed on each use.
 */
private data class ProgramCohort(
    val id: String?,
    val status: String?,
    val start: String?,
    val end: String?,
    val perpetual: Boolean
)
