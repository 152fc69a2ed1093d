/*
 * Immutable snapshot of one network for display. It holds the network's identity and type,
 * optional image, update time and description, a list of users alongside a separate user count,
 * availability and membership flags, and an optional community entity.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity
import io.getstream.chat.android.models.User

public data class NetworkDetailsModel(
  val id: String,
  val title: String,
  val networkTypeCode: String,
  val networkTypeName: String,
  val networkImage: String?,
  val contentUpdateAt: String?,
  val description: String?,
  val userAvatars: List<User>,
  val userCount: Int,
  val available: Boolean,
  val isMember: Boolean,
  val community: CommunityEntity?,
)
