/*
 * A single Function1 that picks one UI action by the id fixed at construction: finishing the
 * hosting activity, setting a Compose content description, or opening a profile, link, reaction
 * list, topic audience screen, file, video player or web view. What msg must be depends on the id,
 * and most branches cast it, so each id must be paired with a value of the matching type.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.MiscUtil

internal class `NavigationActions`(
    private val context: Context,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(msg: Any?) {
        when (id) {
            // These ids ignore msg; if no activity is found for the context, nothing happens.
            0, 1, 2, 3, 5 -> AppUtils5.getActivity(context)?.finish()
            4 -> (msg as SemanticsPropertyReceiver).contentDescription =
                context.getString(com.obdavex.mva.core.R.string.cd_cta_skip_eve_onboarding)
            // A null profile id is skipped, so no profile screen opens.
            6 -> (msg as String?)?.let { ViewableProfileActivity.startViewableProfile(context, it) }
            7 -> {
                // Nothing opens for a null or empty link, or when the context is not an Activity.
                val link = msg as String?
                if (!link.isNullOrEmpty()) {
                    (context as? Activity)?.let { openLink(it, link) }
                }
            }
            8 -> ReactionListTypeActivity.startReactionList(context, msg as String)
            9 -> {
                val intent = Intent(context, TopicAudienceActivity::class.java)
                intent.putExtra("postId", msg as String)
                context.startActivity(intent)
            }
            10 -> {
                val url = msg as String
                if (url.isNotEmpty()) {
                    FileUtils.openFile(context, url, null)
                }
            }
            11 -> ConnectionsVideoPlayerActivity.startPlayer(context, Uri.parse(msg as String))
            12 -> MiscUtil.openWebViewUrl(context, msg as String, "", ContextCallback(context, 5))
            else -> (msg as SemanticsPropertyReceiver).contentDescription =
                context.getString(com.obdavex.mva.core.R.string.cd_meditation_collection_search_result)
        }
    }
}
