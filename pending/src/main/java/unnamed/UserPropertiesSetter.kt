/*
 * Suspend lambda that copies a user id and a device id from an identity onto an analytics tracker
 * as user properties, each only when its flag is set. create builds a fresh instance with the same
 * captured values, and invoke runs that instance at once with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class UserPropertiesSetter(
   val setUserId: Boolean,
   val analyticsProvider: Analytics2,
   val identity: Identity,
   val setDeviceId: Boolean,
   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return UserPropertiesSetter(
         this.setUserId, this.analyticsProvider, this.identity, this.setDeviceId, completion as Continuation<Any?>
      )
   }

   override fun invoke(scope: Any?, completion: Any?): Any? {
      return (this.create(scope, completion as Continuation<*>) as UserPropertiesSetter).invokeSuspend(Result.success(Unit))
   }

   override fun invokeSuspend(result: Result<Any?>): Any? {
      val client = this.analyticsProvider.client as AnalyticsClient
      // A failure passed in on resume is rethrown here, before any property is set.
      result.getOrThrow()
      val fallback = ""
      // A null id is still sent, as an empty string; the device branch uses the same empty
      // fallback.
      if (this.setUserId) {
         val userId = this.identity.userId
         (client.tracker as AnalyticsTracker).setUserProperty("user_id", userId ?: "")
      }

      if (this.setDeviceId) {
         val deviceId = this.identity.deviceId
         (client.tracker as AnalyticsTracker).setUserProperty("device_id", deviceId ?: fallback)
      }

      return Unit
   }
}
