/*
 * Renders a full-width, top-aligned column describing a challenge and its host. An "about" heading
 * and the description appear only when the description is not blank. The host heading, a square
 * cropped portrait and the author's description always follow. A null author, or missing author
 * fields, become empty strings rather than hiding those rows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.database.entities.author.Author

@Composable
fun QuestStoryblokFallbackWidget(
    author: Author?,
    description: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.Space20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A blank or whitespace-only description hides both the heading and the text, and the host
        // heading then keeps its larger top padding.
        if (!StringUtils.isBlank(description)) {
            Text(
                text = stringResource(com.obdavex.feat.challenge.R.string.challenge_about_caps),
                color = MaterialTheme.colorScheme.getModest(),
                style = MaterialTheme.typography.headline3
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = Spacing.Space20),
                color = MaterialTheme.colorScheme.getModest(),
                style = MaterialTheme.typography.body2
            )
        }
        // With a null author, the string resource is formatted with an empty name.
        Text(
            text = stringResource(
                com.obdavex.feat.challenge.R.string.challenge_about_challenge_host,
                author?.name ?: ""
            ),
            modifier = Modifier.padding(top = Spacing.Space40),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.headline3
        )
        // aspectRatio(1f) makes the image as tall as it is wide. Crop fills that square, cutting
        // off whatever does not fit, and an empty URL is passed when no portrait exists.
        urlImageCompact(
            url = author?.portraitAsset?.url ?: "",
            modifier = Modifier
                .padding(top = Spacing.Space20)
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(CornerRadius.Default)),
            contentScale = ContentScale.Crop,
        )

        // This row is always laid out, even when the text is empty.
        Text(
            text = author?.description ?: "",
            modifier = Modifier.padding(top = Spacing.Space20),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.body2
        )
    }
}
