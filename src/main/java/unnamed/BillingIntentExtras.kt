package unnamed

/** Intent extra keys that the billing screens read. */
const val INTENT_REFERRER_SOURCE = "referrer_source"
const val INTENT_POST_PURCHASE = "post_purchase_data"
