/*
 * Models a three-level quiz tree as a sealed hierarchy: CategoryModel wraps CategoryData, whose
 * categories each hold growth areas, each holding outcomes.
 */
package com.obdavex.mva.onramp.data.api

sealed class OnRampQuizAPIModel {
  data class CategoryModel(val data: com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel.CategoryData) : OnRampQuizAPIModel()

  data class CategoryData(val categories: List<com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel.Category>) : OnRampQuizAPIModel()

  /**
   * growthAreas is a var, so a category's list can be replaced after construction; defaults give
   * id 0, empty name and no areas.
   */
  data class Category(val id: Int = 0,val name: String = "",var growthAreas: List<com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel.GrowthArea> = listOf()) : OnRampQuizAPIModel()

  data class GrowthArea(val id: Int = 0,val name: String = "",val outcomes: List<com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel.OutCome> = listOf()) : OnRampQuizAPIModel()

  data class OutCome(val id: Int = 0,val name: String = "") : OnRampQuizAPIModel()

}
