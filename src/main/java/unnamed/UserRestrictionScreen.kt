/*
 * Draws a centered, scrollable restriction screen with an image, a title, a subtitle and,
 * optionally, a continue button. The restrictionType picks the texts: L1_USER gets the connect-tab
 * title and subtitle, and every other type gets the banned-user ones. The image is the same for
 * every type. The button appears only when onClick is supplied, and pressing it calls onClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle

@Composable
fun UserRestrictionScreen(
    contentPadding: PaddingValues = PaddingValues(),
    restrictionType: RestrictionType = RestrictionType.L1_USER,
    onClick: (() -> Unit)? = null
) {
    // The background is set before any padding, so it fills the padded area too. The caller's
    // contentPadding applies first and Dimens.space20 sits inside it. verticalScroll keeps the
    // content reachable when it is taller than the screen.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(contentPadding)
            .padding(Dimens.space20)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable comes from the design-system R, while the dimens and strings come from the
        // core R.
        val l1RestrictionDrawableId = com.obdavex.mva.design.system.R.drawable.ic_l1_restriction

        // Fit scales the drawable to lie wholly within the square restriction_image_size box and
        // keeps its aspect ratio.
        Image(
            painter = painterResource(id = l1RestrictionDrawableId),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.restriction_image_size)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )

        // The gap between the image and the title is wider than the gap between the texts: space36
        // against space16.
        Spacer(Modifier.size(Dimens.space36))

        Text(
            text = when (restrictionType) {
                RestrictionType.L1_USER -> stringResource(R.string.l1_restriction_page_connect_tab_title)
                else -> stringResource(R.string.banned_user_title)
            },
            color = MaterialTheme.colorScheme.getZeebra(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getHeadline2()
        )
        Spacer(Modifier.size(Dimens.space16))

        Text(
            text = when (restrictionType) {
                RestrictionType.L1_USER -> stringResource(R.string.l1_restriction_page_connect_tab_subtitle)
                else -> stringResource(R.string.banned_user_subtitle)
            },
            color = MaterialTheme.colorScheme.getDelicate(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getBody2()
        )

        Spacer(Modifier.size(Dimens.space16))

        // The null check smart-casts the parameter, so the button's lambda can call onClick
        // directly.
        if(onClick != null) {
            MVButton(
            text = stringResource(R.string.continue_text),
            size = MVButtonSize.MEDIUM,
            style = MVButtonStyle.PRIMARY,
            onClick = { onClick() },
            )

        }
    }
}
