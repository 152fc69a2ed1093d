/*
 * Turns a Promotion into what the UI draws: painters, strings and gradient colors. Local
 * promotions hold Android resource ids that are resolved through painterResource and
 * stringResource, so those functions must be called from composition. Remote promotions carry
 * their text directly and load backgrounds by URL through Coil's rememberImagePainter. A Remote
 * promotion has no foreground, title or gradient, so callers get null or an empty list for those.
 * gradientColors is not composable and can be called outside composition.
 */
package com.obdavex.mva.core.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.rememberImagePainter

@Composable
fun Promotion.foregroundPainter(): Painter? {
    // The foreground id is nullable, and a missing id gives a null painter rather than an error.
    return when (this) {
        is Promotion.Local -> foreground?.let { painterResource(id = it) }
        is Promotion.Remote -> null
    }
}

@Composable
fun Promotion.backgroundPainter(
    isTablet: Boolean,
    isLarge: Boolean = false
): Painter = when (this) {
    is Promotion.Local -> painterResource(
        id = if (isTablet) {
            // Large tablet layouts fall back to the wide background, then the default one
            if (isLarge) {
                // The code tries the medium background first, then the wide one, then the default
                // one, and keeps the first id that is not null. For example, if medium is null and
                // wide is set, wide is used.
                mediumBackground
                    ?: wideBackground
                    ?: background
            } else {
                wideBackground
                    ?: background
            }
        } else {
            background
        }
    )
    is Promotion.Remote -> rememberImagePainter(
        data = if (isTablet) {
            // For remote promotions only isTablet picks the URL; isLarge has no effect.
            tabletBackgroundUrl
        } else {
            mobileBackgroundUrl
        }
    )
}

@Composable
fun Promotion.titleText(): String? {
    return when (this) {
        is Promotion.Local -> stringResource(id = title)
        is Promotion.Remote -> null
    }
}

@Composable
fun Promotion.descText(): String {
    return when (this) {
        is Promotion.Local -> stringResource(id = desc)
        is Promotion.Remote -> desc
    }
}

@Composable
fun Promotion.ctaText(): String {
    return when (this) {
        is Promotion.Local -> stringResource(id = cta)
        is Promotion.Remote -> cta
    }
}

/**
 * Only local PATHWAYS, MEDITATIONS and MEMBERSHIP promotions get a three-stop gradient. Any other
 * type, and every remote promotion, returns an empty list, which callers must handle.
 */
fun Promotion.gradientColors(): List<Color> {
    return when (this) {
        is Promotion.Local -> when (type) {
            Promotion.Type.PATHWAYS -> listOf(
                Color(0xFF792BC3), Color(0xFF3D2CB4), Color(0xFF1B3BD6)
            )
            Promotion.Type.MEDITATIONS -> listOf(
                Color(0xFF2A9092), Color(0xFF298F91), Color(0xFF145E60)
            )
            Promotion.Type.MEMBERSHIP -> listOf(
                Color(0xFF9439C7), Color(0xFF812BB2), Color(0xFF520180)
            )
            else -> emptyList()
        }
        is Promotion.Remote -> emptyList()
    }
}
