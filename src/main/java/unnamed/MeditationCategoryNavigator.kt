/*
 * Opens CategoryResourcesActivity for a meditation category. The sub-tab, top-level tab, category
 * and featured flag travel as intent extras. openCategory is a shortcut for callers that only have
 * an id, and it fills in the other values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.meditation.category.presentation.view.activity.CategoryResourcesActivity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

class MeditationCategoryNavigator {

    fun startCategoryResources(
        context: Context,
        subTab: MeditationTab,
        category: MeditationCategory,
        featured: Boolean?,
        tab: MVTopLevelRoute,
    ) {
        // The receiving activity must read these exact extra keys.
        val intent = Intent(context, CategoryResourcesActivity::class.java).apply {
            putExtra("SUB_TAB", subTab)
            putExtra("TAB", tab)
            putExtra("category", category)
            // featured can be null, so the activity cannot assume that this extra holds true or
            // false.
            putExtra("featured", featured)
        }
        context.startActivity(intent)
    }

    fun openCategory(context: Context, id: Long, subTab: MeditationTab) {
        // The category is built from the id alone, with an empty title and null third field.
        // featured is null, and the tab is always Meditation.
        startCategoryResources(
            context = context,
            subTab = subTab,
            category = MeditationCategory(id = id, title = "", null),
            featured = null,
            tab = MVTopLevelRoute.Meditation,
        )
    }
}
