/*
 * Hosts the quest-category screen: onCreate installs the Compose content, then reads one
 * QuestCategory and a list of them from the launch intent's extras and passes both to
 * CategoriesViewModel. The screen reads that same view model through the activity, so it reflects
 * whatever updateState stores.
 */
package com.obdavex.mva.programs.presentation.view.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.programs.domain.model.QuestCategory
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategoriesViewModel
import unnamed.CategoryQuestsScreen
import unnamed.questCategories

@AndroidEntryPoint
internal class CategoryQuestsActivity : Hilt_CategoryQuestsActivity() {

  val viewModel: CategoriesViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent { renderQuestsTheme(this@CategoryQuestsActivity) }
    // Null when there are no extras or nothing is stored under CATEGORY; the read differs by API
    // level, using the typed BundleCompat call from API 33 (TIRAMISU) and the deprecated untyped
    // getter below it.
    val category = intent.extras?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(it, CATEGORY, QuestCategory::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelable<QuestCategory>(CATEGORY)
      }
    }
    // Copied into a read-only List with toList; stays null when the extras or the list are
    // missing, so updateState may get null for either argument.
    val categories = intent.extras?.let {
      (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.questCategories
      } else {
        @Suppress("DEPRECATION")
        it.getParcelableArrayList<QuestCategory>(CATEGORIES)
      })?.toList()
    }
    viewModel.updateState(category = category, categories = categories)
  }

  companion object {
    /**
     * Extra keys, read back in onCreate; the pre-API-33 path expects a single parcelable under
     * CATEGORY and a parcelable ArrayList under CATEGORIES.
     */
    private const val CATEGORY = "quest_category"
    private const val CATEGORIES = "quest_categories"

    /**
     * Both composables take the activity so the screen binds to the same viewModel instance that
     * onCreate updates.
     */
    @Composable
    fun renderQuestsTheme(activity: CategoryQuestsActivity) {
      MVTheme(
        material3 = true,
        content = { renderQuestsBody(activity) }
      )
    }

    @Composable
    fun renderQuestsBody(activity: CategoryQuestsActivity) {
      CategoryQuestsScreen(viewModel = activity.viewModel)
    }
  }
}
