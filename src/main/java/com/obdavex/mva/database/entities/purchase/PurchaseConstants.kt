/*
 * Holds the store name stamped on receipts built from a bundle identifier alone.
 */
package com.obdavex.mva.database.entities.purchase

object PurchaseConstants {
    const val GOOGLE_PLAY_STORE = "google_play_store"
}
