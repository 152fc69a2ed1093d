/*
 * Lays out the completed-state screen inside a ConstraintLayout scope: a confetti animation tied
 * to the vertical span of a centred column that holds an image, a title, a description and a
 * playlists button. getChildren first writes resetCompleted, then takes a snapshot of the scope's
 * helpersHashCode, resets the scope and creates two references before declaring children. After
 * the children are declared, a changed hash schedules updateCompletedStateFlagAction as a
 * SideEffect. progressDrawingAlpha sets how strongly a white layer covers both the text column and
 * the button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.obdavex.mva.core.compose.view.ConfettiAnimation

class CompletedStateContent2(
    private val resetCompleted: MutableState<Unit>,
    private val constraintSetHolder: ConstraintLayoutScope,
    private val updateCompletedStateFlagAction: () -> Unit,
    private val progressDrawingAlpha: Float,
    private val playPlaylistOnClickAction: () -> Unit,
) {
    @Composable
    fun getChildren() {
        // resetCompleted is written on every composition of these children, before any constraint
        // is declared.
        resetCompleted.value = Unit
        // The hash is read before reset so the comparison at the end can detect helper changes
        // made during this pass.
        val helpersHashCode = constraintSetHolder.helpersHashCode
        // Reset clears the references from the previous pass, so createRefs starts again from the
        // same state on each recomposition.
        constraintSetHolder.reset()
        val (vidList, lorTitle) = constraintSetHolder.createRefs()

        ConfettiAnimation(
            with(constraintSetHolder) {
                Modifier.constrainAs(vidList) {
                    // Linking to the title column's top and bottom centres the confetti vertically
                    // on that column; the offset then lifts it 70dp higher.
                    linkTo(lorTitle.top, lorTitle.bottom)
                }
            }.offset(y = (-70).dp),
        )

        Column(
            modifier = with(constraintSetHolder) {
                Modifier.constrainAs(lorTitle) {
                    // Linking to both pairs of parent edges centres the column in the parent on
                    // both axes.
                    linkTo(parent.top, parent.bottom)
                    linkTo(parent.start, parent.end)
                }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithContent {
                        // Content is drawn first so the white rectangle lands on top; alpha 0
                        // leaves the content untouched and 1 covers it entirely in white.
                        drawContent()
                        drawRect(Color.White, alpha = progressDrawingAlpha, size = size)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val imagePainter = painterResource(id = com.obdavex.mva.core.R.drawable.ic_completed)
                mvImageBasic(
                    modifier = Modifier.width(125.dp),
                    painter = imagePainter,
                )
                Text(
                    stringResource(R.string.msg_all_caught_up),
                    modifier = Modifier.padding(top = SpacingTokens.space24),
                    color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    style = TypographyKt2.getHeadline2(MaterialTheme.typography),
                )
                Text(
                    stringResource(R.string.msg_completed_desc),
                    modifier = Modifier.padding(top = SpacingTokens.space12),
                    color = CommonUtils3.getModest(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    style = TypographyKt2.getBody2(MaterialTheme.typography),
                )
            }
            // Modifier order matters here: the top padding sits outside the white overlay, while
            // the navigation-bar and bottom padding come after drawWithContent and so lie inside
            // the area it covers.
            ButtonComponents.button(
                modifier = Modifier
                    .fillMaxWidth(if (ScreenSizeUtils.isCompactWidth()) 1f else 0.6f)
                    .align(Alignment.CenterHorizontally)
                    .padding(top = SpacingTokens.space24)
                    .drawWithContent {
                        drawContent()
                        drawRect(Color.White, alpha = progressDrawingAlpha, size = size)
                    }.navigationBarsPadding()
                    .padding(bottom = MVBottomSheets.mvBottomSheetBottomContentPadding()),
                text = stringResource(R.string.lib_btn_playlists),
                size = ButtonSize.LARGE,
                style = ButtonStyle2.PRIMARY,
                onClick = playPlaylistOnClickAction,
            )
        }

        // The action runs only when declaring children changed the helper hash, and SideEffect
        // delays it until the composition has been applied.
        if (helpersHashCode != constraintSetHolder.helpersHashCode) {
            SideEffect {
                updateCompletedStateFlagAction()
            }
        }
    }
}
