/*
 * Gives each class its own SoftLazy, created on first lookup.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftClassValueCache : ClassValue<SoftLazy>() {
	public override fun computeValue(type: Class<*>): SoftLazy {
		return SoftLazy().apply {
			reference = SoftReference(null)
		}
	}
}
