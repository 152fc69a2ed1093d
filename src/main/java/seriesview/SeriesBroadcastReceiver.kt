package seriesview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment

/** Reloads the series tab after a purchase or membership subscription succeeds. */
class SeriesBroadcastReceiver(private val fragment: SeriesFragment) : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if (fragment.checkIfAlive() && fragment.view != null) fragment.fetchData()
  }
}
