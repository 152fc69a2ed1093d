/*
 * Starts AllFavouritesActivity from the given context with an explicit intent that carries no
 * extras or flags.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity

/**
 * Navigator for launching the all-favourites screen.
 */
object FavouritesNavigator {

  fun launch(context: Context) {
    context.startActivity(
        Intent(context, AllFavouritesActivity::class.java)
    )
  }
}
