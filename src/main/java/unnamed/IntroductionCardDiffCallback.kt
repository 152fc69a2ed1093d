/*
 * DiffUtil callback for introduction cards: items are the same card when their node's auth0UserId
 * matches, and contents match only when the items are equal and their node's primaryStatus agrees.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.introduction.IntroductionEntity

internal class IntroductionCardDiffCallback : DiffUtil.ItemCallback<IntroductionEntity.IntroductionCardWithWhiteList>() {

    override fun areItemsTheSame(
        oldItem: IntroductionEntity.IntroductionCardWithWhiteList,
        newItem: IntroductionEntity.IntroductionCardWithWhiteList
    ): Boolean {
        return oldItem.node.auth0UserId == newItem.node.auth0UserId
    }

    override fun areContentsTheSame(
        oldItem: IntroductionEntity.IntroductionCardWithWhiteList,
        newItem: IntroductionEntity.IntroductionCardWithWhiteList
    ): Boolean {
        // Both checks must pass for DiffUtil to treat the row as unchanged.
        return oldItem == newItem && oldItem.node.primaryStatus == newItem.node.primaryStatus
    }
}
