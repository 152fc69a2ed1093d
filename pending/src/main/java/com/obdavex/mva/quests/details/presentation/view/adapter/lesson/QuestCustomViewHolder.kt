/*
 * Binds one lesson page row of a quest's table of contents and sends taps on it to a
 * QuestPageDelegate. setPage saves the quest state and the page, fills in the texts, then picks
 * the trailing icon and preview label. In Subscribe and BeginQuest states, preview pages get an
 * expand arrow and other pages a lock. Every other state goes through showDefaultPageView, which
 * first restores the colors captured at construction and then may highlight the resume page.
 * onClick reads the state and page saved by the latest setPage, so a tap is handled against
 * whatever row was bound last.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.lesson

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils.getColor
import com.obdavex.core.util.ResourceUtils.getDrawable
import com.obdavex.core.util.ResourceUtils.setDrawableColor
import com.obdavex.mva.R
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.progress.ProgressPage
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.databinding.QuestWeekViewBinding

class QuestCustomViewHolder(
  var binding: QuestWeekViewBinding,
  private val delegate: QuestPageDelegate,
  private val previewPageEnabled: Boolean = false,
  private val displayPreviewLabel: Boolean = false,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
  /**
   * True only when the adapter enables preview pages and this page is itself a preview; in
   * BeginQuest and Subscribe states it decides whether a tap opens the page directly.
   */
  private var isPreviewPage = false
  private var questState: QuestState = QuestState.BeginQuest
  private var page = Page()
  /**
   * These defaults are captured once, from the freshly inflated layout, so a recycled holder can
   * undo the purple and white highlight before it is styled for another page.
   */
  private val defaultContainerBackground = binding.challengeDetailsContainer.background
  private val defaultDayTextViewColors = binding.dayTextView.textColors
  private val defaultDayTextColors = binding.dayText.textColors
  private val defaultChallengeTextColors = binding.challengeText.textColors
  private val defaultChallengeTimeTextColors = binding.challengeTimeText.textColors

  companion object {
    fun from(
      parent: ViewGroup,
      delegate: QuestPageDelegate,
      previewPageEnabled: Boolean = false,
      displayPreviewLabel: Boolean = false
    ): QuestCustomViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = QuestWeekViewBinding.inflate(layoutInflater, parent, false)
      return QuestCustomViewHolder(binding, delegate, previewPageEnabled, displayPreviewLabel)
    }
  }

  init {
    // The whole details container is the tap target; the holder itself handles the tap in onClick.
    binding.challengeDetailsContainer.setOnClickListener(this)
  }

  private fun showDefaultPageView(quest: Quest, page: Page, resolvedPage: ProgressPage?) {
    binding.challengeDetailsContainer.background = defaultContainerBackground
    binding.dayTextView.setTextColor(defaultDayTextViewColors)
    binding.dayText.setTextColor(defaultDayTextColors)
    binding.challengeText.setTextColor(defaultChallengeTextColors)
    binding.challengeTimeText.setTextColor(defaultChallengeTimeTextColors)
    // The highlight needs both unfinished days and this page being the resume page; for example, 3
    // of 5 days done with matching ids gives a purple background with white text and a white
    // arrow.
    if (quest.questTotalCompletedDays != quest.questTotalDays
      && resolvedPage != null && page.id == resolvedPage.id
    ) {
      binding.challengeDetailsContainer.setBackgroundResource(R.color.purple_set)
      binding.dayTextView.setTextColor(getColor(R.color.white))
      binding.dayText.setTextColor(getColor(R.color.white))
      binding.challengeText.setTextColor(getColor(R.color.white))
      binding.challengeTimeText.setTextColor(getColor(R.color.white))

      var drawable: Drawable =
        setDrawableColor(binding.root.context, R.drawable.ic_ico_expand_next, getColor(R.color.white))
      binding.checkImageview.setImageDrawable(drawable)

      // A completed resume page keeps the highlight but shows a white check instead of the arrow.
      if (page.completed) {
        drawable =
          setDrawableColor(binding.root.context, R.drawable.ic_ico_check_white, getColor(R.color.white))
        binding.checkImageview.setImageDrawable(drawable)
      }
    } else if (!page.locked) {
      binding.checkImageview.visibility = View.VISIBLE
      if (page.completed) {
        val drawable =
          setDrawableColor(binding.root.context, R.drawable.ic_ico_check_white, getColor(R.color.green_set))
        binding.checkImageview.setImageDrawable(drawable)
      } else {
        binding.checkImageview.setImageResource(R.drawable.ic_ico_expand_next)
      }
    } else {
      // Because && binds tighter than ||, this reads as (preview page in BeginQuest) or (any page
      // in Subscribe).
      if (isPreviewPage && questState == QuestState.BeginQuest || questState == QuestState.Subscribe) {
        binding.checkImageview.gone()
        binding.previewLabel.visibility = if (displayPreviewLabel) View.VISIBLE else View.GONE
      } else {
        binding.checkImageview.show()
        binding.checkImageview.setImageResource(R.drawable.ic_lock_bordered)
        binding.previewLabel.visibility = View.GONE
      }
    }
  }

  override fun onClick(v: View?) {
    // In BeginQuest and Subscribe, preview pages open with their preview flag while other pages
    // start the enroll or subscribe flow; in any other state only unlocked pages respond.
    when (questState) {
      QuestState.BeginQuest -> if (isPreviewPage) {
        delegate.pageClicked(page, page.preview)
      } else {
        delegate.navigateToLessonOrEnroll()
      }

      QuestState.Subscribe -> if (isPreviewPage) {
        delegate.pageClicked(page, page.preview)
      } else {
        delegate.navigateToLessonOrSubscribe()
      }

      else -> {
        if (!page.locked) {
          delegate.pageClicked(page, page.preview)
        }
      }
    }
  }

  fun setPage(quest: Quest, page: Page, isLast: Boolean, questState: QuestState) {
    this.questState = questState
    this.page = page

    val duration = TimeUtils.secondsToTimeString(page.duration.toInt())
    val currentPage = quest.userProgress.currentPage

    val isCurrentPage = page.id == currentPage.id
    // The progress label appears only on the user's current page, and only while the quest has
    // started and not yet ended.
    if (quest.hasStarted()
      && isCurrentPage
      && !quest.hasEnded()
    ) {
      binding.classProgressText.visibility = View.VISIBLE
    } else {
      binding.classProgressText.visibility = View.GONE
    }

    isPreviewPage = previewPageEnabled && page.preview

    // When the formatted duration is empty, the time label is hidden instead of showing blank
    // text.
    if (duration.isEmpty()) {
      binding.challengeTimeText.visibility = View.GONE
    } else {
      binding.challengeTimeText.visibility = View.VISIBLE
      binding.challengeTimeText.text = TimeUtils.secondsToTimeString(page.duration.toInt())
    }

    binding.dayTextView.text = page.position.toString()
    binding.dayText.text = MVUtils.getQuestType(binding.root.context, page.type)
    binding.challengeText.text = page.name

    val resolvedPage = quest.userProgress.resumePage

    // Both pre-access states render alike: preview pages show the arrow and, if enabled, the
    // preview label, while every other page shows the bordered lock.
    if (questState == QuestState.Subscribe) {
      if (isPreviewPage) {
        binding.checkImageview.setImageDrawable((getDrawable(R.drawable.ic_ico_expand_next)))
        binding.previewLabel.visibility = if (displayPreviewLabel) View.VISIBLE else View.GONE
      } else {
        binding.checkImageview.show()
        binding.checkImageview.setImageResource(R.drawable.ic_lock_bordered)
        binding.previewLabel.visibility = View.GONE
      }
    } else if (questState === QuestState.BeginQuest) {
      if (isPreviewPage) {
        binding.checkImageview.setImageDrawable(getDrawable(R.drawable.ic_ico_expand_next))
        binding.previewLabel.visibility = if (displayPreviewLabel) View.VISIBLE else View.GONE
      } else {
        binding.checkImageview.show()
        binding.checkImageview.setImageResource(R.drawable.ic_lock_bordered)
        binding.previewLabel.visibility = View.GONE
      }
    } else {
      showDefaultPageView(quest, page, resolvedPage)
    }

    // The last row drops its divider so the list does not end with a separator line.
    binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
  }

  /**
   * Implemented by the screen hosting the list; the holder only decides which of these three
   * actions a tap triggers.
   */
  interface QuestPageDelegate {
    fun pageClicked(page: Page, isPreviewPage: Boolean)
    fun navigateToLessonOrEnroll()
    fun navigateToLessonOrSubscribe()
  }
}
