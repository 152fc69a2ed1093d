/*
 * Room generates this DAO for the news_feed table on top of BaseDao. Saves replace rows by primary
 * key, updates rewrite matching rows, and getPostListFlow re-emits the full list whenever writes
 * through these methods change the table.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.obdavex.mva.database.entities.cxn.entities.main.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Database manager for NewsFeed entity.
 */
@Dao
abstract class PostDao : BaseDao<PostEntity>() {

  /**
   * REPLACE means a post whose primary key already exists overwrites the stored row instead of
   * raising a conflict error.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun savePost(news: PostEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun savePostList(news: List<PostEntity>)

  @Update
  abstract fun updatePost(news: PostEntity)

  @Update
  abstract fun updatePostReaction(news: PostEntity)

  /**
   * Returns null when no row has the given id.
   */
  @Query("select * from news_feed where id = :newsId")
  abstract fun getPost(newsId: String): PostEntity?

  @Query("delete from news_feed where id = :newsId")
  abstract fun deleteNewsPost(newsId: String)

  @Transaction
  @Query("select * from news_feed")
  abstract fun getPostListFlow(): Flow<List<PostEntity>?>

  /**
   * Deletes every row, so an active getPostListFlow collector then receives an empty list.
   */
  @Query("delete from news_feed")
  abstract fun clearNews()
}
