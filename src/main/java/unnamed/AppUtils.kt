package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.obdavex.mva.community.presentation.CommunityPopupActivity

object AppUtils {

    /**
     * Walks the ContextWrapper chain down to an Activity; null for an application or service context.
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * Opens the community popup with the
     * community's name, url, image and passphrase; the view, when given, is its shared element.
     */
    @JvmStatic
    fun startCommunityPopup(activity: Activity, name: String, url: String, imageUrl: String, phrase: String, toolBarImg: View?) {
        val intent = Intent(activity, CommunityPopupActivity::class.java)
            .putExtra("COMMUNITY_DETAIL_NAME", name)
            .putExtra("COMMUNITY_DETAIL_URL", url)
            .putExtra("COMMUNITY_DETAIL_IMAGE_URL", imageUrl)
            .putExtra("COMMUNITY_DETAIL_PHRASE", phrase)
            .putExtra("COMMUNITY_DETAIL_DIALOG_TYPE", "COMMUNITY_TYPE")
        if (toolBarImg != null) {
            intent.putExtra("imageTransition", ViewCompat.getTransitionName(toolBarImg))
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                androidx.core.util.Pair.create(toolBarImg, ViewCompat.getTransitionName(toolBarImg) ?: ""),
            )
            activity.startActivity(intent, options.toBundle())
        } else {
            activity.startActivity(intent)
        }
    }
}
