package unnamed

import com.appsflyer.AppsFlyerLib

/** Attribution events from here on carry this user id. */
fun setTrackingUserId(userId: String) {
    AppsFlyerLib.getInstance().setCustomerUserId(userId)
}
