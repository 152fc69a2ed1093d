/*
 * Builds a scrollable commitment screen from a view state. MakeCommitmentScreen reads the texts in
 * the state's data and lays them out in a padded column inside CommitmentScreenLayout, which
 * supplies the full-size scrolling surface. MakeCommitmentTagRow draws each of the two commitment
 * tags as a tinted icon beside its text. Taps leave the screen only through the two callbacks: the
 * close icon calls onClose and the button calls onAction.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.compose.view.PurpleButton
import androidx.compose.ui.unit.dp

@Composable
fun CommitmentScreenLayout(closeClicked:() -> Unit ,
                        content: @Composable () -> Unit) {
    // The scroll modifier is on the Surface, so content taller than the screen scrolls as one
    // piece, and rememberScrollState keeps the scroll position across recompositions.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        color = CommonUtils3.getPanda(MaterialTheme.colorScheme)
    ) {
        content()
    }
}

/**
 * Both callbacks default to no-ops, so callers may leave either out. The screen holds no state of
 * its own and redraws whenever a new view state is passed in.
 */
@Composable
fun MakeCommitmentScreen(
    makeReminderUiState: MakeCommitmentViewState,
    onAction: () -> Unit = {},
    onClose : () -> Unit = {}
) {
    CommitmentScreenLayout(
        closeClicked = onClose,
    ) {
        // The commitment's texts top to bottom, the close icon above them and the CTA below.
        val data = makeReminderUiState.data
        Column(modifier = Modifier.padding(Dimens.space20)) {
            // The clickable modifier makes the close icon itself the tap target, and
            // align(Alignment.End) places it at the column's end edge.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.align(Alignment.End).clickable(onClick = onClose),
            )
            Text(text = data.headline, style = MaterialTheme.typography.headlineSmall)
            Text(text = data.subHeadlineCommitmentTag, modifier = Modifier.padding(top = Dimens.space12))
            // The two tag rows share one layout and differ only in the text they show.
            MakeCommitmentTagRow(modifier = Modifier.padding(top = Dimens.space12), tagText = data.makeCommitmentTag)
            MakeCommitmentTagRow(modifier = Modifier.padding(top = Dimens.space12), tagText = data.makeCommitmentTagOne)
            Text(text = data.makeCommitmentDescription, modifier = Modifier.padding(top = Dimens.space20))
            PurpleButton(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.space20),
                text = data.ctaButtonText,
                onClick = onAction,
            )
        }
    }

}

@Composable
fun MakeCommitmentTagRow(
    modifier: Modifier,
    tagText: String,
) {
     Row(
          modifier = modifier,
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Start
     ){
          // The empty contentDescription marks the icon as decorative for accessibility, so screen
          // readers announce only the tag text.
          Image(
               painter = painterResource(id = R.drawable.ic_question_mark),
               contentDescription = "",
               modifier = Modifier.size(32.dp),
               colorFilter = ColorFilter.tint(
                    CommonUtils3.getZeebra(MaterialTheme.colorScheme
                    )
               )
          )
          Text(
               text = tagText,
               modifier = Modifier
                    .padding(start = Dimens.space12),
               color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
               style = MaterialTheme.typography.getBody1()
          )
     }
}
