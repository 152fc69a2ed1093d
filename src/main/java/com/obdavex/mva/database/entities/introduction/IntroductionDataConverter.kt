/*
 * Converts the nested IntroductionCard field types to and from JSON text with Gson so that Room
 * can keep them in text columns. Each write method builds a new Gson and serializes, using a
 * TypeToken where the type is generic. Each read method hands the text and a matching TypeToken
 * type to the fromJson extension. The DAO implementation calls only the spoken-language list and
 * city pairs.
 */
package com.obdavex.mva.database.entities.introduction

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.City
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.SpokenLanguage
import unnamed.fromJson

class IntroductionDataConverter {
  @TypeConverter
  fun fromSpokenLanguage(value: SpokenLanguage?): String {
    return Gson().toJson(value)
  }

  @TypeConverter
  fun convertToSpokenLanguage(value: String): SpokenLanguage? =
    value.fromJson<SpokenLanguage>(object : TypeToken<SpokenLanguage>() {}.type)

  @TypeConverter
  fun fromSpokenLanguageList(list: List<SpokenLanguage>?): String? =
    try {
      val gson = Gson()
      // The anonymous TypeToken subclass captures List<SpokenLanguage>, since a plain List class
      // would lose the element type at runtime.
      val type = object : TypeToken<List<SpokenLanguage>>() {}.type
      gson.toJson(list, type)
    } catch (e: Exception) {
      ""
    }

  @TypeConverter
  fun toSpokenLanguageList(value: String): List<SpokenLanguage>? =
    value.fromJson<List<SpokenLanguage>>(object : TypeToken<List<SpokenLanguage>>() {}.type)

  @TypeConverter
  fun fromCity(value: City?): String {
    return Gson().toJson(value)
  }

  @TypeConverter
  fun convertToCity(value: String): City? {
    return value.fromJson<City>(object : TypeToken<City>() {}.type)
  }

  @TypeConverter
  fun fromIntroductionCardList(list: ArrayList<IntroductionCard>): String? = try {
    val gson = Gson()
    val type = object : TypeToken<ArrayList<IntroductionCard>>() {}.type
    gson.toJson(list, type)
  } catch (e: Exception) {
    ""
  }

  @TypeConverter
  fun toIntroductionCardList(value: String): ArrayList<IntroductionCard>? {
    return value.fromJson<ArrayList<IntroductionCard>>(object : TypeToken<ArrayList<IntroductionCard>>() {}.type)
  }
}
