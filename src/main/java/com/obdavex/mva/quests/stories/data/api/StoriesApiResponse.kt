/*
 * Holds a Gson-parsed stories response: a nullable list of story items plus paging metadata. Every
 * nested type is Parcelable, so it can be passed in a Bundle or Intent.
 */
package com.obdavex.mva.quests.stories.data.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null and are set by Gson through reflection, so either one stays null
 * when the JSON leaves it out.
 */
class StoriesApiResponse {
  val data: List<StoriesAPIModel>? = null

  val meta: StoriesMetaModel? = null


  @Parcelize
  data class StoriesAPIModel (
    val author: StoriesAuthor?,
    val country: StoriesCountry?,
    val excerpt: String?,
    val id: Int?,
    val locale: String?,
    val rating: Float?,
    val review: String?,
    val title: String?,
    val media: StoriesMedia?,
    @field:SerializedName("media_list")
    val mediaList: List<StoriesMedia>?,
    val video: StoriesVideo?
  ): Parcelable

  @Parcelize
  data class StoriesAuthor (
    val designation: String?,
    val location: String?,
    val name: String?
  ): Parcelable

  @Parcelize
  data class StoriesCountry (
    @field:SerializedName("iso3_code")
    val iso3Code: String,
    @field:SerializedName("iso2_code")
    val iso2Code: String,
    val name: String
  ): Parcelable

  @Parcelize
  data class StoriesMedia (
    val url: String?
  ): Parcelable

  @Parcelize
  data class StoriesVideo (
    val url: String?
  ): Parcelable

  /**
   * Every field is nullable, so callers must handle missing paging values before comparing
   * currentPage with lastPage.
   */
  @Parcelize
  data class StoriesMetaModel(
    @field:SerializedName("current_page")
    val currentPage: Int?,
    @field:SerializedName("last_page")
    val lastPage: Int?,
    @field:SerializedName("per_page")
    val perPage: Int?,
    val total: Int?
  ): Parcelable
}
