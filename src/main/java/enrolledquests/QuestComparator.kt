package enrolledquests

import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.quest.Quest

/** Rows are the same quest when their ids match, and unchanged when the quests are equal. */
class QuestComparator : DiffUtil.ItemCallback<Quest>() {
    override fun areItemsTheSame(oldItem: Quest, newItem: Quest): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Quest, newItem: Quest): Boolean = oldItem == newItem
}
