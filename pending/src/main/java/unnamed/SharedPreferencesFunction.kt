/*
 * A callable that carries JS calls through to the shared preferences of the Engagement held by
 * wrapper, with the id fixed at construction choosing the operation. Arguments are turned into
 * strings with toString, reads answer JSNull.VALUE when nothing is found, and writes return null.
 */
package unnamed

import androidx.core.content.edit
import com.amplitude.quickjs.wrapper.JSNull

/**
 * Storage call exposed to JS, backed by shared preferences.
 * id: 0 get item, 1 set item, 2 remove item, 3 key at index, otherwise clear.
 */
internal class SharedPreferencesFunction2(
	private val wrapper: DataWrapper,
	private val id: Int,
) : Function1<Array<out Any>, Any?> {
	override fun invoke(args: Array<out Any>): Any? {
		when (id) {
			0 -> {
				if (args.isEmpty()) return JSNull.VALUE
				val key = args[0].toString()
				// wrapper.data must be an Engagement or the cast throws, and a null environment
				// turns every branch into a no-op.
				val environment = (wrapper.data as Engagement).environment
				if (environment != null) {
					val value = environment.preferences().getString(key, null)
					if (value != null) return value
				}
				return JSNull.VALUE
			}

			1 -> {
				// With fewer than two arguments nothing is stored, just as branch 2 does nothing
				// without a key.
				if (args.size >= 2) {
					val key = args[0].toString()
					val value = args[1].toString()
					val environment = (wrapper.data as Engagement).environment
					if (environment != null) {
						environment.preferences().edit {
							putString(key, value)
							apply()
						}
					}
				}
				return null
			}

			2 -> {
				if (args.isNotEmpty()) {
					val key = args[0].toString()
					val environment = (wrapper.data as Engagement).environment
					if (environment != null) {
						environment.preferences().edit {
							remove(key)
							apply()
						}
					}
				}
				return null
			}

			3 -> {
				if (args.isEmpty()) return JSNull.VALUE
				// Example: args ["1"] with keys {a, b} yields whichever key the getAll map
				// iterates second, while a non-numeric or out-of-range index yields JSNull.
				val index = args[0].toString().toIntOrNull() ?: return JSNull.VALUE
				val environment = (wrapper.data as Engagement).environment
				if (environment != null) {
					val key = environment.preferences().all.keys.toList().getOrNull(index)
					if (key != null) return key
				}
				return JSNull.VALUE
			}

			else -> {
				val environment = (wrapper.data as Engagement).environment
				if (environment != null) {
					environment.preferences().edit {
						clear()
						apply()
					}
				}
				return null
			}
		}
	}
}
