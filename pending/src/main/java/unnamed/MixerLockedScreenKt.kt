/*
 * Renders the locked-content screen for a track: a scaffold with a back app bar wraps content
 * built from a cover image, title and author, a lock notice, a heading with description, and a
 * call-to-action button. MixerLockedScreen remembers the palette colors it receives, derives a
 * dominant color from them, and passes both to LockedContent together with a palette callback.
 * Three width-specific layouts (compact, medium, expanded) arrange the same parts in different
 * orders, with different spacing and typography. Each layout passes its onPaletteReady callback on
 * to meditationCoverImage.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

/**
 * The button is padded only at the start, by horizontalPadding, so it lines up with the
 * description text above it. It spans 40% of the available width on medium or expanded widths and
 * the full width otherwise. A tap calls startPlans on the result of context.app().
 */
@Composable
private fun ContentLockedButton(modifier: Modifier = Modifier) {
    // The context is read here, during composition, because the click lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    button(
        text = stringResource(id = R.string.try_for_free),
        modifier = modifier
            .padding(start = horizontalPadding)
            .fillMaxWidth(fraction = if (isMediumWidth() || isExpandedWidth()) .4f else 1f)
            .testTag(R.string.cd_cta_explore_more_today),
        containerColor = MaterialTheme.colorScheme.getBox(),
        contentColor = MaterialTheme.colorScheme.getZeebra(),
        onClick = { context.app().startPlans() }
    )
}

/**
 * Compact and smaller widths get the smaller Headline3 and Body3 styles; every other width gets
 * Headline2 and Body2. Both texts share horizontalPadding and start alignment.
 */
@Composable
private fun ContentLockedDescription() {
    val titleStyle = if (isCompactWidth() || isSmallerWidth()) {
        MaterialTheme.typography.getHeadline3()
    } else {
        MaterialTheme.typography.getHeadline2()
    }
    val descriptionStyle = if (isCompactWidth() || isSmallerWidth()) {
        MaterialTheme.typography.getBody3()
    } else {
        MaterialTheme.typography.getBody2()
    }

    Text(
        text = stringResource(id = R.string.meditation_is_locked),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .testTag(R.string.cd_tv_meditation_locked_header),
        color = MaterialTheme.colorScheme.getWhiteOnDark(),
        textAlign = TextAlign.Start,
        style = titleStyle
    )

    Spacer(modifier = Modifier.height(Dimens.space12))

    // The body text uses the on-dark color at 70% opacity, so it reads as secondary to the
    // heading.
    Text(
        text = stringResource(id = R.string.desc_try_things_goal),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .testTag(R.string.cd_tv_meditation_locked_description),
        color = MaterialTheme.colorScheme.getWhiteOnDark().copy(alpha = .7f),
        textAlign = TextAlign.Start,
        style = descriptionStyle
    )

    // The trailing gap belongs to this block, so callers place the button directly after it
    // without adding a spacer of their own.
    Spacer(modifier = Modifier.height(Dimens.space24))
}

/**
 * This row holds a lock badge followed by the membership hint. Its horizontal padding follows the
 * same rule as horizontalPadding (36dp on expanded widths, 16dp otherwise) but is computed inline.
 */
@Composable
private fun ContentLockedInfo() {
    val descriptionStyle = if (isCompactWidth() || isSmallerWidth()) {
        MaterialTheme.typography.getCaption3()
    } else {
        MaterialTheme.typography.getCaption2()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = if (isExpandedWidth()) Dimens.space36 else Dimens.space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge is a 44dp circle with a 12%-opacity on-dark fill behind a 20dp icon tinted
        // with the full on-dark color.
        BoxedIcon(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(color = MaterialTheme.colorScheme.getWhiteOnDark().copy(alpha = .12f)),
            iconModifier = Modifier.size(20.dp),
            painter = painterResource(id = R.drawable.ic_lock_outlined),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getWhiteOnDark())
        )

        Spacer(modifier = Modifier.width(Dimens.space16))

        Text(
            text = stringResource(id = R.string.become_a_member_to_unlock),
            color = MaterialTheme.colorScheme.getWhiteOnDark().copy(alpha = .7f),
            textAlign = TextAlign.Center,
            style = descriptionStyle
        )
    }
}

/**
 * On expanded widths the title has no horizontal padding and starts at the leading edge, matching
 * the start-aligned expanded layout. On other widths it gets 16dp padding and is centered. The
 * title is capped at 480dp, so long titles wrap instead of stretching across wide screens.
 */
@Composable
private fun MeditationTitleAndAuthor(
    title: String,
    author: String,
    titleStyle: TextStyle,
    authorStyle: TextStyle,
) {
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = if (isExpandedWidth()) Dimens.space0 else Dimens.space16)
            .widthIn(max = 480.dp)
            .testTag(R.string.cd_tv_meditation_locked_title),
        color = MaterialTheme.colorScheme.getWhiteOnDark(),
        textAlign = if (isExpandedWidth()) TextAlign.Start else TextAlign.Center,
        style = titleStyle
    )

    Spacer(modifier = Modifier.height(Dimens.space12))

    // The author line keeps center alignment and has no padding on every width.
    Text(
        text = author,
        modifier = Modifier.testTag(R.string.cd_tv_meditation_locked_author),
        color = MaterialTheme.colorScheme.getWhiteOnDark().copy(alpha = .7f),
        textAlign = TextAlign.Center,
        style = authorStyle
    )
}

/**
 * onBackClick goes straight to the app bar. The palette state lives here, so it survives
 * recomposition of the scaffold content.
 */
@Composable
fun MixerLockedScreen(
    primaryTrack: OVMedia,
    onBackClick: ViewAction?,
    onPaletteChange: (List<Color>) -> Unit,
) {
    // Stays null until a palette arrives, then holds the first color of that list. An empty list
    // resets it to null. Example: colors [A, B] give paletteColors [A, B] and dominantColor A.
    var dominantColor by remember { mutableStateOf<Color?>(null) }
    var paletteColors by remember { mutableStateOf(emptyList<Color>()) }

    // The palette callback updates both remembered values before it notifies onPaletteChange, so
    // LockedContent and the caller receive the same list.
    Scaffold(
        topBar = {
            OVMAppBarBack(onBackClick = onBackClick)
        },
        content = { padding ->
            LockedContent(
                paddingValues = padding,
                dominantColor = dominantColor,
                paletteColors = paletteColors,
                onPaletteReady = { colors ->
                    paletteColors = colors
                    dominantColor = colors.firstOrNull()
                    onPaletteChange(colors)
                },
                primaryTrack = primaryTrack
            )
        }
    )
}

/**
 * The compact layout stacks cover, title and author, lock notice, description and button from the
 * top, using the smaller Headline3 and Caption3 styles.
 */
@Composable
private fun MixerLockedScreenCompact(
    media: OVMedia,
    onPaletteReady: (List<Color>) -> Unit,
) {
    // Padding modifiers add up, so the second padding adds no side inset. Only its top (20dp on
    // smaller widths, 36dp otherwise) and its 12dp bottom apply on top of the 16dp sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.space16)
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = if (isSmallerWidth()) Dimens.space20 else Dimens.space36,
                bottom = Dimens.space12
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        meditationCoverImage(
            media = media,
            onCoverImageReady = onPaletteReady
        )

        Spacer(modifier = Modifier.height(Dimens.space24))

        MeditationTitleAndAuthor(
            title = media.title.orEmpty(),
            author = media.author?.name.orEmpty(),
            titleStyle = MaterialTheme.typography.getHeadline3(),
            authorStyle = MaterialTheme.typography.getCaption3()
        )

        Spacer(modifier = Modifier.height(Dimens.space32))

        ContentLockedInfo()

        Spacer(modifier = Modifier.height(Dimens.space24))

        ContentLockedDescription()

        // The column centers its children, so the button is aligned to the start explicitly to sit
        // under the start-aligned description.
        ContentLockedButton(modifier = Modifier.align(Alignment.Start))
    }
}

/**
 * Medium is checked before expanded, so if both checks were true the medium layout would win.
 * Every other width, including smaller ones, falls through to the compact layout.
 */
@Composable
private fun MixerLockedScreenContent(
    media: OVMedia,
    onPaletteReady: (List<Color>) -> Unit,
) {
    when {
        isMediumWidth() -> MixerLockedScreenMedium(
            media = media,
            onPaletteReady = onPaletteReady
        )
        isExpandedWidth() -> MixerLockedScreenExpanded(
            media = media,
            onPaletteReady = onPaletteReady
        )
        else -> MixerLockedScreenCompact(
            media = media,
            onPaletteReady = onPaletteReady
        )
    }
}

/**
 * The expanded layout places the cover image beside the lock notice, description and button, with
 * title and author underneath. Everything is vertically centered inside 112dp side padding.
 */
@Composable
private fun MixerLockedScreenExpanded(
    media: OVMedia,
    onPaletteReady: (List<Color>) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.space112),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            meditationCoverImage(
                media = media,
                onCoverImageReady = onPaletteReady
            )

            // This 40dp gap separates the cover from the text column to its right.
            Spacer(modifier = Modifier.width(Dimens.space40))

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                ContentLockedInfo()

                Spacer(modifier = Modifier.height(Dimens.space24))

                ContentLockedDescription()

                ContentLockedButton(modifier = Modifier.align(Alignment.Start))
            }
        }

        Spacer(modifier = Modifier.height(Dimens.space24))

        Column(
            modifier = Modifier.align(Alignment.Start),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses Headline2 and Caption1, the same larger styles as the medium layout.
            // MeditationTitleAndAuthor switches to start alignment here because the width is
            // expanded.
            MeditationTitleAndAuthor(
                title = media.title.orEmpty(),
                author = media.author?.name.orEmpty(),
                titleStyle = MaterialTheme.typography.getHeadline2(),
                authorStyle = MaterialTheme.typography.getCaption1()
            )
        }
    }
}

/**
 * Keeps the compact order from top to bottom, but with 112dp side insets, fixed 40dp top and
 * bottom padding, and the larger Headline2 and Caption1 styles.
 */
@Composable
private fun MixerLockedScreenMedium(
    media: OVMedia,
    onPaletteReady: (List<Color>) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.space112)
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = Dimens.space40,
                bottom = Dimens.space40
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        meditationCoverImage(
            media = media,
            onCoverImageReady = onPaletteReady
        )

        Spacer(modifier = Modifier.height(Dimens.space24))

        MeditationTitleAndAuthor(
            title = media.title.orEmpty(),
            author = media.author?.name.orEmpty(),
            titleStyle = MaterialTheme.typography.getHeadline2(),
            authorStyle = MaterialTheme.typography.getCaption1()
        )

        Spacer(modifier = Modifier.height(Dimens.space32))

        ContentLockedInfo()

        Spacer(modifier = Modifier.height(Dimens.space24))

        ContentLockedDescription()

        // As in the compact layout, the start alignment overrides the column's centering so the
        // button sits under the description.
        ContentLockedButton(modifier = Modifier.align(Alignment.Start))
    }
}

/**
 * This is the shared start inset for the description and the button: 36dp on expanded widths, 16dp
 * otherwise. The getter is composable, so it can only be read from composable code.
 */
private val horizontalPadding: Dp
    @Composable
    get() = if (isExpandedWidth()) Dimens.space36 else Dimens.space16
