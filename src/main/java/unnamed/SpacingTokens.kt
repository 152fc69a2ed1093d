package unnamed

import androidx.compose.ui.unit.dp

/**
 * Spacing scale in dp; each spaceN is N.dp.
 */
object SpacingTokens {
    val space0 = 0.dp
    val space1 = 1.dp
    val space2 = 2.dp
    val space4 = 4.dp
    val space6 = 6.dp
    val space8 = 8.dp
    val space10 = 10.dp
    val space12 = 12.dp
    val space14 = 14.dp
    val space16 = 16.dp
    val space20 = 20.dp
    val space24 = 24.dp
    val space28 = 28.dp
    val space32 = 32.dp
    val space36 = 36.dp
    val space40 = 40.dp
    val space48 = 48.dp
    val space50 = 50.dp
    val space56 = 56.dp
    val space64 = 64.dp
    val space80 = 80.dp
    val space96 = 96.dp
    val space112 = 112.dp

    // Named gaps of the masterclass screen.
    val textGap = space4
    val titleGap = space8
    val itemGap = space8
    val bioGap = space8
    val paragraphGap = space12
    val blockGap = space12
    val columnGap = space16
    val contentPadding = space16
    val panelPadding = space24
    val sectionGap = space24
    val tabletSectionGap = space32
}
