package enrolledquests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.databinding.ViewQuestCardBinding
import com.obdavex.mva.database.entities.quest.Quest
import listener.QuestItemClickListener

/** The enrolled quests, one quest card per row: the card opens the lesson to resume, its table-of-contents area the quest. */
class EnrolledQuestsAdapter(comparator: QuestComparator) :
    PagingDataAdapter<Quest, EnrolledQuestsAdapter.QuestViewHolder>(comparator) {

    private var clickListener: QuestItemClickListener? = null

    fun setClickListener(listener: QuestItemClickListener) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestViewHolder =
        QuestViewHolder(ViewQuestCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestViewHolder, position: Int) {
        val quest = getItem(position) ?: return
        with(holder.binding) {
            questName.text = quest.name
            questTitleTextView.text = quest.userProgress.resumePage?.name ?: ""
            questMiniCoverImageView.loadUrl(quest.coverAsset?.thumbnailUrl)
            questDayCountTextView.text = (quest.userProgress.resumePage?.position ?: 0).toString()
            val progress = quest.userProgress
            questProgress.max = progress.totalLessons
            questProgress.progress = progress.totalLessonsCompleted
            questProgressTextView.text = "${progress.totalLessonsCompleted}/${progress.totalLessons}"
            root.setOnClickListener { clickListener?.onLessonClicked(questCoverImageView, holder.bindingAdapterPosition) }
            questTocClickView.setOnClickListener { clickListener?.onQuestClicked(questMiniCoverImageView, holder.bindingAdapterPosition) }
        }
    }

    class QuestViewHolder(val binding: ViewQuestCardBinding) : RecyclerView.ViewHolder(binding.root)
}
