package com.obdavex.mva.onramp

import com.obdavex.module_profile.model.OnRampOutcomesModel
import com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel.Category
import com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel.GrowthArea
import com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel.OutCome
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

// On-ramp quiz: the categories offered are those with growth areas that have outcomes, nothing preselected.
class OnRampQuizRepositoryTest {

  private fun repository(categories: List<Category>) = OnRampQuizRepositoryImpl(object : OnRampQuizRemoteDataSource {
    override suspend fun fetchCategories() = categories
    override suspend fun getSelectedOutcomes() = emptyList<OnRampOutcomesModel.Outcome>()
    override suspend fun submitOutcomes() = false
  })

  @Test
  fun quizOffersOnlyGrowthAreasWithOutcomes() = runBlocking {
    val calm = GrowthArea(1, "Calm", listOf(OutCome(10, "Sleep better")))
    val empty = GrowthArea(2, "Empty", emptyList())
    val categories = repository(listOf(Category(1, "Mind", listOf(calm, empty)), Category(2, "Body", listOf(empty)))).fetchCategories()

    assertEquals(listOf("Mind"), categories.map { it.name })
    val area = categories.single().growthAreas.single()
    assertEquals("Calm", area.name)
    assertEquals(listOf(10), area.outComes.map { it.id })
    assertFalse(area.isSelected || area.outComes.single().isSelected)
  }
}
