/*
 * Lays out the trailing actions of an audio toolbar row: a download button that shows progress, an
 * optional bookmark icon and a vertical menu icon. Each action gets a content description. Two
 * flags decide which actions appear.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
private fun RowScope.AudioToolbarContent(
    showDownload: Boolean,
    downloadIcon: DownloadState,
    onDownloadClick: () -> Unit,
    showBookmark: Boolean,
    @DrawableRes bookmarkIcon: Int,
    onBookmarkClick: () -> Unit,
    onMenuClick: () -> Unit
) {
    // The menu icon appears only in this branch. With showDownload false and showBookmark true,
    // only the bookmark renders; with both false, the row is empty.
    if (showDownload) {
        // The end padding spaces the download button from the icons after it. Its tint and
        // progress colour both use the same white-on-dark token.
        DownloadButton(
            modifier = withContentDescription(
                R.string.cd_audio_toolbar_download,
                Modifier.padding(end = SpacingTokens.space16)
            ),
            downloadState = downloadIcon,
            tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            iconSize = 20.dp,
            progressColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            onClick = { onDownloadClick() }
        )
        if (showBookmark) {
            UniversalPlayerToolbarActionIcon(
                iconRes = bookmarkIcon,
                modifier = withContentDescription(R.string.cd_audio_toolbar_bookmark, Modifier),
                onClick = onBookmarkClick
            )
        }
        UniversalPlayerToolbarActionIcon(
            iconRes = R.drawable.ic_menu_vertical,
            modifier = withContentDescription(R.string.cd_audio_toolbar_menu, Modifier),
            onClick = onMenuClick
        )
    } else if (showBookmark) {
        // The bookmark icon still uses the caller's drawable here, so bookmarked and unbookmarked
        // states work without download.
        UniversalPlayerToolbarActionIcon(
            iconRes = bookmarkIcon,
            modifier = withContentDescription(R.string.cd_audio_toolbar_bookmark, Modifier),
            onClick = onBookmarkClick
        )
    }
}
