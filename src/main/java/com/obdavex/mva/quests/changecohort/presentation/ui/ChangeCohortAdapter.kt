/*
 * A RecyclerView adapter that shows release cohorts as radio-button rows, each with a date range,
 * an enrollment count and a status subtitle. The caller pushes a list, the selected row and the
 * current release id through updateData. Each bind resets the recycled holder, then fills it from
 * those fields and the release's status. A row click stores its position as the new selection,
 * redraws every row and only then hands the release to the ViewHolderClicks listener.
 */
package com.obdavex.mva.quests.changeCohort.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.TimeUtils
import com.obdavex.mva.core.extensions.inflate
import com.obdavex.mva.database.entities.Release

class ChangeCohortAdapter(
    private val mClicksListener: ViewHolderClicks,
    private var items: ArrayList<Release>,
    private val isFirstTimeEnrolling: Boolean
) : RecyclerView.Adapter<ChangeCohortAdapter.DateViewHolder>() {

    /**
     * Index of the checked row. It starts at 0, so the first item shows as selected until
     * updateData or a click changes it.
     */
    private var currentSelectionPosition = 0
    /**
     * Matched against Release.id for upcoming releases, so the matching row gets a purple subtitle
     * instead of the weak colour. It is 0 until updateData sets it.
     */
    private var currentReleaseId = 0

    fun updateData(
        list: ArrayList<Release>,
        currentSelectionPosition: Int,
        currentReleaseId: Int
    ) {
        items = list
        // Both state fields are assigned before notifyDataSetChanged, so the full rebind reads the
        // new selection and current id together.
        this.currentSelectionPosition = currentSelectionPosition
        this.currentReleaseId = currentReleaseId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DateViewHolder,
        position: Int
    ) {
        val currentItem: Release = items[position]
        // Holders are recycled, so the old text, radio image and border are cleared first. Every
        // subtitle path below sets the subtitle's visibility itself.
        holder.emptyViewHolder()
        holder.title.text = getDateString(currentItem.courseStartedAt, currentItem.courseEndedAt)
        // A count of zero or less uses INVISIBLE, not GONE, so the row keeps its layout space.
        if (currentItem.enrollmentsCount > 0) {
            holder.studentsTextView.visibility = View.VISIBLE
            holder.studentsTextView.text = holder.studentsTextView.context.getString(
                R.string.x_y,
                currentItem.enrollmentsCount.toString(),
                holder.studentsTextView.context.getString(R.string.students)
            )
        } else {
            holder.studentsTextView.visibility = View.INVISIBLE
        }

        // For a first-time enrollment, isCurrentRelease is ignored. Otherwise the current release
        // gets a fixed purple "currently in this class" label, and the other releases fall through
        // to the same status logic.
        if (isFirstTimeEnrolling) {
            handleSubtitleTextLogic(
                currentItem,
                isFirstTimeEnrolling,
                holder.subTitle
            )
        } else if (currentItem.isCurrentRelease) {
            setSubtitleText(
                holder.subTitle,
                R.color.purple_set,
                R.string.currently_in_this_class,
                0L
            )
        } else {
            handleSubtitleTextLogic(
                currentItem,
                isFirstTimeEnrolling,
                holder.subTitle
            )
        }
        // Only the row at currentSelectionPosition gets the selected radio and the stroked
        // background.
        if (position == currentSelectionPosition) {
            checkRadioButton(holder)
        } else {
            unCheckRadioButton(holder)
        }

        // The position captured here is the bind-time position, and it becomes the new selection
        // on click.
        holder.view.setOnClickListener { handleDateClick(position, currentItem) }
    }

    private fun handleSubtitleTextLogic(
        currentItem: Release,
        isFirstTimeEnrolling: Boolean,
        subTitleTextView: TextView
    ) {
        val serverDate = TimeUtils.getDateFromString(currentItem.courseStartedAt)
        // The day count is shown only when positive; setSubtitleText swaps in the starting-soon
        // text otherwise.
        val differenceAsDays = TimeUtils.getDateDifference(serverDate)
        val status = currentItem.status
        // Status is compared against exact strings. Any value other than "upcoming" or "ongoing"
        // hides the subtitle with GONE.
        when {
            status == "upcoming" -> {
                when {
                    // Example: an upcoming release whose id equals currentReleaseId, 5 days away
                    // and not a first-time enrollment, gets the purple day-count text. With
                    // first-time enrollment it gets the purple starting-soon text. Any other
                    // upcoming release gets the day-count text in the weak colour.
                    currentItem.id == currentReleaseId -> when {
                        isFirstTimeEnrolling -> setSubtitleText(
                            subTitleTextView,
                            R.color.purple_set,
                            R.string.starting_soon_class,
                            0L
                        )
                        else -> setSubtitleText(
                            subTitleTextView,
                            R.color.purple_set,
                            R.string.class_starts_in_x_days,
                            differenceAsDays
                        )
                    }
                    else -> setSubtitleText(
                        subTitleTextView,
                        R.color.weak,
                        R.string.class_starts_in_x_days,
                        differenceAsDays
                    )
                }
            }
            status == "ongoing" -> {
                setSubtitleText(
                    subTitleTextView,
                    R.color.green_set,
                    R.string.currently_running_class,
                    0L
                )
            }
            else -> {
                subTitleTextView.visibility = View.GONE
            }
        }
    }

    private fun handleDateClick(
        position: Int,
        currentItem: Release
    ) {
        // The selection changes before the redraw so the check mark moves, and the listener is
        // told only after the rows are refreshed.
        currentSelectionPosition = position
        this.notifyDataSetChanged()
        mClicksListener.onDateClicked(currentItem)
    }

    /**
     * daysUntilNextCohort is used only as the format argument and as the switch between the
     * formatted and plain text.
     */
    private fun setSubtitleText(
        textView: TextView,
        textColorId: Int,
        textId: Int,
        daysUntilNextCohort: Long
    ) {
        textView.visibility = View.VISIBLE
        textView.setTextColor(ContextCompat.getColor(textView.context, textColorId))
        textView.text = when {
            // A positive day count fills the resource's placeholder. A count of zero or less uses
            // the plain resource text, which is why callers pass 0L for strings without a
            // placeholder; the day-count string falls back to the starting-soon text instead.
            daysUntilNextCohort > 0L -> ResourceUtils.getString(textId, daysUntilNextCohort)
            textId == R.string.class_starts_in_x_days -> textView.context.getString(R.string.starting_soon_class)
            else -> textView.context.getString(textId)
        }
    }

    /**
     * Builds "start - end", with each course date formatted by TimeUtils.formatDateToDDMM.
     */
    private fun getDateString(startDate: String, endDate: String): String {
        val start = TimeUtils.formatDateToDDMM(startDate)
        val end = TimeUtils.formatDateToDDMM(endDate)
        return "$start - $end"
    }

    private fun unCheckRadioButton(holder: DateViewHolder) {
        // This is the unselected look, the same one that emptyViewHolder applies.
        holder.radioButton.setImageDrawable(
            AppCompatResources.getDrawable(
                holder.view.context,
                R.drawable.ic_empty_radio
            )
        )
        holder.container.background = ResourceUtils.getDrawable(R.drawable.background_cornered_dark)
    }

    private fun checkRadioButton(holder: DateViewHolder) {
        holder.radioButton.setImageDrawable(
            AppCompatResources.getDrawable(
                holder.view.context,
                R.drawable.ic_selected_radio
            )
        )
        holder.container.background = ResourceUtils.getDrawable(R.drawable.background_cornered_dark_withbluestroke)
    }

    override fun getItemCount(): Int { return items.size }

    /**
     * Looks up the row's five views once per holder and asserts that each exists in the inflated
     * layout.
     */
    class DateViewHolder(
        var view: View,
        var clicksListener: ViewHolderClicks?
    ) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title_textView)!!
        var subTitle: TextView = view.findViewById(R.id.subtitle_textView)!!
        var studentsTextView: TextView = view.findViewById(R.id.students_textView)!!
        var radioButton: ImageView = view.findViewById(R.id.date_radioButton)!!
        var container: ConstraintLayout = view.findViewById(R.id.container_constraintLayout)!!

        /**
         * Resets the title, subtitle text, radio image and background to the unselected state. It
         * leaves text visibility for onBindViewHolder to set.
         */
        fun emptyViewHolder() {
            title.text = ""
            subTitle.text = ""
            radioButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.ic_empty_radio
                )
            )
            container.background = ResourceUtils.getDrawable(R.drawable.background_cornered_dark)
        }
    }

    interface ViewHolderClicks {
        fun onDateClicked(release: Release)
    }

    /**
     * Each row is inflated from the radio-button-with-subtitle layout, and its holder gets the
     * adapter's listener.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DateViewHolder {
        return DateViewHolder(
            parent.inflate(
                R.layout.custom_radiobutton_with_subtitle
            ),
            mClicksListener
        )
    }
}
