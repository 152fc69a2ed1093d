/*
 * Room type converters that turn meditation entity fields into JSON strings for storage and back
 * again, using Gson. Each type has one pair of converters. The list writers build a TypeToken so
 * Gson keeps the element type, and they store an empty string if Gson throws. The single-object
 * writers map null to a null column. On reading, a null column becomes a default OVMedia or
 * OVResource, but it stays null for MVDownload.
 */
package com.obdavex.mva.database.entities.meditation

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity

class MeditationsDataConverter {

  /**
   * Writes the resource list as a JSON array. Any exception during serialization is caught and an
   * empty string is stored instead.
   */
  @TypeConverter
  fun fromMeditationResource(list: List<QuestMeditationsEntity.Resource>): String =
    try {
      val gson = Gson()
      // The anonymous TypeToken subclass keeps List<QuestMeditationsEntity.Resource> available at
      // runtime, which type erasure would otherwise lose.
      val type = object : TypeToken<List<QuestMeditationsEntity.Resource>>() {}.type
      gson.toJson(list, type)
    } catch (ex: Exception) {
      ""
    }

  /**
   * This reader has no try/catch, so malformed JSON reaches the Room caller as a Gson exception.
   */
  @TypeConverter
  fun toMeditationResource(value: String): List<QuestMeditationsEntity.Resource> {
    val gson = Gson()
    val type = object : TypeToken<List<QuestMeditationsEntity.Resource>>() {}.type
    return gson.fromJson(value, type)
  }

  @TypeConverter
  fun fromOvSeriesList(list: List<OVSeries>): String =
    try {
      val gson = Gson()
      val type = object : TypeToken<List<OVSeries>>() {}.type
      gson.toJson(list, type)
    } catch (ex: Exception) {
      ""
    }

  @TypeConverter
  fun toOvSeriesList(value: String): List<OVSeries> {
    val gson = Gson()
    val listType =
      object : TypeToken<List<OVSeries>>() {}.type
    return gson.fromJson(value, listType)
  }

  @TypeConverter
  fun fromOVMedia(ovMedia: OVMedia?): String? {
    return if (ovMedia == null) null else Gson().toJson(ovMedia)
  }

  /**
   * A null column gives a fresh OVMedia() rather than null, so callers get an object. A non-null
   * string must hold a JSON object.
   */
  @TypeConverter
  fun convertToOVMedia(value: String?): OVMedia {
    value ?: return OVMedia()
    val gson = Gson()
    return gson.fromJson(value, object : TypeToken<OVMedia>() {}.type)
  }

  @TypeConverter
  fun fromOvMediaList(list: List<OVMedia>): String =
    try {
      val gson = Gson()
      val type = object : TypeToken<List<OVMedia>>() {}.type
      gson.toJson(list, type)
    } catch (ex: Exception) {
      ""
    }

  @TypeConverter
  fun toOvMediaList(value: String): List<OVMedia> {
    val gson = Gson()
    val listType =
      object : TypeToken<List<OVMedia>>() {}.type
    return gson.fromJson(value, listType)
  }

  /**
   * This pair uses ArrayList rather than List in both directions, so the entity field must be
   * declared as ArrayList<MediaTag> for Room to match it.
   */
  @TypeConverter
  fun fromMediaTagList(list: ArrayList<MediaTag>): String? =
    try {
      val gson = Gson()
      val type = object : TypeToken<ArrayList<MediaTag>>() {}.type
      gson.toJson(list, type)
    } catch (ex: Exception) {
      ""
    }

  @TypeConverter
  fun toMediaTagList(value: String): ArrayList<MediaTag> {
    val gson = Gson()
    val listType =
      object : TypeToken<ArrayList<MediaTag>>() {}.type
    return gson.fromJson(value, listType)
  }

  @TypeConverter
  fun fromOvResource(ovDownload: OVResource?): String? {
    return if (ovDownload == null) null else Gson().toJson(ovDownload)
  }

  @TypeConverter
  fun convertToOvResource(value: String?): OVResource {
    value ?: return OVResource()
    val gson = Gson()
    return gson.fromJson(value, object : TypeToken<OVResource>() {}.type)
  }

  @TypeConverter
  fun fromMVDownload(mvDownload: MVDownload?): String? {
    return if (mvDownload == null) null else Gson().toJson(mvDownload)
  }

  /**
   * Unlike the OVMedia and OVResource readers, this one leaves a null column as null, which
   * matches its nullable return type.
   */
  @TypeConverter
  fun convertToMVDownload(value: String?): MVDownload? {
    value ?: return null
    val gson = Gson()
    return gson.fromJson(value, object : TypeToken<MVDownload>() {}.type)
  }
}
