package unnamed

import com.obdavex.mva.core.common.Promotion

/**
 * Opens the referral (invite a friend) flow, from referrerSource, at deeplinkPathItem when given.
 */
data class OpenReferral(
    val referrerSource: String,
    val deeplinkPathItem: String? = null,
    val promotion: Promotion? = null,
) : DeeplinkAction()
