/*
 * Builds an explicit Intent that opens TopicDetailsActivity, storing each argument as an extra
 * under a fixed snake_case key. The activity must read the same keys with matching types.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity

object TopicDetailsIntentFactory {
  fun topicDetailsIntent(
      context: Context,
      topicId: String,
      topicTitle: String,
      postCount: Int,
      networkId: String,
      hideNetworkName: Boolean,
      hideTopicName: Boolean,
      pinPostPermission: Boolean,
      topicType: String
  ): Intent {
    val intent = Intent(context, TopicDetailsActivity::class.java)
    intent.putExtra("topic_id", topicId)
    intent.putExtra("topic_type", topicType)
    intent.putExtra("topic_title", topicTitle)
    // This count is stored as an Int extra, while the three flags below are stored as Boolean
    // extras, so the reader must use the matching typed getters.
    intent.putExtra("post_count", postCount)
    intent.putExtra("network_id", networkId)
    intent.putExtra("hide_network_name", hideNetworkName)
    intent.putExtra("hide_topic_name", hideTopicName)
    intent.putExtra("pin_post_permission", pinPostPermission)
    return intent
  }
}
