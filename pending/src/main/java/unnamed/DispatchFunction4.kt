/*
 * Packs several small callbacks into one function type. Each instance captures a long and a
 * target, and invoke casts the target and its argument to the types the chosen branch expects.
 * Branches remove a download, run DAO calls on a SQLite connection, draw, build a WebView or set a
 * long from a percentage. Both constructors set the same three read-only fields and differ only in
 * argument order. A target or input of the wrong type for the branch throws ClassCastException
 * when invoked.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.OutlinedTextFieldKt
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.database.entities.assets.MediaDao_Impl
import com.obdavex.mva.database.entities.channel.SeriesDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao_Impl
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity

// Shared function object; [id] selects which captured call runs.
class DispatchFunction4 : (Any?) -> Any? {
    @JvmField
    val id: Int

    @JvmField
    val value: Long

    @JvmField
    val target: Any?

    constructor(value: Long, target: Any?, id: Int) {
        this.id = id
        this.value = value
        this.target = target
    }

    /**
     * Same fields as the other constructor, with target taken first.
     */
    constructor(target: Any?, value: Long, id: Int) {
        this.id = id
        this.target = target
        this.value = value
    }

    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val activity = target as MeditationMixerActivity
                // Only input 0 removes the download, and the long is passed in string form, so
                // value 42 removes "42".
                if ((input as Int) == 0) {
                    activity.offlineMeditationsViewModel.downloadManager.removeDownload(value.toString())
                }
                Unit
            }
            // Ids 1 to 5 and 8 hand the long, the DAO and the connection to that DAO's runWithId
            // and return its result.
            1 -> DownloadedOVMediaDao_Impl.runWithId(value, target as DownloadedOVMediaDao_Impl, input as SQLiteConnection)
            2 -> MediaDao_Impl.runWithId(value, target as MediaDao_Impl, input as SQLiteConnection)
            3 -> OVMediaDao_Impl.runWithId(value, target as OVMediaDao_Impl, input as SQLiteConnection)
            4 -> OVResourceDao_Impl.runWithId(value, target as OVResourceDao_Impl, input as SQLiteConnection)
            5 -> OVSeriesDao_Impl.runWithId(value, target as OVSeriesDao_Impl, input as SQLiteConnection)
            6 -> OutlinedTextFieldKt.b(value, target as PaddingValues, input as ContentDrawScope)
            7 -> {
                val webViewClient = target as WebViewClient
                val context = input as Context
                // Builds a fresh WebView that starts hidden (GONE), fills its parent and uses the
                // captured client.
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.setPadding(0, 0, 0, 0)
                view.visibility = View.GONE
                view.isVerticalScrollBarEnabled = false
                view.isHorizontalScrollBarEnabled = true
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.settings.useWideViewPort = true
                view.settings.displayZoomControls = true
                view.settings.loadWithOverviewMode = true
                view.webViewClient = webViewClient
                // The long is read as a packed Compose color and converted to an ARGB int for the
                // background.
                view.setBackgroundColor(Color(value.toULong()).toArgb())
                view
            }
            8 -> SeriesDao_Impl.runWithId(value, target as SeriesDao_Impl, input as SQLiteConnection)
            else -> {
                (target as MutableLongState).longValue = ((input as Float) / 100.0f * value).toLong()
                Unit
            }
        }
    }
}
