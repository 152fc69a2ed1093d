/*
 * Holds the three optional targets of an add-to-favourites input. Each defaults to Absent, which
 * Apollo keeps distinct from an explicit null value.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Absent

class AddToFavouritesInput(
  val media: Optional<FavouriteMediaInput?> = Absent,
  val page: Optional<FavouritePageInput?> = Absent,
  val quest: Optional<FavouriteQuestInput?> = Absent,
) {
  // resource is always Absent
  override fun equals(other: Any?) = this === other || (other is AddToFavouritesInput && this.media == other.media && this.page == other.page && this.quest == other.quest && Absent == Absent)

  /**
   * The last term is a fixed constant, so the hash depends only on media, page and quest.
   */
  override fun hashCode() = ((media.hashCode() * 31 + page.hashCode()) * 31 + quest.hashCode()) * 31 + Absent.hashCode()

  override fun toString() = "AddToFavouritesInput(" + "media=" + media + ", " + "page=" + page + ", " + "quest=" + quest + ", " + "resource=" + Absent + ")"
}
