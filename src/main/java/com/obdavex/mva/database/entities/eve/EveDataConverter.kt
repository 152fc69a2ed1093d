/*
 * Converts author lists, URL lists, recommendation payloads and recommendation lists to and from
 * JSON strings so Room can store each in one column. A single Gson instance, built once per
 * converter, serves every conversion and knows three registered subtypes of the recommendation
 * payload type.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.database.utils.RuntimeTypeAdapterFactory

class EveDataConverter {

    private val gson : Gson
    init {
        val gsonBuilder = GsonBuilder()
        // Each subtype is registered under a string label, which lets the base type be written and
        // read back as its concrete subtype.
        val adapter = RuntimeTypeAdapterFactory<EveRecommendationDataEntity>()
        adapter.registerSubtype(EveRecommendationDataEntity.Lesson::class.java, "lesson")
        adapter.registerSubtype(EveRecommendationDataEntity.Quest::class.java, "quest")
        adapter.registerSubtype(EveRecommendationDataEntity.Resource::class.java, "resource")
        gsonBuilder.registerTypeAdapterFactory(adapter)
        gson = gsonBuilder.create()
    }

    @TypeConverter
    fun fromAuthorList(authors: List<AuthorEntity>) : String = gson.toJson(authors)

    @TypeConverter
    fun toAuthorList(data: String) : List<AuthorEntity> =
        gson.fromJson(data, object : TypeToken<List<AuthorEntity>>() {}.type)

    @TypeConverter
    fun fromEveUrlList(urls: List<EveUrlEntity>) : String = gson.toJson(urls)

    @TypeConverter
    fun toEveUrlList(data: String) : List<EveUrlEntity> =
        gson.fromJson(data, object : TypeToken<List<EveUrlEntity>>() {}.type)

    @TypeConverter
    fun fromRecommendationData(data: EveRecommendationDataEntity) : String = gson.toJson(data)

    @TypeConverter
    fun toRecommendationData(data: String) : EveRecommendationDataEntity =
        gson.fromJson(data, object : TypeToken<EveRecommendationDataEntity>() {}.type)

    @TypeConverter
    fun fromRecommendationList(recommendations: List<EveRecommendationEntity>) : String = gson.toJson(recommendations)

    @TypeConverter
    fun toRecommendationList(data: String) : List<EveRecommendationEntity> =
        gson.fromJson(data, object : TypeToken<List<EveRecommendationEntity>>() {}.type)
}
