/*
 * Normalizes a course start timestamp to UTC and sends three common analytics events, each built
 * as a property map and passed to the store of the `analytics` helper. Each track method starts
 * the map with its required keys, then adds only the optional values that are non-null, so absent
 * values are left out rather than sent empty. Implementers supply only `analytics`; every event
 * then takes the same cast-then-getStore().track path.
 */
package com.obdavex.mva.core.analytics

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl

interface CommonAnalyticsEvents {
    fun getCourseStartedAtUtc(courseStartedAt: String?): String {
        val rawValue = courseStartedAt?.trim().orEmpty()
        // Null, empty or whitespace-only input returns an empty string without attempting a parse.
        if (rawValue.isBlank()) return ""

        // Tries Instant first, then OffsetDateTime for values with a numeric offset, then
        // ZonedDateTime for values with a region zone; each result becomes an Instant printed with
        // a Z suffix, and input that fails all three yields an empty string.
        return runCatching { Instant.parse(rawValue).toString() }
            .recoverCatching { OffsetDateTime.parse(rawValue).toInstant().toString() }
            .recoverCatching { ZonedDateTime.parse(rawValue).toInstant().toString() }
            .getOrDefault("")
    }

    fun trackCtaClicked(
        name: String,
        screenName: String,
        section: String? = null,
        additions: Map<String, Any>? = null,
    ) {
        val props = hashMapOf<String, Any>(
            "cta_name" to name,
            "screen_name" to screenName
        )

        // Additions are merged after the base keys, so they can overwrite cta_name or screen_name;
        // section is set last, so it wins over any section entry in additions.
        additions?.let { props.putAll(additions) }
        section?.let { props["section"] = it }
        (analytics as AnalyticsHelperImpl).getStore().track("cta_clicked", props)
    }

    fun trackScreenView(
        name: String,
        tab: String? = null,
        subTab: String? = null,
        source: String? = null,
        additions: Map<String, Any>? = null,
    ) {
        val props = hashMapOf<String, Any>(
            "screen_name" to name
        )
        // Tab is set before additions and can be overwritten by them, while subtab and source come
        // after and take precedence over matching addition keys.
        tab?.let { props["tab"] = it }
        additions?.let { props.putAll(it) }
        subTab?.let { props["subtab"] = it }
        source?.let { props["source"] = it }
        (analytics as AnalyticsHelperImpl).getStore().track("screen_viewed", props)
    }

    fun trackSeeAll(
        tab: String,
        section: String,
        ctaType: String,
        seriesName: String? = null,
        subTab: String? = null,
        screenName: String? = null,
    ) {
        val props = hashMapOf<String, Any>(
            "tab" to tab,
            "section" to section,
            "cta_type" to ctaType,
        )

        // The map holds non-null Any values, so each optional key is added only when its argument
        // is present.
        subTab?.let { props["subtab"] = it }
        seriesName?.let { props["series_name"] = it }
        screenName?.let { props["screen_name"] = it }

        (analytics as AnalyticsHelperImpl).getStore().track("see_all_clicked", props)
    }

    /**
     * Every track call casts this to AnalyticsHelperImpl, so any other implementation throws
     * ClassCastException.
     */
    val analytics: AnalyticsHelper
}
