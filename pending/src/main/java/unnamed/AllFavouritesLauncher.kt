package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity

fun AllFavouritesActivity.Companion.launch(context: Context) {
    context.startActivity(Intent(context, AllFavouritesActivity::class.java))
}
