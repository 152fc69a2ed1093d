/*
 * Lays out account-management screens in Compose. An outer full-width column sits above the
 * keyboard. It holds a width-limited, scrollable inner column with an optional icon, a title, an
 * optional subtitle and caller content, followed by optional top content and up to two centered
 * buttons. A second composable renders a heading with a caption beneath it.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle

@Composable
fun BaseMangeAccountWidget(
  @StringRes titleTxt: Int,
  isIconConditional: Boolean = false,
  @StringRes subTitleTxt: Int? = null,
  modifier: Modifier,
  @DrawableRes iconVector: Int? = null,
  isCentered: Boolean = false,
  onPrimaryCta: () -> Unit,
  @StringRes primaryCtaTxt: Int?,
  @StringRes secondaryCtaTxt: Int? = null,
  onSecondaryCta: () -> Unit = {},
  content: (@Composable ColumnScope.() -> Unit)? = null,
  topContent: (@Composable ColumnScope.(Modifier) -> Unit)? = null,
) {
  // imePadding on the outer column lifts everything, buttons included, above the on-screen
  // keyboard.
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .imePadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Narrower content on wider screens
    val contentModifier =
      Modifier
        .fillMaxWidth(
          fraction = if (isCompactWidth()) 1f else if (isMediumWidth()) 0.7f else 0.53f,
        ).padding(
          horizontal = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space40,
          vertical = if (isCompactWidth()) SpacingTokens.space14 else SpacingTokens.space24,
        )
    // weight(1f, fill = false) lets this column use the leftover height but shrink to its content,
    // so the buttons stay beneath it and long content scrolls here instead. The width fraction is
    // 1 on compact widths, 0.7 on medium and 0.53 otherwise, so a 1000 px-wide expanded screen
    // gives about 530 px before the horizontal padding.
    Column(
      modifier =
        contentModifier
          .weight(1f, fill = false)
          .align(Alignment.CenterHorizontally)
          .verticalScroll(rememberScrollState()),
      verticalArrangement =
        Arrangement.spacedBy(
          space = SpacingTokens.space24,
          if (isCentered) Alignment.CenterVertically else Alignment.Top,
        ),
      horizontalAlignment = Alignment.Start,
    ) {
      // The icon is drawn at 100 dp with no content description, so accessibility services treat
      // it as decorative. The vertical padding block is handed to conditional, gated on
      // isIconConditional.
      iconVector?.let { img ->
        Icon(
          imageVector = ImageVector.vectorResource(img),
          contentDescription = null,
          modifier =
            Modifier
              .size(100.dp)
              .align(Alignment.CenterHorizontally)
              .conditional(isIconConditional) {
                padding(vertical = SpacingTokens.space50)
              },
          tint = MaterialTheme.colorScheme.getZeebra(),
        )
      }
      Text(
        text = stringResource(titleTxt),
        color = MaterialTheme.colorScheme.getPotent(),
        style = MaterialTheme.typography.getHeadline3(),
      )
      subTitleTxt?.let { subTitle ->
        Text(
          text = stringResource(subTitle),
          color = MaterialTheme.colorScheme.getModest(),
          style = MaterialTheme.typography.getCaption1(),
        )
      }
      // Caller content is placed after the title and subtitle, so it shares their 24-unit spacing
      // and scrolls with them.
      content?.invoke(this)
    }
    // Despite its name, topContent sits below the scrolling column and above the buttons. It
    // receives contentModifier so it can match that column's width fraction and padding.
    topContent?.invoke(this, contentModifier)
    // With a null primaryCtaTxt no button is shown and onPrimaryCta is never reachable.
    primaryCtaTxt?.let { primaryCta ->
      MVButton(
        text = stringResource(primaryCta),
        modifier =
          Modifier
            .align(Alignment.CenterHorizontally)
            .conditional(secondaryCtaTxt == null) {
              // The 16 dp bottom padding applies only when there is no secondary button, because
              // the secondary button adds its own bottom spacing.
              padding(bottom = 16.dp)
            },
        style = MVButtonStyle.PRIMARY,
        size = MVButtonSize.MEDIUM,
      ) {
        onPrimaryCta()
      }
    }
    // The secondary button uses the QUATERNARY style, with space24 above it and space16 below.
    secondaryCtaTxt?.let { secondaryCta ->
      MVButton(
        text = stringResource(secondaryCta),
        modifier =
          Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = SpacingTokens.space24, bottom = SpacingTokens.space16),
        style = MVButtonStyle.QUATERNARY,
        size = MVButtonSize.MEDIUM,
      ) {
        onSecondaryCta()
      }
    }
  }
}

/**
 * Pairs a heading taken from a string resource with a subtitle that is already resolved, separated
 * by space4.
 */
@Composable
fun MangeAccountSubSectionWidget(
  subHeadingRes: Int,
  subtitle: String,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
  ) {
    Text(
      text = stringResource(subHeadingRes),
      color = MaterialTheme.colorScheme.getPotent(),
      style = MaterialTheme.typography.getHeadline4(),
    )
    Text(
      text = subtitle,
      color = MaterialTheme.colorScheme.getModest(),
      style = MaterialTheme.typography.getOverline(),
    )
  }
}
