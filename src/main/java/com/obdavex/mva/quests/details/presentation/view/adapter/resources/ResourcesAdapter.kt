/*
 * Feeds a quest's resources into a RecyclerView, one row per QuestResourceData, with a separate
 * holder class for each resource type. getItemViewType maps each data type to a constant,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder passes that holder the row's
 * data plus the shared questOwned and questEnrolledAt values. All non-title holders get the same
 * resourceClicked callback, which turns a position back into a data item for the caller.
 * updateResourceList stores the flags and then replaces the list, and the observable delegate
 * passes the old and new lists to autoNotify.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.quests.details.domain.QuestResourceDataType
import kotlin.properties.Delegates

class ResourcesAdapter(
    private val questResourceClicked: (QuestResourceData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {


    /**
     * These flags are shared by every row; they are written only in updateResourceList and read at
     * bind time.
     */
    private var questOwned = false
    private var questEnrolledAt: String = ""

    companion object {

        /**
         * These values only need to be distinct across the six types, and getItemViewType and
         * onCreateViewHolder must use the same constant for each case.
         */
        const val TYPE_TITLE = 15

        const val TYPE_MEDITATION = 31

        const val TYPE_WORKBOOK = 47

        const val TYPE_VIDEO = 63

        const val TYPE_AUDIO = 79

        const val TYPE_COURSE = 95
    }

    override fun getItemViewType(position: Int) = when (resourceDataList[position].type) {

        is QuestResourceDataType.TITLE -> TYPE_TITLE

        is QuestResourceDataType.MEDITATION -> TYPE_MEDITATION

        is QuestResourceDataType.WORKBOOK -> TYPE_WORKBOOK

        is QuestResourceDataType.VIDEO -> TYPE_VIDEO

        is QuestResourceDataType.AUDIO -> TYPE_AUDIO

        is QuestResourceDataType.COURSE -> TYPE_COURSE
    }

    /**
     * Stale positions are dropped instead of throwing. For example, -1 from a holder with no
     * position is ignored, and so is a position of 5 after the list has shrunk to 5 items.
     */
    private val resourceClicked: (Int) -> Unit = { position ->

        if (position >= 0 && position < resourceDataList.size)
            questResourceClicked(resourceDataList[position])
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val resourceData = resourceDataList[position]
        when (holder) {
            is TitleResourceViewHolder -> {
                holder.bindTitle(resourceData.title)
            }
            is MeditationResourceViewHolder -> holder.bindMeditationResource(
                resourceData,
                questOwned,
                questEnrolledAt
            )

            is WorkBooksResourceViewHolder -> holder.bindCourseResource(
                resourceData,
                questOwned,
                questEnrolledAt
            )

            is VideoResourceViewHolder -> holder.bindVideoResource(
                resourceData,
                questOwned,
                questEnrolledAt
            )

            is AudioResourceViewHolder -> holder.bindAudioResource(
                resourceData,
                questOwned,
                questEnrolledAt
            )

            is CourseResourceViewHolder -> holder.bindCourseResource(
                resourceData,
                questOwned,
                questEnrolledAt
            )
        }
    }

    override fun getItemCount(): Int = resourceDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            TYPE_TITLE -> TitleResourceViewHolder.from(parent)

            TYPE_MEDITATION -> MeditationResourceViewHolder.from(parent, resourceClicked)

            TYPE_WORKBOOK -> WorkBooksResourceViewHolder.from(parent, resourceClicked)

            TYPE_VIDEO -> VideoResourceViewHolder.from(parent, resourceClicked)

            TYPE_AUDIO -> AudioResourceViewHolder.from(parent, resourceClicked)

            TYPE_COURSE -> CourseResourceViewHolder.from(parent, resourceClicked)

            else -> {
                // An unsupported type is logged and an audio holder is returned, so RecyclerView
                // still receives a view instead of a crash.
                CrashLogger.logAndPrintException(
                    IllegalStateException("ResourcesAdapter viewType: $viewType is not supported")
                )
                AudioResourceViewHolder.from(parent, resourceClicked)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    private var resourceDataList: List<QuestResourceData> by Delegates.observable(
        emptyList()
    ) { _, old, new ->
        autoNotify(old, new) { o, n -> o != n }
    }

    /**
     * questOwned is overwritten on every call, but a null questEnrolledAt keeps the stored value;
     * for example, passing null after "x" leaves "x". The flags are assigned before the list so
     * that rows rebound after the change read the new values.
     */
    fun updateResourceList(
        listOfResource: List<QuestResourceData>,
        questOwned: Boolean = false,
        questEnrolledAt: String? = ""
    ) {
        this.questOwned = questOwned
        if (questEnrolledAt != null) {
            this.questEnrolledAt = questEnrolledAt
        }
        resourceDataList = listOfResource
    }
}
