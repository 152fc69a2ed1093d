package com.obdavex.mva.profile.language_settings

import android.app.Application
import androidx.room.Room
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.profile.language_settings.data.api.LanguageResponse.LanguageModelResponse
import com.obdavex.mva.profile.language_settings.data.datasource.local.LanguageSearchLocalDataSourceImpl
import com.obdavex.mva.profile.language_settings.data.datasource.remote.LanguageSearchRemoteDataSource
import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Language settings: the fetched languages replace the stored ones in the app's database, come back
// sorted by name, and are searched by part of their name.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSearchRepositoryTest {

  @Test
  fun fetchedLanguagesReplaceTheStoredOnesAndAreSearchedByName() = runBlocking {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries()
      .build()
    try {
      var served = listOf(LanguageModelResponse(1, "French", "fr"), LanguageModelResponse(2, "English", "en"))
      val repository = LanguageSearchRepositoryImpl(
        LanguageSearchLocalDataSourceImpl(db.languageDao()),
        object : LanguageSearchRemoteDataSource { override suspend fun getAllLanguage() = served }
      )
      assertEquals(listOf("English", "French"), repository.getLanguages().map { it.name })

      served = listOf(LanguageModelResponse(3, "German", "de"), LanguageModelResponse(null, "Finnish", "fi"))
      assertEquals(listOf(0 to "fi", 3 to "de"), repository.getLanguages().map { it.id to it.code })
      assertEquals(listOf("German"), repository.getLanguagesFromDB("erm").map { it.name })
      assertEquals(emptyList<String>(), repository.getLanguagesFromDB("French").map { it.name })
    } finally {
      db.close()
    }
  }
}
