/*
 * Holds a receipt string and its signature, both empty by default.
 */
package com.obdavex.mva.model.quests

data class APIProductReceipt(var receipt: String = "", var signature: String = "")
