package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import dagger.hilt.android.internal.managers.ViewComponentManager

object ViewableProfileNavigator {
    /**
     * To create the intent to navigate to ViewableProfileActivity
     *
     * `Append the Context from which the profile feed would be launched`
     *
     * @param context The Context in which we are launching the next feed
     * @param userId The UUID of the user profile which is to be launched
     * @param referrerSource The RefferedSource for the opened Feed
     *
     * @return the intent for activity
     */
    @JvmStatic
    fun createIntent(context: Context, userId: String, referrerSource: String) : Intent {
        // Renaming these keys means changing them wherever these extras are read.
        val intent = Intent(context, ViewableProfileActivity::class.java)
        val bundle = Bundle().apply {
            putString("user_uid", userId)
            putString("referrer_source", referrerSource)
        }
        // putExtras copies the bundle's entries into the intent.
        return intent.apply { putExtras(bundle) }
    }

    /**
     * To navigate to ViewableProfileActivity
     *
     * `Append the Context from which the profile feed would be launched`
     *
     * @param context The Context in which we are launching the next feed
     * @param userId The UUID of the user profile which is to be launched
     * @param triggeredFrom The source that opened the Feed
     *
     */
    @JvmStatic
    fun launch(context: Context, userId: String, triggeredFrom: String) {
        // Hilt wraps fragment contexts; launch from the underlying context
        val launchContext: Context = (if (context is ViewComponentManager.FragmentContextWrapper) context.baseContext else context)!!
        // The intent is built from the unwrapped context, not the Hilt fragment wrapper.
        launchContext.startActivity(createIntent(launchContext, userId, triggeredFrom))
        // If no Activity is found, the cast throws after startActivity has already run.
        val activity = AppUtils.getActivity(launchContext) as Activity
        // enter and exit animation resources
        activity.overridePendingTransition(2130772036, 2130772038)
    }

    /**
     * Shortcut for launch with no referrer source.
     */
    @JvmStatic
    fun launchDefault(context: Context, userId: String) {
        // The empty string is stored as the referrer_source extra.
        launch(context, userId, "")
    }

}
