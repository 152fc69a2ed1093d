/*
 * Declares local storage for mention results, a user list tied to the search query that produced
 * it and exposed as a writable state flow, plus page lookup and saving by type.
 */
package com.obdavex.connections.features.community.mentions.data.datasource.local

import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import fragment.UserFragmentGQL
import kotlinx.coroutines.flow.MutableStateFlow

interface MentionsLocalDataSource {
  fun saveMentionUsers(
    mentionUsers: List<UserFragmentGQL>,
    searchQuery: String
  )

  /**
   * Adds users to the list already held instead of replacing it.
   */
  fun saveMoreMentions(mentionsUsers: List<UserFragmentGQL>)

  fun observeMentions(): MutableStateFlow<MentionsState>
  fun clearCreatePostState()

  fun getPage(type: String): PageEntity?

  fun savePage(pageEntity: PageEntity)
}
