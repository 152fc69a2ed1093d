/*
 * A single function object that serves two unrelated jobs, picked by which constructor built it.
 * Each constructor stores its arguments in shared untyped fields and sets variant. invoke casts
 * those fields back according to variant. In variant 0 the argument is a LazyGridScope, and invoke
 * adds the paged quest items, a load-state cell and a full-width footer. In any other variant the
 * argument is a SQLiteConnection, and invoke returns whatever the DAO's update helper returns.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.programs.domain.model.QuestCategory

// Shared callback: variant 0 fills the quest category grid,
// variant 1 runs the quest meditations update on a database connection.
class QuestCategoryGridContent : (Any?) -> Any? {
  /**
   * invoke's else branch handles every value except 0, so only 0 and 1 are ever set.
   */
  val variant: Int
  val first: Any?
  val count: Int
  val second: Any?
  val third: Any?
  val list: List<*>
  /**
   * In variant 0 this holds the category, and in variant 1 the DAO. The meanings of fourth and
   * fifth differ between the two constructors.
   */
  val fifth: Any?
  val fourth: Any?

  constructor(
    pagingItems: LazyPagingItems<Any>,
    columns: Int,
    context: Context,
    onQuestClick: (Any) -> Unit,
    list: List<*>,
    category: QuestCategory,
    onCategoryClick: (QuestCategory) -> Unit,
  ) {
    variant = 0
    first = pagingItems
    count = columns
    second = context
    third = onQuestClick
    this.list = list
    fifth = category
    fourth = onCategoryClick
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when (variant) {
      0 -> {
        // These casts must match the assignments in the first constructor; a field of the wrong
        // type throws ClassCastException here.
        val pagingItems = first as LazyPagingItems<Any>
        val context = second as Context
        val onQuestClick = third as (Any) -> Unit
        val category = fifth as QuestCategory
        val onCategoryClick = fourth as (QuestCategory) -> Unit
        val scope = arg as LazyGridScope
        val columns = count
        // There is one cell per loaded-or-placeholder paging item, and each key comes from the
        // paging item's key selector so cells keep their identity across refreshes.
        scope.items(
          count = pagingItems.itemCount,
          key = pagingItems.itemKey(ItemKeySelector(12)),
        ) { index ->
          QuestGridItem(pagingItems, columns, context, onQuestClick, index)
        }
        // Uses the default span of one cell, unlike the footer below.
        scope.item {
          PagingLoadStateItem(pagingItems)
        }
        // Footer spans the whole row
        scope.item(span = { GridItemSpan(columns) }) {
          QuestCategoryFooter(pagingItems, list, category, onCategoryClick)
        }
        // Grid content lambdas return Unit, so variant 0 returns Unit.
        return Unit
      }

      else -> {
        val questId = first as String
        val questName = second as String
        val lessonId = third as String
        val actionType = fourth as String
        val dao = fifth as QuestMeditationsDao_Impl
        val connection = arg as SQLiteConnection
        // The list and count stored by the second constructor are passed through to the DAO with
        // the connection.
        return QuestMeditationsDao_Impl.updateQuestWithConnection(
          questId, questName, lessonId, actionType, dao, list, count, connection
        )
      }
    }
  }

  constructor(
    questId: String,
    questName: String,
    lessonId: String,
    actionType: String,
    dao: QuestMeditationsDao_Impl,
    items: List<*>,
    itemCount: Int,
  ) {
    variant = 1
    first = questId
    second = questName
    third = lessonId
    fourth = actionType
    fifth = dao
    list = items
    count = itemCount
  }
}
