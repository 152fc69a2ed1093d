/*
 * Composable helpers for adaptive layout and display text. Width helpers read the window container
 * size in dp and sort it into buckets at 600 and 840 dp. Other helpers join lists with a localized
 * conjunction, map growth-area categories to an icon and a theme color, and estimate the bottom
 * navigation height. The last two build an image URL that requests a width of at least 800 pixels.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.LocalIsDarkTheme
import com.obdavex.mva.core.compose.aquaSet
import com.obdavex.mva.core.compose.greenSet
import com.obdavex.mva.core.compose.orangeSet
import com.obdavex.mva.core.compose.tealSet
import com.obdavex.mva.core.compose.yellowSet

@Composable
fun getScreenSizeDp(): DpSize {
    return LocalWindowInfo.current.containerDpSize
}

@Composable
fun getScreenWidthBucket(): WidthBucket {
    val width = getScreenSizeDp().width
    // For example, 599 dp gives COMPACT, 700 dp gives MEDIUM and exactly 840 dp gives EXPANDED.
    return when {
        width < 600.dp -> WidthBucket.COMPACT
        width < 840.dp -> WidthBucket.MEDIUM
        else -> WidthBucket.EXPANDED
    }
}

@Composable
fun isCompactWidth() = getScreenWidthBucket() == WidthBucket.COMPACT

/**
 * This many percent of the window container width.
 */
@Composable
fun Int.fs(): Dp = getScreenSizeDp().width * this / 100

@Composable
fun isExpandedWidth() = getScreenWidthBucket() == WidthBucket.EXPANDED

@Composable
fun isMediumWidth() = getScreenWidthBucket() == WidthBucket.MEDIUM

@Composable
fun isSmallerWidth(): Boolean {
    // The check includes the bound, so a width of exactly 360 dp counts as smaller.
    return getScreenSizeDp().width <= 360.dp
}

fun PagerState.isLastPage(): Boolean {
    // currentPage starts at zero, so with 5 pages the last page is index 4.
    return currentPage == pageCount - 1
}

@Composable
fun conjugate(
    items: List<Any>?,
    itemToString: (item: Any) -> String = { it.toString() }
): String {
    // A null list and an empty list both give an empty string.
    if (items == null) {
        return ""
    }
    return when (items.size) {
        0 -> {
            ""
        }

        1 -> {
            itemToString(items.first())
        }

        else -> {
            // For ["a", "b", "c"] this gives "a, b", then the conjunction resource, then "c".
            // There is no comma before the conjunction, and any spaces around it come from the
            // resource text.
            buildString {
                append(
                    items
                        .dropLast(1)
                        .joinToString(", ") { itemToString(it) }
                )
                append(stringResource(R.string.items_conjunction))
                append(itemToString(items.last()))
            }
        }
    }
}

@Composable
fun growthAreaCategoryToColor(category: String?, defaultColor: Color? = null): Color {
    // Any non-null category gets a color from the mapping below, so defaultColor is used only when
    // category is null.
    return category?.let { growthAreaCategoryToIconAndColor(it).second }
        ?: defaultColor
        ?: MaterialTheme.colorScheme.aquaSet
}

@Composable
fun growthAreaCategoryToIconAndColor(id: Int): Pair<Int, Color> {
    // Any id not listed here, 36 included, falls to the career-growth icon with orangeSet.
    return when (id) {
        31 -> R.drawable.ic_body to MaterialTheme.colorScheme.greenSet
        32 -> R.drawable.ic_mind to MaterialTheme.colorScheme.aquaSet
        34 -> R.drawable.ic_soul to MaterialTheme.colorScheme.yellowSet
        // pink set, lighter in dark theme
        35 -> R.drawable.ic_relationship to if (LocalIsDarkTheme.current) Color(0xFFF72C84) else Color(0xFFDF1A6F)
        43 -> R.drawable.ic_entreprenuer to MaterialTheme.colorScheme.tealSet
        else -> R.drawable.ic_career_growth to MaterialTheme.colorScheme.orangeSet
    }
}

@Composable
fun growthAreaCategoryToIconAndColor(name: String?): Pair<Int, Color> {
    // Matching ignores case. Unknown names and null both map to id 36.
    return name?.lowercase()?.let {
        growthAreaCategoryToIconAndColor(
            when (it) {
                "body" -> 31
                "mind" -> 32
                "soul" -> 34
                "relationships" -> 35
                "entrepreneurship" -> 43
                else -> 36
            }
        )
    }
        ?: growthAreaCategoryToIconAndColor(36)
}


@Composable
fun estimatedHomeScreenBottomNavBarHeight(): Dp {
    // The system-bar bottom inset is added to a fixed bar height: space96 on compact widths and
    // space112 otherwise.
    return WindowInsets.systemBars.asPaddingValues().calculateBottomPadding() + if (isCompactWidth()) {
        Dimens.space96
    } else {
        Dimens.space112
    }
}

@Composable
fun formattedStringResource(formatArgs: List<Any>?, id: Int): String {
    // An empty argument list counts as no arguments and uses the plain resource lookup.
    return if (!formatArgs.isNullOrEmpty()) {
        stringResource(id, *formatArgs.toTypedArray())
    } else {
        stringResource(id)
    }
}

@Composable
fun getMaxWidthCompose(): Int {
    val windowInfo = LocalWindowInfo.current
    // containerSize is in pixels, and the result is never below 800. For example, 600 gives 800
    // and 1080 stays 1080.
    val maxWidth = if(windowInfo.containerSize.width <= 800){
        800
    }else{
        windowInfo.containerSize.width
    }
    return maxWidth
}

@Composable
fun composeResizeURL(url: String): String{
    val maxWidth = getMaxWidthCompose()
    // For example, "photo.jpg" on a 1080-pixel window gives
    // "photo.jpg?width=1080&quality=100&format=webp".
    return "${url}?width=${maxWidth}&quality=100&format=webp"
}
