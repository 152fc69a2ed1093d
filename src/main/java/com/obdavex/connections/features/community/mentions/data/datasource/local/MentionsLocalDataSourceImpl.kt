/*
 * Keeps mention results in a MutableStateFlow supplied by the caller and passes page reads and
 * writes straight to PagesDao. A new search replaces the whole state with the given users and
 * query. Further pages append to the current list and keep the query. Clearing resets the flow to
 * a default MentionsState.
 */
package com.obdavex.connections.features.community.mentions.data.datasource.local

import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import fragment.UserFragmentGQL
import kotlinx.coroutines.flow.MutableStateFlow

class MentionsLocalDataSourceImpl(
  val pagesDao: PagesDao,
  private val mentionsState: MutableStateFlow<MentionsState>
) : MentionsLocalDataSource {

  override fun saveMentionUsers(
    mentionUsers: List<UserFragmentGQL>,
    searchQuery: String
  ) {
    // toList gives a new list object, so the stored state does not share the caller's list
    // instance.
    mentionsState.value = MentionsState(mentionUsers.toList(), searchQuery)
  }

  override fun saveMoreMentions(mentionsUsers: List<UserFragmentGQL>) {
    // copy changes only userMentions, so the stored searchQuery is kept. For example, 20 stored
    // users plus 20 more gives 40 under the same query.
    mentionsState.value = mentionsState.value.copy(
      userMentions = mentionsState.value.userMentions + mentionsUsers)
  }

  /**
   * Returns the flow object itself, so callers can also write to it.
   */
  override fun observeMentions() = mentionsState

  override fun clearCreatePostState() {
    mentionsState.value = MentionsState()
  }

  override fun getPage(type: String): PageEntity? = pagesDao.getPage(type)

  override fun savePage(pageEntity: PageEntity) {
    pagesDao.savePage(pageEntity)
  }
}
