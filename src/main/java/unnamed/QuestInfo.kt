/*
 * Holds a quest's summary (name, duration, rating, lesson and day counts, cover and authors), all
 * nullable; its string form prints the type name as Quest1.
 */
package unnamed

import com.obdavex.mva.database.entities.author.Author

data class QuestInfo(
  val id: String?,
  val name: String?,
  val duration: Double?,
  val averageRating: Double?,
  val lessonsCount: Int?,
  val daysCount: Int?,
  val coverAsset: CoverAsset?,
  val authors: List<Author?>?,
) {
  override fun toString(): String =
    "Quest1(id=$id, name=$name, duration=$duration, averageRating=$averageRating, " +
      "lessonsCount=$lessonsCount, daysCount=$daysCount, coverAsset=$coverAsset, authors=$authors)"
}
