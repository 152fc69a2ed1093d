/*
 * Tags a Waiter with a user id and forwards every Waiter call to the wrapped delegate.
 */
package unnamed

class UserChildJob(val userId: String?, private val delegate: Waiter) : Waiter by delegate {

	override fun toString(): String = "UserChildJob(userId='$userId')"
}
