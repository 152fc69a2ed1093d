/*
 * Defines the domain model for a meditation listed in a modality tab, together with the filters
 * such a tab offers. Filter is a sealed class with two singletons, Sort and Duration. Each one
 * exposes its enum types through IType and uses getTypesForTab to choose which types a tab shows.
 * The companion's defaults pair each filter with its starting type. ModalityMeditation writes
 * equals, hashCode and toString by hand, so all three must be updated together whenever a field is
 * added.
 */
package com.obdavex.mva.meditation.tabs.modalities.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

data class ModalityMeditation(
  val totalDuration: Float,
  val id: Long,
  val author: Author,
  val rating: Float?,
  val title: String,
  val coverUrl: String?,
  val subtype: String?,
  val isSound: Boolean,
  val isLocked: Boolean
) {
  /**
   * Depends only on isSound and returns fixed English text, not a string resource.
   */
  val typeLabel
    get() = if (isSound) "Sound" else "Meditation"
  /**
   * name is a string resource and leading is a drawable resource.
   */
  sealed class Filter(val analyticsName: String, @StringRes val name: Int, @DrawableRes val leading: Int) {

    interface IType {
      val analyticsName: String
      /**
       * Every Sort type reports false here; every Duration type reports true except ALL.
       */
      val highlight: Boolean

      @get:StringRes
      val longName: Int

      @get:StringRes
      val shortName: Int
    }

    /**
     * Returns the subset of this filter's own types that apply to the tab; an empty set means the
     * filter offers nothing there.
     */
    abstract fun getTypesForTab(tab: MeditationTab): Set<IType>

    object Sort : Filter("sort", R.string.sort_btn_title, R.drawable.ic_sort) {
      override fun getTypesForTab(tab: MeditationTab): Set<IType> {
        return when (tab) {
          // For SOUNDS_HEALING the two duration-based sorts are removed, which leaves four of the
          // six types: LATEST, POPULARITY, TITLE_A_Z and TITLE_Z_A.
          MeditationTab.SOUNDS_HEALING -> Type.entries.toSet().minus(listOf(Type.DURATION_S, Type.DURATION_L))
          else -> Type.entries.toSet()
        }
      }

      // The entry order is the order in which getTypesForTab returns the types
      enum class Type(override val analyticsName: String, @StringRes override val longName: Int, @StringRes override val shortName: Int) : IType {
        LATEST("latest", R.string.latest, R.string.latest),
        POPULARITY("popularity", R.string.popularity, R.string.popularity),
        TITLE_A_Z("title_sort_asc", R.string.title_a_z, R.string.a_z),
        TITLE_Z_A("title_sort_desc", R.string.title_z_a, R.string.z_a),
        DURATION_S("duration_shortest", R.string.duration_shortest_first, R.string.shortest),
        DURATION_L("duration_longest", R.string.duration_longest_first, R.string.longest);

        override val highlight: Boolean = false
      }
    }

    object Duration : Filter("duration", R.string.duration, R.drawable.ic_timer) {
      override fun getTypesForTab(tab: MeditationTab): Set<IType> {
        return when (tab) {
          // The sounds healing tab gets no duration choices at all.
          MeditationTab.SOUNDS_HEALING -> setOf()
          else -> Type.entries.toSet()
        }
      }

      enum class Type(override val highlight: Boolean, override val analyticsName: String, @StringRes override val longName: Int, @StringRes override val shortName: Int) : IType {
        /**
         * Unlike the other types, whose short and long names match, ALL uses the generic duration
         * string as its short name.
         */
        ALL(false, "all", R.string.all, R.string.duration),
        LESS_5_MINS(true, "<5mins", R.string.less_5_mins, R.string.less_5_mins),
        FIVE_TEN_MINS(true, "5-10mins", R.string.five_to_ten_mins, R.string.five_to_ten_mins),
        TEN_TWENTY_MINS(true, "10-20mins", R.string.ten_to_twenty_mins, R.string.ten_to_twenty_mins),
        MORE_20_MINS(true, ">20mins", R.string.more_20_mins, R.string.more_20_mins);
      }
    }

    companion object {
      /**
       * Keys are the Sort and Duration singletons, so a lookup needs the same object.
       */
      val defaults = mapOf<Filter, IType>(
          Sort to Sort.Type.LATEST,
          Duration to Duration.Type.ALL
          )
    }
  }

  /**
   * Two instances are equal only when every constructor field matches; totalDuration is checked
   * with compareTo rather than ==.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ModalityMeditation) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (rating != other.rating) return false
    if (author != other.author) return false
    if (isSound != other.isSound) return false
    if (coverUrl != other.coverUrl) return false
    if (isLocked != other.isLocked) return false
    if (totalDuration.compareTo(other.totalDuration) != 0) return false
    if (subtype != other.subtype) return false
    return true
  }
  /**
   * Combines the same fields that equals compares, multiplying by 31 at each step, and adds 0 for
   * each null field, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (rating?.hashCode() ?: 0)
    result = 31 * result + author.hashCode()
    result = 31 * result + isSound.hashCode()
    result = 31 * result + (coverUrl?.hashCode() ?: 0)
    result = 31 * result + isLocked.hashCode()
    result = 31 * result + totalDuration.hashCode()
    result = 31 * result + (subtype?.hashCode() ?: 0)
    return result
  }
  /**
   * Lists every field, though not in constructor order.
   */
  override fun toString(): String {
    return "ModalityMeditation(id=$id, title=$title, rating=$rating, author=$author, isSound=$isSound, coverUrl=$coverUrl, isLocked=$isLocked, totalDuration=$totalDuration, subtype=$subtype)"
  }
}
