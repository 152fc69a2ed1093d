/*
 * Room type converters that store lists of CxnPersonEntity or PersonSearchResultEntity as JSON
 * text through Gson, one read and write pair per element type. Writers return an empty string if
 * serialization throws; readers do not catch.
 */
package com.obdavex.mva.database.entities.person

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity

class PersonDataConverter {

  @TypeConverter
  fun toPeopleList(value: String): ArrayList<CxnPersonEntity> {
    // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson builds
    // CxnPersonEntity objects rather than maps.
    return Gson().fromJson(
        value, object : TypeToken<ArrayList<CxnPersonEntity>>() {}.type
    )
  }

  @TypeConverter
  fun fromPeopleList(list: ArrayList<CxnPersonEntity>): String {
    return try {
      val type = object : TypeToken<ArrayList<CxnPersonEntity>>() {}.type
      Gson().toJson(list, type)
    } catch (e: Exception) {
      ""
    }
  }

  @TypeConverter
  fun toPeopleSearchResult(value: String): ArrayList<PersonSearchResultEntity> {
    return Gson().fromJson(
        value, object : TypeToken<ArrayList<PersonSearchResultEntity>>() {}.type
    )
  }

  @TypeConverter
  fun fromSearchResultList(list: ArrayList<PersonSearchResultEntity>): String {
    return try {
      // Captures the element type so each item is written as a PersonSearchResultEntity.
      val type = object : TypeToken<ArrayList<PersonSearchResultEntity>>() {}.type
      Gson().toJson(list, type)
    } catch (e: Exception) {
      ""
    }
  }
}
