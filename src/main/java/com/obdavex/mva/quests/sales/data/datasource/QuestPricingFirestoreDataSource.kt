package com.obdavex.mva.quests.sales.data.datasource

import com.obdavex.mva.quests.sales.data.firebase.PricingTextModel
import kotlinx.coroutines.flow.Flow

/**
 * Fetches the pricing screen copy/text from Firestore.
 */
public interface QuestPricingFirestoreDataSource {
  /**
   * Emits null, not an error, when the copy is missing or fails to load.
   */
  public suspend fun listenToPricingScreenTextUpdates(isPricingFlipped: Boolean): Flow<PricingTextModel?>
}
