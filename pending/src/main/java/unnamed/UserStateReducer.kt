/*
 * A two-argument function whose behaviour is chosen by opcode, with one shared instance per opcode
 * from 0 to 22 in the companion. Opcodes 0 to 14 return a Boolean equality test, unwrapping
 * ComparableHolder.value from one or both arguments. Opcode 15 returns 0, and 16 compares two
 * maps. Opcodes 17 to 21 ignore the first argument and build a UserState from the event in the
 * second.
 */
package unnamed

import io.getstream.chat.android.client.clientstate.UserState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class UserStateReducer(val opcode: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    
    /**
     * Each handler's number equals its opcode, so handler22 has no branch of its own and takes the
     * else branch.
     */
    companion object {
        @JvmField val handler0 = UserStateReducer(0)
        @JvmField val handler1 = UserStateReducer(1)
        @JvmField val handler2 = UserStateReducer(2)
        @JvmField val handler3 = UserStateReducer(3)
        @JvmField val handler4 = UserStateReducer(4)
        @JvmField val handler5 = UserStateReducer(5)
        @JvmField val handler6 = UserStateReducer(6)
        @JvmField val handler7 = UserStateReducer(7)
        @JvmField val handler8 = UserStateReducer(8)
        @JvmField val handler9 = UserStateReducer(9)
        @JvmField val handler10 = UserStateReducer(10)
        @JvmField val handler11 = UserStateReducer(11)
        @JvmField val handler12 = UserStateReducer(12)
        @JvmField val handler13 = UserStateReducer(13)
        @JvmField val handler14 = UserStateReducer(14)
        @JvmField val handler15 = UserStateReducer(15)
        @JvmField val handler16 = UserStateReducer(16)
        @JvmField val handler17 = UserStateReducer(17)
        @JvmField val handler18 = UserStateReducer(18)
        @JvmField val handler19 = UserStateReducer(19)
        @JvmField val handler20 = UserStateReducer(20)
        @JvmField val handler21 = UserStateReducer(21)
        @JvmField val handler22 = UserStateReducer(22)
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // The casts are not guarded by type tests, so an argument of the wrong type throws
        // ClassCastException rather than falling through; == compares with equals and is true when
        // both sides are null.
        when (opcode) {
            0 -> return p1 == (p2 as ComparableHolder).value
            1 -> return p1 == p2
            2 -> return p1 == p2
            3 -> return p1 == p2
            4 -> return p1 == p2
            5 -> return p1 == (p2 as ComparableHolder).value
            6 -> return p1 == (p2 as ComparableHolder).value
            // Both sides are unwrapped here, so two distinct holders whose values are both "a"
            // give true.
            7 -> return ((p1 as ComparableHolder).value as Any?) == ((p2 as ComparableHolder).value as Any?)
            8 -> return ((p1 as ComparableHolder).value as Any?) == ((p2 as ComparableHolder).value as Any?)
            9 -> return ((p1 as ComparableHolder).value as Any?) == p2
            10 -> return ((p1 as ComparableHolder).value as Any?) == p2
            11 -> return ((p1 as ComparableHolder).value as Any?) == ((p2 as ComparableHolder).value as Any?)
            12 -> return ((p1 as ComparableHolder).value as Any?) == ((p2 as ComparableHolder).value as Any?)
            13 -> return ((p1 as ComparableHolder).value as Any?) == p2
            14 -> return ((p1 as ComparableHolder).value as Any?) == p2
            15 -> return 0
            16 -> {
                val thisGroupProperties = p1 as Map<Any, Any>
                val otherGroupProperties = p2 as Map<Any, Any>
                // The arguments are passed in reverse order, with the second map first.
                return MapUtils.compareGroupProperties(otherGroupProperties, thisGroupProperties)
            }
            17 -> {
                val event = p2 as UserSetEvent
                return UserState.UserSet(event.user)
            }
            18 -> {
                val event = p2 as nyk
                return UserState.AnonymousUserSet(event.a)
            }
            19 -> {
                val event = p2 as UserSetWithIdEvent
                return UserState.UserSet(event.user)
            }
            // Opcode 20 returns NotSet whatever its arguments, as does any opcode without a
            // branch.
            20 -> return UserState.NotSet
            21 -> {
                // Opcode 19 reads the same event type, but this branch builds an AnonymousUserSet
                // from its user instead.
                val event = p2 as UserSetWithIdEvent
                return UserState.AnonymousUserSet(event.user)
            }
            else -> return UserState.NotSet
        }
    }
}
