/*
 * Extension helpers over media3 `Format`. They read the attached custom data, expand the role flag
 * bits into DASH role entries, test for forced subtitles, the 16384 role bit and a set width, and
 * compare a `MediaFilter` against an integer level. All functions are stateless and independent,
 * so they can be called in any order.
 */
package com.bitmovin.player.core.format2

import com.bitmovin.media3.common.Format
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.format.CustomFormatData
import com.bitmovin.player.core.media.hasFlag
import com.bitmovin.player.core.period.DashRoleType

/**
 * The safe cast yields null when `customData` is absent or is not a `CustomFormatData`.
 */
private fun findCustomData(format: Format): CustomFormatData? {
    return format.customData as? CustomFormatData
}

/**
 * Strict accepts only levels of 4 and up, and Loose accepts 3 and up; for example, level 3 passes
 * Loose but fails Strict, while None accepts any level, including negative ones.
 */
internal fun MediaFilter.includes(level: Int): Boolean {
    return when (this) {
        MediaFilter.Strict -> level >= 4
        MediaFilter.Loose -> level >= 3
        MediaFilter.None -> true
    }
}

// Maps the bits of the format's role flags to DASH role values
internal fun Format.toMediaTrackRoles(): List<MediaTrackRole> = mutableListOf<MediaTrackRole>().apply {
    // Each tested bit adds at most one entry, in the order of these checks rather than bit order;
    // roleFlags 0x5 gives Main then Supplementary, and 0 or untested bits give an empty list.
    if ((roleFlags and 0x1) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Main.value,
            ),
        )
    }
    if ((roleFlags and 0x2) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Alternate.value,
            ),
        )
    }
    if ((roleFlags and 0x4) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Supplementary.value,
            ),
        )
    }
    if ((roleFlags and 0x8) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Commentary.value,
            ),
        )
    }
    if ((roleFlags and 0x10) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Dub.value,
            ),
        )
    }
    if ((roleFlags and 0x20) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Emergency.value,
            ),
        )
    }
    // Any of the three bits, alone or together, yields a single Caption entry, so 0x440 still adds
    // Caption only once.
    if ((roleFlags and 0x40) != 0 ||
        (roleFlags and 0x400) != 0 ||
        (roleFlags and 0x1000) != 0
    ) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Caption.value,
            ),
        )
    }
    // Either bit yields one Subtitle entry; both set still adds just one.
    if ((roleFlags and 0x80) != 0 ||
        (roleFlags and 0x2000) != 0
    ) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Subtitle.value,
            ),
        )
    }
    if ((roleFlags and 0x100) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Sign.value,
            ),
        )
    }
    if ((roleFlags and 0x200) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.Description.value,
            ),
        )
    }
    // Although 0x100000 is a higher bit than 0x800, this entry comes before
    // EnhancedAudioIntelligibility because list order follows the checks.
    if ((roleFlags and 0x100000) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.ForcedSubtitle.value,
            ),
        )
    }
    if ((roleFlags and 0x800) != 0) {
        add(
            MediaTrackRole(
                schemeIdUri = "urn:mpeg:dash:role:2011",
                value = DashRoleType.EnhancedAudioIntelligibility.value,
            ),
        )
    }
}.toList()

/**
 * 1048576 equals the 0x100000 bit mapped to ForcedSubtitle above, so a selection bit of 2 alone is
 * also enough to return true.
 */
internal fun Format.isForcedSubtitle(): Boolean {
    return roleFlags.hasFlag(1048576) || selectionFlags.hasFlag(2)
}

internal fun Format.hasSpecialRole(): Boolean {
    return roleFlags.hasFlag(16384)
}

/**
 * `Format.NO_VALUE` marks an unset width, so any other value, including 0, counts as having one.
 */
internal fun Format.hasWidth(): Boolean {
    return width != Format.NO_VALUE
}

/**
 * Returns the custom data's language, or null when the format carries no `CustomFormatData`.
 */
internal val Format.customDataId: String?
    get() = findCustomData(this)?.language
