/*
 * Builds a getting-started screen as a scrolling list of three image cards under a top bar.
 * GettingStartedScreen turns its inputs into GettingStartedCardData values in a fixed order
 * (welcome, help center, guidelines) and hands each one to the private ImageCard, which draws it.
 * Taps go back out through the callbacks: the welcome card calls onWelcomeCardClick, and the other
 * two call onOpenWebView with their own title and URL. The isTappable flag does not control
 * clicks, because every card is clickable; it only switches the image overlay and the View button.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun GettingStartedScreen(
    username: String,
    networkTitle: String,
    networkDescription: String,
    networkCoverImage: String,
    guidelineCoverImage: String,
    supportCoverImage: String,
    supportUrl: String,
    guidelineUrl: String,
    onBackClick: () -> Unit,
    onOpenWebView: (title: String, url: String) -> Unit,
    onWelcomeCardClick: () -> Unit,
) {
    // Both titles are resolved once per composition and captured by the two card lambdas below, so
    // the web view receives exactly the text shown on the card.
    val helpCenterTitle = stringResource(id = R.string.networks_details_get_started_help_center_title)
    val guidelinesTitle = stringResource(id = R.string.user_guidelines)

    // Only the top bar uses this value; ImageCard checks the configuration again by itself.
    val isLandscape = is_landscape()

    // Only the welcome card has a description and a username; the other two pass empty strings, so
    // ImageCard hides those texts. Their isTappable is false, yet their onTap still opens the web
    // view, because the whole card is clickable.
    val cards: List<GettingStartedCardData> = listOf(
        GettingStartedCardData(
            coverImageUrl = networkCoverImage,
            title = networkTitle,
            description = networkDescription,
            username = username,
            isTappable = true,
            onTap = onWelcomeCardClick,
        ),
        GettingStartedCardData(
            coverImageUrl = supportCoverImage,
            title = helpCenterTitle,
            description = "",
            username = "",
            isTappable = false,
            onTap = {
                onOpenWebView(helpCenterTitle, supportUrl)
            },
        ),
        GettingStartedCardData(
            coverImageUrl = guidelineCoverImage,
            title = guidelinesTitle,
            description = "",
            username = "",
            isTappable = false,
            onTap = {
                onOpenWebView(guidelinesTitle, guidelineUrl)
            },
        ),
    )

    // The scaffold's padding is applied to the list, so the first card starts below the top bar
    // instead of under it.
    Scaffold(
        topBar = {
            GettingStartedTopBar(isLandscape, onBackClick)
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues),
        ) {
            // No keys are given, so each card is identified by its position in the list.
            items(cards) { card ->
                ImageCard(
                    coverImageUrl = card.coverImageUrl,
                    title = card.title,
                    description = card.description,
                    username = card.username,
                    onTap = card.onTap,
                    isTappable = card.isTappable,
                )
            }
        }
    }
}

/**
 * Draws one card: a 120 dp cover image with the title centred over it, then an optional
 * description and a row holding the author name and a View button. The card and the button both
 * call the same onTap.
 */
@Composable
private fun ImageCard(
    coverImageUrl: String,
    title: String,
    description: String,
    username: String,
    onTap: () -> Unit,
    isTappable: Boolean,
) {
    // The clickable modifier is on the whole card, so a tap anywhere on it runs onTap, whatever
    // isTappable says.
    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.cardContainerColor),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = Dimens.spacingSmall,
                // Horizontal inset depends on the screen configuration.
                horizontal = when {
                    // The checks run in order, so landscape wins over tablet and tablet over wide
                    // screen. The large spacing inset applies when none of them match.
                    is_landscape() -> Dimens.spacingLarge
                    // Landscape is tested first and the fallback also gives spacingLarge, so the
                    // tablet and wide-screen insets only take effect in portrait.
                    is_tablet() -> Dimens.tabletSpacing
                    is_wide_screen() -> Dimens.wideScreenSpacing
                    else -> Dimens.spacingLarge
                },
            )
            .clickable(onClick = onTap),
        elevation = CardDefaults.cardElevation(Dimens.elevationSmall),
        shape = RoundedCornerShape(Dimens.spacingLarge),
    ) {
        Column(modifier = Modifier) {
            Box {
                // The overlay is on exactly when the card is not tappable, so on this screen the
                // help center and guidelines covers get it and the welcome cover does not.
                ImagePlaceholder(
                    imageUrl = coverImageUrl,
                    overlay = (isTappable).not(),
                    modifier = Modifier
                        .height(120.dp),
                    cornerRadius = 0.dp,
                )
                // Drawn on top of the image inside the Box; the title is centred horizontally and
                // pushed down 40 dp from the top.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = ConnectionsTheme.typographySystem.titleLarge.bold,
                        color = ConnectionsTheme.colorScheme.textPure,
                        modifier = Modifier
                            .padding(top = 40.dp)
                            .padding(horizontal = 16.dp),
                    )
                }
            }
            // Text area under the image, inset 16 dp on every side.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            ) {
                // Skipped for an empty description, which the help center and guidelines cards
                // always pass.
                if (description.isNotEmpty()) {
                    Text(
                        text = description,
                        style = ConnectionsTheme.typographySystem.labelSmall,
                        color = ConnectionsTheme.colorScheme.textDark,
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The label and the name appear together only when a username is given. The
                    // name is kept to one line with an ellipsis, and its weight with fill = false
                    // lets it shrink to fit the row without taking space it does not need.
                    if (username.isNotEmpty()) {
                        Text(
                            text = stringResource(id = R.string.networks_details_by_label),
                            style = ConnectionsTheme.typographySystem.labelSmall,
                            color = ConnectionsTheme.colorScheme.textDark,
                            modifier = Modifier
                                .padding(start = 8.dp),
                        )
                        Text(
                            text = username,
                            style = ConnectionsTheme.typographySystem.labelSmall,
                            color = ConnectionsTheme.colorScheme.textDark,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .weight(1f, fill = false),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // The weighted spacer takes the free width and pushes the fixed 104 by 36 dp
                    // button to the end of the row. The button runs the same onTap as the card
                    // itself.
                    if (isTappable) {
                        Spacer(modifier = Modifier.weight(1f))
                        SecondaryButton(
                            text = stringResource(id = R.string.networks_details_view_label),
                            onClick = onTap,
                            color = NetworkDetailsTokens.viewButtonStroke,
                            colors = FilledButtonDefaults.secondary(
                                containerColor = NetworkDetailsTokens.viewButtonStroke,
                                contentColor = ConnectionsTheme.colorScheme.textBrand,
                                borderColor = ConnectionsTheme.colorScheme.textBrand,
                            ),
                            modifier = Modifier.size(width = 104.dp, height = 36.dp),
                        )
                    }
                }
            }
        }
    }
}
