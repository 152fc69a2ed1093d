/*
 * Shows one week's lesson pages, binding each page to a QuestCustomViewHolder with the quest and
 * state fixed at construction. Assigning items fires an observable delegate that calls autoNotify,
 * comparing old and new lists by page id. Because of this, submitList and submitEmptyList post the
 * change notifications themselves.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.lesson

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import kotlin.properties.Delegates

class QuestWeekAdapter constructor(
  private val quest: Quest,
  private val delegate: QuestCustomViewHolder.QuestPageDelegate,
  private val questState: QuestState,
  private val previewPageEnabled: Boolean = false,
  private val displayPreviewLabel: Boolean = false
) : RecyclerView.Adapter<QuestCustomViewHolder>(),
  AutoUpdatableAdapter {

  // Pages are matched by id when computing list updates
  private var items: List<Page> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
    autoNotify(oldValue, newValue) { o, n -> o.id == n.id }
  }

  override fun getItemCount() = items.size

  fun submitEmptyList() {
    // Assigning a new empty list still goes through the observable delegate, so rows removed this
    // way are notified too.
    items = ArrayList()
  }

  fun submitList(list: List<Page>) {
    items = list
  }

  override fun onBindViewHolder(holder: QuestCustomViewHolder, position: Int) {
    val item = items[position]
    // For example, with 4 pages only position 3 counts as last, so only that row hides its
    // divider.
    val isLast = position == items.size - 1
    holder.setPage(quest, item, isLast, questState)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestCustomViewHolder =
    QuestCustomViewHolder.from(parent, delegate, previewPageEnabled, displayPreviewLabel)
}
