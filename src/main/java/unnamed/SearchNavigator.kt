package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.search.presentation.view.activity.SearchActivity

object SearchNavigator {
	/**
	 * Launches the search screen
	 * @param context Context it can be either an activity or just application context
	 * @param fromRoute the tab the search is opened from, passed on as an extra when present
	 */
	fun launch(context: Context, fromRoute: MVTopLevelRoute?) {
		val intent = Intent(context, SearchActivity::class.java)
		if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		// "FROM_TAB" is only added when a route is given; otherwise the intent carries no such
		// extra.
		fromRoute?.let {
			intent.putExtra("FROM_TAB", fromRoute)
		}
		context.startActivity(intent)
	}
}
