/*
 * Holds all inputs of the post editor as one immutable value: where the post goes, its text and
 * title, image and video either as already-saved models or as new file paths, and the link
 * preview. It also holds flags for notifying users, link parsing and fetching, video compressing
 * and fixed targets. The defaults describe a new, non-edit post with notification and link
 * handling on.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel

/**
 * Being a data class, an update is made with copy() and compared by value, so changing one field
 * means a new instance.
 */
data class CreatePostState(
    val audienceType: PostSource? = null,
    val selectedNetworkId: String? = null,
    val selectedTopicId: String? = null,
    val text: String? = null,
    val shouldNotifyUsers: Boolean = true,
    val alreadyNotifiedUsers: Boolean = false,
    val updatedImageFilePath: String? = null,
    val topics: List<Any> = emptyList(),
    val title: String? = null,
    val editModeOn: Boolean = false,
    val savedImage: ImageModel? = null,
    val linkPreview: LinkPreview? = null,
    val linkParsingOn: Boolean = true,
    val linkFetchingOn: Boolean = true,
    val savedVideo: VideoModel? = null,
    val updatedVideoFilePath: String? = null,
    val videoCompressingOn: Boolean = false,
    val fixedNetworkTarget: Boolean = false,
    val fixedTopicTarget: Boolean = false,
)
