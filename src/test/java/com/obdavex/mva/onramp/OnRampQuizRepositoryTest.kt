package com.obdavex.mva.onramp

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI
import com.obdavex.mva.onramp.controller.network.NetworkHelper
import com.obdavex.mva.onramp.data.api.OnRampQuizAPI
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSourceImpl
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// On-ramp quiz through the quiz service (stubs.server on this machine): the categories offered are
// those with growth areas that have outcomes, with only those areas, nothing preselected.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OnRampQuizRepositoryTest {

  @Test
  fun quizOffersOnlyGrowthAreasWithOutcomes() = runBlocking {
    val server = AppServer.start()
    initLoginModule(RuntimeEnvironment.getApplication())
    val api = NetworkHelper.getOnRampService(LoginModule).create(OnRampQuizAPI::class.java)
    val repository = OnRampQuizRepositoryImpl(OnRampQuizRemoteDataSourceImpl(api, LastSelectedOutcomesAPI(), LoginModule))

    val categories = repository.fetchCategories()
    assertEquals(listOf("Mind", "Body", "Soul", "Career Growth", "Relationships", "Entrepreneurship"), categories.map { it.name })
    assertEquals(listOf("Clarity"), categories[0].growthAreas.map { it.name })
    assertEquals(listOf("Rest"), categories[1].growthAreas.map { it.name })
    assertEquals(listOf("Focus", "Calm"), categories[0].growthAreas.single().outComes.map { it.name })
    val area = categories[1].growthAreas.single()
    assertFalse(area.isSelected || area.outComes.single().isSelected)
    server.close()
  }
}
