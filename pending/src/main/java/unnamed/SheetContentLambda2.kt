/*
 * One composable lambda class serves two screens, and the private kind field picks which one. Kind
 * 0 draws a scrollable column of author cards. Kind 1 draws InnerContent followed by
 * ProgressWidget. Each public constructor packs its arguments into the seven untyped slots,
 * firstArg through seventhArg, in a fixed order. invoke casts them back in that same order, so a
 * constructor and its matching branch must change together. Only kind 1 reads the parameter passed
 * to invoke.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.core.R

// Content shared by the authors bottom sheet (kind 0) and the pathways sales phone content (kind 1).
@OptIn(ExperimentalMaterial3Api::class)
class SheetContentLambda2 private constructor(
    private val kind: Int,
    private val padding: Float,
    private val onItemClick: () -> Unit,
    private val onSecondaryClick: (Any?, Any?) -> Unit,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?
) : @Composable (Any?) -> Unit {

  /**
   * Builds the kind 1 variant. uiState fills firstArg, then onPlayClick, onShareClick,
   * onCardClick, onAuthorClick, onAddToCalendarClick and onGoalClick fill the next six slots, and
   * onTrackingEvent goes into the onSecondaryClick slot.
   */
  constructor(
      padding: Float,
      onItemClick: () -> Unit,
      uiState: PathwaysSalesUiState,
      onPlayClick: () -> Unit,
      onShareClick: (Any?) -> Unit,
      onCardClick: (Any?) -> Unit,
      onAuthorClick: (Any?) -> Unit,
      onAddToCalendarClick: (Any?) -> Unit,
      onGoalClick: (Any?) -> Unit,
      onTrackingEvent: (Any?, Any?) -> Unit
  ) : this(
      1,
      padding,
      onItemClick,
      onTrackingEvent,
      uiState,
      onPlayClick,
      onShareClick,
      onCardClick,
      onAuthorClick,
      onAddToCalendarClick,
      onGoalClick
  )

  /**
   * Builds the kind 0 variant. scrollConnection, scrollState, title, authors, scope, sheetState
   * and context fill the slots in that order, which the kind 0 branch of invoke reads back.
   */
  constructor(
      scrollConnection: SheetScrollCallback,
      scrollState: ScrollState,
      padding: Float,
      title: String,
      authors: ArrayList<Author>,
      scope: SheetScope,
      sheetState: SheetState,
      onItemClick: () -> Unit,
      onSecondaryClick: (Any?, Any?) -> Unit,
      context: Context
  ) : this(
      0,
      padding,
      onItemClick,
      onSecondaryClick,
      scrollConnection,
      scrollState,
      title,
      authors,
      scope,
      sheetState,
      context
  )

  @Composable
  override fun invoke(p1: Any?) {
    // Only 0 selects the author layout; every other kind value falls to the else branch.
    when (kind) {
      0 -> {
        // These casts are unchecked against what was stored, so a slot filled in a different order
        // throws ClassCastException when the sheet composes.
        val state = firstArg as SheetScrollCallback
        val forSecondPosition = secondArg as ScrollState
        val forFirstPosition = thirdArg as String
        val list = fourthArg as ArrayList<Author>
        val scope = fifthArg as SheetScope
        val sheetState = sixthArg as SheetState
        val context = seventhArg as Context

        // nestedScroll sits before verticalScroll in the chain, so state receives the column's
        // nested scroll events. On compact width the bottom padding is the navigation bar inset
        // plus space16, so content clears the system bar. Otherwise it is space16 twice, with no
        // inset.
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .nestedScroll(state)
                    .verticalScroll(forSecondPosition)
                    .padding(
                        start = padding.dp,
                        end = padding.dp,
                        bottom =
                            if (DeviceUtils.isCompactWidth())
                                WindowInsets.navigationBars
                                    .asPaddingValues()
                                    .calculateBottomPadding() + Dimens.space16
                            else Dimens.space16 + Dimens.space16
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          Text(
              modifier = Modifier.fillMaxWidth(),
              text = stringResource(R.string.authors_from),
              color = MaterialTheme.colorScheme.zeebraStrong,
              style = MaterialTheme.typography.body3,
              textAlign = TextAlign.Center
          )
          Text(
              modifier =
                  Modifier.fillMaxWidth()
                      .padding(
                          top = Dimens.space4,
                          bottom = Dimens.space28
                      ),
              text = forFirstPosition,
              color = MaterialTheme.colorScheme.potent,
              style = MaterialTheme.typography.headline2,
              textAlign = TextAlign.Center
          )
          // Cards appear in list order; for an empty list only the two header texts are drawn.
          for (author in list) {
            // conditional applies ComposeLambda13(12) only when the author is not equal to
            // list.last(). The final card therefore skips it, and because equals is used, an
            // earlier author equal to the last one skips it too.
            AuthorCard(
                modifier =
                    ModifierUtils.conditional(
                        modifier = Modifier.fillMaxWidth(),
                        condition = !author.equals(list.last()),
                        block =
                            ComposeLambda13(
                                12
                            )
                    ),
                authorName = author.name,
                authorBio = author.headline,
                authorUrl = author.avatarUrl,
                type = AuthorCardType.HORIZONTAL,
                onClick =
                    remember(
                        scope,
                        sheetState,
                        onItemClick,
                        onSecondaryClick,
                        author,
                        context
                    ) {
                      // Built inside remember, so a new SwitchLambda7 is created only when scope,
                      // sheetState, either callback, the author or context changes, not on every
                      // recomposition.
                      SwitchLambda7(
                          scope,
                          sheetState,
                          onItemClick,
                          onSecondaryClick,
                          author,
                          context,
                          1
                      )
                    },
            )
          }
        }
        return Unit
      }
      else -> {
        // Slots are read in the kind 1 constructor's order: the play callback takes no argument,
        // and the other five take one argument each.
        val uiState = firstArg as PathwaysSalesUiState
        val func = secondArg as Function0<*>
        val func2 = thirdArg as Function1<Any?, *>
        val func3 = fourthArg as Function1<Any?, *>
        val func4 = fifthArg as Function1<Any?, *>
        val func5 = sixthArg as Function1<Any?, *>
        val func6 = seventhArg as Function1<Any?, *>

        // This branch requires the caller to pass PaddingValues as p1, otherwise the cast fails.
        val paddingValues = p1 as PaddingValues
        // padding becomes idealPadding, and the content fills the height left after applying
        // paddingValues.
        InnerContent(
            idealPadding = padding,
            topPadding = Dimens.topPadding,
            modifier = Modifier.padding(paddingValues).fillMaxHeight(),
            onPathwaysItemClick = onItemClick,
            uiState = uiState,
            onPlayClick = func,
            onShareClick = func2,
            onCardClick = func3,
            onAuthorClick = func4,
            onAddToCalendarClick = func5,
            onGoalClick = func6,
            onTrackingEvent = onSecondaryClick
        )
        // Emitted after InnerContent from the same uiState, in the same parent.
        ProgressWidget(uiState = uiState)
        return Unit
      }
    }
  }
}
