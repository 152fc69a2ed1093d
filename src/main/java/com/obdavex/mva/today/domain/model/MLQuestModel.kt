/*
 * Holds one ML quest entry: ids, text, optional author and media fields, enrollment count,
 * ownership and language.
 */
package com.obdavex.mva.today.domain.model

data class MLQuestModel(
    var id: Int,
    var questId: Int,
    var name: String,
    var description: String,
    var coverAssetUrl: String?,
    var author: String?,
    var authorImageUrl: String?,
    var enrollmentsCount: Int,
    var mlModel: String?,
    var type: String?,
    var perpetual: Boolean?,
    val owned: Boolean,
    val language: String
)
