/*
 * Defines the chapter record that Room stores and that can be passed as a Parcelable, with its
 * sections, read flag and 1-based position, plus its DAO for insert-or-replace, lookup, listing
 * and deletion. Marking a chapter read writes the whole object back through ChapterUtils.
 * getAudioSections keeps only the audio sections and turns each one into a SectionModel through
 * SectionUtils.
 */
package com.obdavex.mva.database.entities.chapter

import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import com.obdavex.core.data.SectionModel
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.database.entities.section.legacy_section.Section
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.LinkedList

@Parcelize
@Entity(indices = [Index(value = ["id"], unique = true)])
data class Chapter(
  @PrimaryKey var id: Long = 0,
  var title: String? = "",
  private var _position: Int = 0,
  var is_read: Boolean = false,
  var tribelearn_post_id: Long = 0,
  var sections: List<Section>? = ArrayList(),
  var chapterHeight: Int = 0,
  var courseID: Long = 0
) : Parcelable {

  /**
   * Room ignores this constructor, and it leaves courseID at its default of 0.
   */
  @Ignore
  constructor() : this(0, "", 0, false, 0, ArrayList(), 0)

  // stored position is 1-based
  fun getPosition() = _position - 1

  // persists the chapter only when the read flag actually changes
  fun setRead(read: Boolean) {
    if (is_read != read) {
      is_read = read
      // The insert replaces the whole row by id, so every other field of this object is written as
      // well.
      ChapterUtils.saveChapter(this)
    }
  }

  @Dao
  interface IDao {
    /**
     * REPLACE swaps out any existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: Chapter): Long

    @Query("delete from Chapter where id = :id")
    fun deletedItem(id: Long)

    @Query("select * from Chapter where id =:id")
    fun getItemById(id: Long):Chapter

    @Query("select * from Chapter ")
    fun getAll(): List<Chapter>

    @Query("delete from Chapter")
    fun clear()
  }

  fun getAudioSections(): List<SectionModel> {
    var audioSection: MutableList<SectionModel> = LinkedList()
    // Iterates a snapshot; a null sections list gives an empty result.
    val sectionsCopy: List<Section> = sections?.let { ArrayList(it) } ?: emptyList()
    for (section: Section in sectionsCopy) {
      // The match is exact and case-sensitive, so every other section type is skipped.
      if (section.type == "audio") {
        audioSection.add(
          SectionUtils.generateRSectionModel(section)
        )
      }
    }
    return audioSection
  }

}
