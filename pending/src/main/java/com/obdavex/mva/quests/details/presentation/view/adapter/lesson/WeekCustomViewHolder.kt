/*
 * Binds one collapsible group row in a lesson list: a header showing the title and a status
 * subtitle, above a nested RecyclerView of the group's pages. setGroupData fills the header, sets
 * the starting expanded or collapsed state without animation, and attaches a new QuestWeekAdapter
 * on every bind. It can also force the group open and scroll to one lesson. Tapping the header
 * either collapses the list (fade out, arrow turns to 180°) or expands it by reversing the same
 * animators, then reports the new state to GroupDelegate. animationSet and animators are built
 * once, after layout, and shared by both directions.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.lesson

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.databinding.WeekCustomLayoutBinding
import com.obdavex.mva.model.quests.QuestGroupData
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class WeekCustomViewHolder(
    private val binding: WeekCustomLayoutBinding,
    private val pageDelegate: QuestCustomViewHolder.QuestPageDelegate,
    private val groupDelegate: GroupDelegate,
    private val previewPageEnabled: Boolean = false,
    private val displayPreviewLabel: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Stays null until the runnable posted in init has run, so the safe-call start/reverse does
   * nothing for taps made before then.
   */
  var animationSet: AnimatorSet? = null
  /**
   * Holds the same two animators that were added to animationSet, so below API 26 reverseAnimation
   * can reverse each one separately.
   */
  var animators: List<ObjectAnimator> = emptyList()

  companion object {
    fun from(
      parent: ViewGroup,
      delegate: QuestCustomViewHolder.QuestPageDelegate,
      groupDelegate: GroupDelegate,
      previewPageEnabled: Boolean = false,
      displayPreviewLabel: Boolean = false
    ): WeekCustomViewHolder {
      return WeekCustomViewHolder(
          binding = WeekCustomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,
              false), pageDelegate = delegate, groupDelegate = groupDelegate,
          previewPageEnabled = previewPageEnabled, displayPreviewLabel = displayPreviewLabel)
    }
  }

  /**
   * onExpanded receives the new state, false after a collapse and true after an expand, along with
   * the holder's adapter position.
   */
  interface GroupDelegate {
    fun isExpanded(pos: Int): Boolean
    fun onExpanded(expanded: Boolean, pos: Int)
  }

  init {
    // Posting waits until the list view has been attached before the animators are created.
    binding.weekRecyclerView.post {
      animationSet = getUpAnimation()
    }

    binding.groupView.challengeHeaderLayout.setOnClickListener {
      // The current state comes from the list's visibility, not from the delegate, so the tap acts
      // on what is actually shown.
      val isExpanded: Boolean = binding.weekRecyclerView.visibility == View.VISIBLE
      if (isExpanded) {
        animationSet?.start()//up animation
        groupDelegate.onExpanded(false, adapterPosition)
      } else {
        reverseAnimation() //down animation
        groupDelegate.onExpanded(true, adapterPosition)
      }
    }

  }

  /**
   * Branch order matters: the Subscribe and BeginQuest states override group progress, and the
   * completed check runs before locked. For example, an unlocked group with completedDays 2 and
   * totalDays 5 gets day_x_of_y formatted with 2 and 5.
   */
  private fun getGroupSubtitle(group: QuestGroupData, questState: QuestState): String {
    return when {
      questState is QuestState.Subscribe -> {
        CustomClassUtils.getString(itemView.context, R.string.quest_toc_week_view_subtitle)
      }

      questState is QuestState.BeginQuest -> {
        CustomClassUtils.getString(itemView.context, R.string.quest_detail_lesson_header_subtitle)
      }

      group.totalDays == group.completedDays -> {
        CustomClassUtils.getString(itemView.context, R.string.all_exercises_completed)
      }

      group.locked -> {
        getTimeString(group)
      }

      else -> {
        CustomClassUtils.getString(itemView.context, R.string.day_x_of_y, group.completedDays,
            group.totalDays)
      }
    }
  }

  /**
   * Shows only the largest non-zero unit. For example, a result of 0 days, 3 hours and 20 minutes
   * gives unlock_in plus toc_hours with 3, and the minutes are dropped. If every unit is zero, the
   * whole string, prefix included, becomes empty. Non-empty results end with a space.
   */
  private fun getTimeString(group: QuestGroupData): String {
    val (days, hours, minutes) = TimeUtils.calculateTimeInDays(group.secondsTillUnlock * 1000)
    var weekString = CustomClassUtils.getString(itemView.context, R.string.unlock_in) + " "

    weekString = when {
      days > 1 -> {
        weekString + CustomClassUtils.getString(itemView.context, R.string.toc_days, days) + " "
      }

      days == 1L -> {
        weekString + CustomClassUtils.getString(itemView.context, R.string.toc_day, days) + " "
      }

      hours > 1 -> {
        weekString + CustomClassUtils.getString(itemView.context, R.string.toc_hours, hours) + " "
      }

      hours == 1L -> {
        weekString + CustomClassUtils.getString(itemView.context, R.string.x_hour, hours) + " "
      }

      minutes > 1 -> {
        weekString + CustomClassUtils.getString(itemView.context, R.string.toc_minutes, minutes) + " "
      }

      minutes == 1L -> {
        weekString + CustomClassUtils.getString(itemView.context, R.string.x_min, minutes) + " "
      }

      else -> {
        ""
      }
    }
    return weekString
  }

  private fun getUpAnimation(): AnimatorSet {
    val transition = ObjectAnimator.ofFloat(binding.weekRecyclerView, View.ALPHA, 1f, 0f)
    val upRotation =
        ObjectAnimator.ofFloat(binding.groupView.expandImageView, View.ROTATION, 0f, 180f)
    animators = listOf(transition, upRotation)
    val animatorSet = AnimatorSet()
    animatorSet.addListener(object : AnimatorListenerAdapter() {
      // A reversed run ends with the list visible, so only a forward run hides it.
      override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        if (!isReverse)
          binding.weekRecyclerView.visibility = View.GONE
      }

      // Below API 26 only this callback runs, and only for a forward run of the set.
      override fun onAnimationEnd(animation: Animator) {
        binding.weekRecyclerView.visibility = View.GONE
      }
    })
    // This duration applies to both child animators, which play together.
    animatorSet.duration = 300
    animatorSet.playTogether(animators)
    return animatorSet
  }

  /**
   * Visibility is set first so the fade back to full alpha can be seen. AnimatorSet.reverse exists
   * only from API 26, so older devices reverse each animator instead.
   */
  private fun reverseAnimation() {
    binding.weekRecyclerView.visibility = View.VISIBLE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      animationSet?.reverse()
    } else {
      for (animator in animators) {
        animator.reverse()
      }
    }
  }

  /**
   * Sets the animators' end values directly (alpha 1 and rotation 0 when open, alpha 0 and
   * rotation 180 when closed), so a later tap animates from a consistent state.
   */
  private fun updateExpandableViews(
      questState: QuestState,
      group: QuestGroupData,
      scrollToLesson: Boolean = false
  ) {
    // Visible for the active week of an uncompleted quest, an expanded group, or when scrolling to a lesson
    if ((questState != QuestState.QuestCompleted && group.isActiveWeek) || group.isGroupExpanded || scrollToLesson) {
      binding.weekRecyclerView.visibility = View.VISIBLE
      binding.weekRecyclerView.alpha = 1f
      binding.groupView.expandImageView.rotation = 0f
    } else {
      binding.weekRecyclerView.visibility = View.GONE
      binding.weekRecyclerView.alpha = 0f
      binding.groupView.expandImageView.rotation = 180f
    }
  }

  /**
   * lessonId -1 means no lesson to scroll to.
   */
  fun setGroupData(
    quest: Quest,
    group: QuestGroupData,
    questState: QuestState,
    lessonId: Int
  ) {

    binding.groupView.titleText.text = group.groupTitle
    binding.groupView.lockImageView.visibility = View.GONE

    val pagesForGroup = group.pageList
    updateExpandableViews(questState, group)

    binding.groupView.exerciseCompleteText.text = getGroupSubtitle(group, questState)

    // A new layout manager and adapter replace whatever a recycled holder had from its previous
    // bind.
    binding.weekRecyclerView.layoutManager = LinearLayoutManager(itemView.context)

    val adapter = QuestWeekAdapter(
        quest,
        pageDelegate,
        questState,
        previewPageEnabled = previewPageEnabled,
        displayPreviewLabel = displayPreviewLabel
    )

    binding.weekRecyclerView.adapter = adapter


    if (pagesForGroup.isEmpty()) {
      adapter.submitEmptyList()
    } else {
      adapter.submitList(pagesForGroup)
    }

    // Need to scroll to lesson?
    if (lessonId != -1) {
      // Finds the first page whose id matches. If none matches, nothing scrolls and the expanded
      // state from the earlier call is kept.
      val lesson = pagesForGroup.firstOrNull { currentPage ->
        currentPage.id == lessonId
      }
      if (lesson != null) {
        val lessonPosition = pagesForGroup.indexOf(lesson)
        // Forces the list visible even if the group was set collapsed above. The delegate is not
        // told about this.
        updateExpandableViews(questState, group, true)
        binding.weekRecyclerView.scrollToPosition(lessonPosition)
      }
    }
  }

}
