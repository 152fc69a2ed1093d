/*
 * Opens AuthorDetailsActivity, passing the author id and the source as string extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity

object AuthorDetailsNavigator {
	
	@JvmStatic
	fun openAuthorDetails(
		context: Context,
		id: String,
		source: String
	) {
		Intent(context, AuthorDetailsActivity::class.java)
			.apply {
				putExtra("EXTRA_AUTHOR_ID", id)
				putExtra("EXTRA_SOURCE", source)
			}
			.also {
				context.startActivity(it)
			}
	}
}
