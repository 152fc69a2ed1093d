/*
 * Supplies the body of an author card in two layouts, chosen by which invoke overload the caller
 * uses. The BoxWithConstraintsScope overload hands every value to WordmarkContent together with
 * the scope's maximum height, and draws nothing when compact is set. The ColumnScope overload
 * stacks a cropped header image, loaded from imageUrl, above a padded text block. In that layout
 * the compact flag changes the image height, the title text and the title style. All five values
 * are fixed at construction.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class AuthorCardContent(
    val imageUrl: String?,
    val compact: Boolean,
    val userName: String,
    val title: String,
    val subtitle: String,
) {
    /**
     * Takes compact before imageUrl and forwards both to the primary constructor in its own order,
     * so either argument order builds the same object.
     */
    constructor(compact: Boolean, imageUrl: String?, userName: String, title: String, subtitle: String) :
        this(imageUrl, compact, userName, title, subtitle)

    // Content of the wordmark card; nothing is drawn in compact mode.
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        if (!compact) {
            // The wordmark gets scope.maxHeight, which is the height the surrounding box allows,
            // not a fixed size.
            WordmarkContent(scope, scope.maxHeight, imageUrl, userName, title, subtitle)
        }
    }

    // Content of the image card: header image, title and optional description.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The request is configured step by step, and only then is a() called on it, so the
            // painter sees the image model and both placeholder settings.
            val request = l2a(LocalContext.current)
            request.c = rememberImageModel(imageUrl)
            request.d(com.obdavex.mva.core.R.drawable.placeholder_dummy)
            // The same placeholder drawable goes to both d and c, so a single image shows
            // whichever of them applies.
            request.c(com.obdavex.mva.core.R.drawable.placeholder_dummy)
            // Image is drawn 187dp high when compact and 210dp otherwise. It fills the width and
            // is cropped to fit.
            val painter = rememberRequestPainter(request.a())
            Image(
                painter,
                "Background Image",
                Modifier
                    .background(MaterialTheme.colorScheme.imageBackground)
                    .fillMaxWidth()
                    .height(if (compact) 187.dp else 210.dp),
                contentScale = ContentScale.Crop
            )
            // Title and description share one padded column beneath the image.
            Column(modifier = Modifier.padding(Dimens.cardPadding)) {
                var text = title
                if (compact) {
                    // In compact mode the title becomes a formatted string resource that takes
                    // userName and title as its two arguments, for example userName "Ann" with
                    // title "Talk". Otherwise the raw title is shown.
                    text = stringResource(2132020369, userName, title)
                }
                val textStyle: TextStyle = if (compact) {
                    MaterialTheme.typography.compactCardTitle
                } else {
                    MaterialTheme.typography.cardTitle
                }
                // The title is cut to at most two lines, ending in an ellipsis.
                Text(
                    text,
                    color = MaterialTheme.colorScheme.cardTitleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle
                )
                // An empty subtitle skips both the spacer and the rich text, so no gap is left
                // under the title.
                if (subtitle.isNotEmpty()) {
                    Spacer(Modifier.height(Dimens.descriptionSpacing))
                    // The description is capped at three lines and shows links in their own color.
                    RichText(
                        text = subtitle,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.descriptionColor,
                        linkColor = MaterialTheme.colorScheme.descriptionLinkColor,
                        style = TypographyStyle.BODY2,
                        maxLines = 3
                    )
                }
            }
        }
    }
}
