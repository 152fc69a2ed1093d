/*
 * Starts CategoryQuestsActivity for a chosen quest category, passing that category and the full
 * category list as parcelable extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.programs.presentation.view.activity.CategoryQuestsActivity

object CategoryQuestsNavigator {
  fun openCategoryQuests(
      context: Context,
      category: QuestCategory,
      categories: List<QuestCategory>
  ) {
    val args =
        Bundle().apply {
          putParcelable("quest_category", category)
          // The list is copied into an ArrayList because putParcelableArrayList accepts only an
          // ArrayList.
          putParcelableArrayList("quest_categories", ArrayList(categories))
        }
    val intent =
        Intent(context, CategoryQuestsActivity::class.java)
            .apply { putExtras(args) }
    // The extras are read back under the keys "quest_category" and "quest_categories".
    context.startActivity(intent)
  }
}
