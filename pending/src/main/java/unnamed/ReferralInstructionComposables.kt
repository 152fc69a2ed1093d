/*
 * Shows a bottom sheet that explains the referral reward steps. The sheet hosts a scrolling widget
 * with a heading, then one image card for each entry in referralSteps, then a clickable terms
 * line. Each card numbers its step from one and lays formatted title and description text over a
 * cropped image sized from the screen height.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Steps are shown in list order. Each numeric argument is passed to formattedStringResource to
 * fill its string resource, and the second step uses the same value in both its title and its
 * description.
 */
internal val referralSteps =
  listOf(
    ReferralInstruction(
      titleRes = R.string.invite_your_friends,
      titleArgs = listOf(100),
      descriptionRes = R.string.share_your_link_get_reward,
      image = R.drawable.ic_invite_friends
    ),
    ReferralInstruction(
      titleRes = R.string.referral_window_period,
      titleArgs = listOf(15),
      descriptionRes = R.string.referral_period_confirm,
      descriptionArgs = listOf(15),
      image = R.drawable.ic_refer_days
    ),
    ReferralInstruction(
      titleRes = R.string.enjoy_your_reward,
      titleArgs = listOf(100),
      descriptionRes = R.string.enjoy_your_reward_desc,
      image = R.drawable.ic_claim_reward
    )
  )

@Composable
internal fun ReferralInstructionBottomSheet(
  sheetState: SheetState,
  onDismiss: () -> Unit
) {
  // The caller owns the sheet state and decides what dismissing does; this only places the widget
  // inside the base sheet.
  MVBaseBottomSheet(onDismiss = onDismiss, sheetState = sheetState) {
    ReferralInstructionWidget()
  }
}

@Composable
internal fun ReferralInstructionWidget() {
  // Vertical scrolling keeps the heading, the steps and the terms reachable when the three image
  // cards are taller than the sheet.
  Column(modifier = Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
    Text(
      text = stringResource(id = R.string.how_rewards_work),
      color = MaterialTheme.colorScheme.potent,
      style = MaterialTheme.typography.headline2
    )
    Spacer(modifier = Modifier.height(height = MVSpacing.space16))
    ReferralInstructionList(instructions = referralSteps)
    ReferralInstructionTermsAndConditions()
  }
}

@Composable
internal fun ReferralInstructionList(instructions: List<ReferralInstruction>) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // Positions are shifted by one, so the first card reads "1." and the third reads "3.".
    instructions.onEachIndexed { i, instruction ->
      InstructionItem(instruction = instruction, index = i + 1)
    }
  }
}

@Composable
internal fun ReferralInstructionTermsAndConditions() {
  val context = LocalContext.current
  Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
    // The agreement sentence and the terms phrase are joined with a space, and only the terms
    // phrase gets the zeebra color, while the rest keeps the color set on the Text.
    val annotatedText = buildAnnotatedString {
      append(stringResource(id = R.string.by_participating_you_agree))
      append(" ")
      withStyle(SpanStyle(color = MaterialTheme.colorScheme.zeebra)) {
        append(stringResource(id = R.string.terms_and_conditions))
      }
    }
    // The whole text is clickable, not just the colored phrase, and remember keyed on context
    // rebuilds the click action only when the context changes.
    Text(
      text = annotatedText,
      color = MaterialTheme.colorScheme.modest,
      textAlign = TextAlign.Center,
      modifier = Modifier.clickable(onClick = remember(context) { getTermsClickAction(context) }),
      style = MaterialTheme.typography.caption3
    )
  }
}

@Composable
internal fun InstructionItem(
  index: Int,
  instruction: ReferralInstruction
) {
  // Read on each composition, so the image height follows configuration changes; for example, an
  // 800 dp tall screen gives 800 * 0.3 = 240 dp.
  val screenHeightDp = LocalConfiguration.current.screenHeightDp
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(bottom = MVSpacing.space24),
    contentAlignment = Alignment.TopStart
  ) {
    // Draws the content unchanged, and remember keeps the same lambda instance across
    // recompositions.
    val instructionBackground: ContentDrawScope.() -> Unit = remember<ContentDrawScope.() -> Unit> {
      { drawContent() }
    }

    MvImageBasic(
      painter = painterResource(id = instruction.image),
      contentScale = ContentScale.Crop,
      modifier = Modifier
        .fillMaxWidth()
        // The image takes 30% of the screen height
        .height(height = (screenHeightDp * 0.3).toFloat().dp)
        .clip(RoundedCornerShape(MVCommonRadius.radius16))
        .drawWithContent(instructionBackground)
    )
    // Aligned to the bottom start of the Box, so the text sits over the lower part of the image,
    // inset on the start, end and bottom.
    Column(
      modifier = Modifier
        .align(Alignment.BottomStart)
        .padding(start = MVSpacing.space16, end = MVSpacing.space16, bottom = MVSpacing.space16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Prefixes the formatted title with the one-based index, so the second card shows "2. "
      // before its title.
      Text(
        text = "${index}. ${formattedStringResource(id = instruction.titleRes, formatArgs = instruction.titleArgs)}",
        color = MaterialTheme.colorScheme.whiteOnDark,
        style = MaterialTheme.typography.headline3
      )
      Text(
        text = formattedStringResource(
          id = instruction.descriptionRes,
          formatArgs = instruction.descriptionArgs
        ),
        color = MaterialTheme.colorScheme.whiteOnDark,
        style = MaterialTheme.typography.caption3
      )
    }
  }
}
