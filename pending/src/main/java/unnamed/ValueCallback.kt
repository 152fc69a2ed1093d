/*
 * Packs many small callbacks into one function class, with the behaviour chosen by caseIndex when
 * it is built. Cases 0 to 4 turn the input into a full-row grid span, an id, a comments loading
 * placeholder or a DAO result on a connection. The remaining cases only cast the input to the
 * expected type and return Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao_Impl
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import java.time.LocalDate

/**
 * Any caseIndex outside 0 to 28 falls to the else branch, which acts the same as case 28.
 */
public class ValueCallback(val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * Each branch casts input before using it, so an argument of the wrong type throws a cast
   * exception even in branches that only return Unit.
   */
  public override fun invoke(input: Any?): Any? {
      when (caseIndex) {
          0 ->
            return (input as LazyGridItemSpanScope).let {
            // Spanning maxLineSpan makes the item fill a whole row of the lazy grid.
            return GridItemSpan(it.maxLineSpan)
          }
          1 ->
            return (input as CoachQuest).let {
            return it.id
          }
          2 ->
            return (input as com.airbnb.epoxy.d).let {
            return CommentsActivity.renderLoadingPlaceholder(it)
          }
          3 ->
            return (input as SQLiteConnection).let {
            return CommentsDao_Impl.executeOnConnection(it)
          }
          4 ->
            return (input as CompletedQuest).let {
            return it.id
          }
          5 ->
            return Unit.also { input as String }
          6 ->
            return Unit.also { input as String }
          7 ->
            return Unit.also { input as String }
          8 ->
            return Unit.also { input as String }
          9 ->
            return Unit.also { input as String }
          // Case 10 expects an Int and case 11 a Boolean, while most other Unit cases expect a
          // String.
          10 ->
            return Unit.also { input as Int }
          11 ->
            return Unit.also { input as Boolean }
          12 ->
            return Unit.also { input as String }
          13 ->
            return Unit.also { input as String }
          14 ->
            return Unit.also { input as String }
          // Cases 15 and 16 cast to nullable types, so a null input passes, and their empty let
          // blocks do nothing.
          15 ->
            return Unit.also { (input as LocalDate?).let {

          } }
          16 ->
            return Unit.also { (input as Gender?).let {

          } }
          17 ->
            return Unit.also { input as String }
          18 ->
            return Unit.also { input as String }
          19 ->
            return Unit.also { input as String }
          20 ->
            return Unit.also { input as String }
          21 ->
            return Unit.also { input as String }
          22 ->
            return Unit.also { input as String }
          23 ->
            return Unit.also { input as String }
          // Cases 24 and 26 require a non-null SortOrder.
          24 ->
            return Unit.also { (input as SortOrder).let {

          } }
          25 ->
            return Unit.also { input as String }
          26 ->
            return Unit.also { (input as SortOrder).let {

          } }
          27 ->
            return Unit.also { input as String }
          // Case 28 and the else branch both expect a RelatedMeditationUiModel.
          28 ->
            return Unit.also { input as RelatedMeditationUiModel }
          else ->
            return Unit.also { input as RelatedMeditationUiModel }
      }
  }
}
