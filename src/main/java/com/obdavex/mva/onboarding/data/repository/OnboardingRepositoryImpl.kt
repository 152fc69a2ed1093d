package com.obdavex.mva.onboarding.data.repository

import com.google.firebase.firestore.FirebaseFirestore
import android.app.Application
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.getStringId
import com.obdavex.mva.onboarding.domain.model.OnboardingModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class OnboardingRepositoryImpl(
  private val ctx: Application,
  private val fireStore: FirebaseFirestore,
  private val authHelper: FirebaseAuthHelper
) : OnboardingRepository {
  /**
   * Must match the numbered string pairs, onboarding_title0 to onboarding_title3.
   */
  private val totalPages = 4
  private val prefix = "onboarding_"

  companion object {
    private const val ROOT_COLLECTION = "carousel_2025_storybrand_onboarding_videos"
    private const val PHONE_DOC = "phone"
    private const val TABLET_DOC = "tablet"
    private const val URL_FIELD = "urls"
  }

  /**
   * Throws if any title or highlighted_text resource is missing.
   */
  private fun buildPages(): List<OnboardingModel> =
    (0 until totalPages).map { index ->
      val title = ctx.getStringId(prefix + "title" + index)!!
      val highlighted = ctx.getStringId(prefix + "highlighted_text" + index)!!

      OnboardingModel(title, highlighted)
    }

  /**
   * Any failure, login included, ends in an empty array, never an exception.
   */
  override suspend fun getVideoUrls(): Array<String> =
    runCatching {
      // Without a valid user session there is nothing to load.
      authHelper.loginIfUserNotValid() ||
        return arrayOf()

      // Tablets and phones read separate documents.
      val doc = if (ctx.resources.getBoolean(R.bool.isTablet)) TABLET_DOC else PHONE_DOC

      val snap = fireStore.collection(ROOT_COLLECTION)
        .document(doc)
        .get()
        .await()

      // A missing document or field gives an empty array.
      @Suppress("UNCHECKED_CAST")
      (snap.data?.get(URL_FIELD) as? List<String>)?.toTypedArray() ?: arrayOf()
    }.getOrDefault(arrayOf())

  // Emits the pages right away, then again once the video URLs are known.
  override fun getPages(): Flow<List<OnboardingModel>> = flow {
    val models = buildPages()
    emit(models)

    // URLs match pages by index; with 2 URLs, pages 2 and 3 get an empty URL.
    val urls = getVideoUrls()
    emit(
      models.mapIndexed { index, m ->
        m.copy(videoUrl = urls.getOrElse(index) {""})
      }
    )
  }
}
