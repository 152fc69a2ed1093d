/*
 * Streams the pricing-screen copy from Firestore as a Flow that keeps updating. The document path
 * is built in this order: a production or staging collection, then the android document, then a
 * version collection (A–D), then a document named by the device's language code. Each snapshot is
 * parsed into the model. Errors and missing documents are emitted as null. Cancelling the
 * collector removes the listener.
 */
package com.obdavex.mva.quests.sales.data.datasource

import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.categories.presentation.view.activity.ABTestVariant
import com.obdavex.mva.common.environment.AppEnvironment
import com.obdavex.mva.quests.sales.data.firebase.PricingTextModel
import core.helper.common.logging.AppLogger
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive

public class QuestPricingFirestoreDataSourceImpl(
  private val firestore: FirebaseFirestore,
) : QuestPricingFirestoreDataSource {
  public override suspend fun listenToPricingScreenTextUpdates(isPricingFlipped: Boolean): Flow<PricingTextModel?> =
      callbackFlow {
    val pricingDirectory =
        firestore.collection("${if (AppEnvironment.isProduction()) PRICING_PROD_PATH else PRICING_STAGING_PATH}").document(ANDROID)

    // To dowload the pricing page copy based on set variant
    val pricingVersionName = if (isPricingFlipped) {
      VERSION_NAME_D
    } else {
      when (ABTestVariant.getCurrentVariant()) {
        1 -> VERSION_NAME_A
        2 -> VERSION_NAME_B
        3 -> VERSION_NAME_C
        else -> VERSION_NAME_A
      }
    }
    val listener = pricingDirectory.collection("$pricingVersionName")
        .document("${Locale.getDefault().language}")
        .addSnapshotListener { data, error ->
          if (error != null) {
            if (isActive)
              offer(null)

            AppLogger.logError(TAG, "error - ${error.message}")
            return@addSnapshotListener
          }

          // A missing document is emitted as null, just like a listener error. Collectors get a
          // null value in both cases, and the flow stays open.
          if (data == null || !data.exists()) {
            AppLogger.logError(TAG, "error pricing text model is null")

            if (isActive)
              offer(null)
            return@addSnapshotListener
          }
          AppLogger.logInfo(TAG, "pricing text model success")

          if (isActive)
            offer(data.toObject(PricingTextModel::class.java))
        }

    // Keeps the flow open until the collector cancels. It then detaches the Firestore listener so
    // that no more snapshots are delivered.
    awaitClose {
      AppLogger.logError(TAG, "listener removed")
      listener.remove()
    }
  }

  public companion object {
    private const val TAG = "FirebaseFirestoreHelperImpl"
    private const val PRICING_PROD_PATH = "pricing_page_production"
    private const val PRICING_STAGING_PATH = "pricing_page_staging"
    private const val ANDROID = "android"
    private const val VERSION_NAME_A = "A"
    private const val VERSION_NAME_B = "B"
    private const val VERSION_NAME_C = "C"
    private const val VERSION_NAME_D = "D"
  }
}
