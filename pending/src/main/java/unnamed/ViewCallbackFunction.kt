/*
 * Single-argument callback chosen by mode: 0 passes the value as a List to
 * AmbiguousColumnResolver.c, 1 passes it as a DpRect to j, and any other mode passes a
 * DisposableEffectScope to createDisposeEffect.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.test.j
import androidx.compose.ui.unit.DpRect
import androidx.room.AmbiguousColumnResolver

import com.obdavex.mva.core.compose.view.createDisposeEffect

import kotlin.jvm.internal.Ref

class ViewCallbackFunction(private val ref: Ref.ObjectRef<Any?>, private val mode: Int) : Function1<Any?, Any?> {

	override fun invoke(value: Any?): Any? {
		// If the value's type does not fit the mode, the cast fails.
		return when (mode) {
			0 -> AmbiguousColumnResolver.c(ref, value as List<*>)
			1 -> j(ref, value as DpRect)
			else -> createDisposeEffect(ref, value as DisposableEffectScope)
		}
	}
}
