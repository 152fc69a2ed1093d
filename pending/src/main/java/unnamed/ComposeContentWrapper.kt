/*
 * Wraps a three-argument function as a two-argument one, and the integer kind decides how the two
 * incoming arguments reach the wrapped call. Kinds 1, 5 and 7 call content directly with a string,
 * an int and a boolean, and return Unit. Kinds 0, 2, 3, 4, 6, 8 and 9 pass content, a Composer and
 * changed flags to a static helper and return its result. Any other kind runs content itself as a
 * composable body.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.DrawerKt
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposeContentWrapper(content: Function3<*, *, *, *>, kind: Int) : Function2<Any?, Any?, Any?> {

	val kind :Int = kind
	val content :Function3<*, *, *, *> = content
	override fun invoke(obj: Any?, obj2: Any?): Any? {
		@Suppress("UNCHECKED_CAST")
		val content = this.content as Function3<Any?, Any?, Any?, Unit>;
		when(this.kind) {
			1 -> {
				content(obj as String, -1, obj2 as Boolean)
				return Unit
			}
			5 -> {
				content(obj as String, -1, obj2 as Boolean)
				return Unit
			}
			7 -> {
				// Kind 7 passes the prompt's text, the int argument plus one (0 becomes 1), and
				// always true.
				content((obj as SuggestedPromptData).text, obj2 as Int + 1, true)
				return Unit
			}
			0 -> {
				return AppBarKt.e(content, obj as Composer, obj2 as Int)
			}
			2 -> {
				return BottomSheetScaffoldKt.j(content, obj as Composer, obj2 as Int)
			}
			3 -> {
				return DrawerKt.h(content, obj as Composer, obj2 as Int)
			}
			4 -> {
				return DrawerKt.k(content, obj as Composer, obj2 as Int)
			}
			6 -> {
				return FlowLayoutKt.b(content, obj as Composer, obj2 as Int)
			}
			8 -> {
				return ModalBottomSheetKt.b(content, obj as Composer, obj2 as Int)
			}
			9 -> {
				return ScaffoldKt.a(content, obj as Composer, obj2 as Int)
			}
			else -> {
				val composer = obj as Composer
				val changed = obj2 as Int
				// The body runs unless the low two bits of changed equal 2 and the composer allows
				// skipping; for example, changed 6 gives 6 and 3 = 2.
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(-1673196193, changed, -1, "com.obdavex.uicomponents.compose.SingleRowWithOverflow.<anonymous>.<anonymous>.<anonymous>.measureItem.<anonymous> (SingleRowWithOverflow.kt:35)")
					}
					content(0, composer, 0)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					// The skipped path must still close the current group, so the composer stays
					// in step with the tree.
					composer.skipToGroupEnd()
				}
				return Unit
			}
		}
	}
}
