/*
 * Routes a two-argument call to one of several fixed targets chosen by kind, and always passes the
 * stored content function along. Most kinds treat the arguments as a Composer and an Int of
 * changed flags, and forward them to a Material or saver helper. Kinds 7, 8 and 14 call content
 * directly with the two arguments. Kind 6 is an inline composable body that shows a toolbar. Any
 * kind outside 0 to 14 falls through to the tab helper.
 */
package unnamed

import androidx.compose.material.AlertDialogKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.NavigationRailKt
import androidx.compose.material.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.MapSaverKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposableDispatcher2(
    val kind: Int,
    val content: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return l@ AlertDialogKt.a(p1 as Composer, p2 as Int, content)
            1 -> return l@ AlertDialogKt.f(p1 as Composer, p2 as Int, content)
            2 -> return l@ AlertDialogKt.h(p1 as Composer, p2 as Int, content)
            3 -> return l@ AlertDialogKt.g(p1 as Composer, p2 as Int, content)
            4 -> return l@ AppBarKt.i(p1 as Composer, p2 as Int, content)
            5 -> return l@ BottomNavigationKt.j(p1 as Composer, p2 as Int, content)
            6 -> {
                val it = p1 as Composer
                val it2 = p2 as Int
                // The low two bits equal to 2 mean that no parameter changed, so the composer may
                // skip. For example, p2 = 2 gives 2 and 3 = 2, which allows a skip, while p2 = 3
                // forces execution.
                if (it.shouldExecute(it2 and 3 != 2, it2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1075339290, it2, -1, "com.obdavex.mva.onboarding.presentation.view.composables.EmailSignUpScreen.<anonymous> (EmailSignUpScreen.kt:93)")
                    }
                    val invalid = it.changed(content)
                    var rememberedValue = it.rememberedValue()
                    // The callback that wraps content is rebuilt only when content changed or
                    // nothing was remembered yet, so the toolbar gets the same instance across
                    // recompositions.
                    if (invalid || rememberedValue == Composer.Empty) {
                        rememberedValue = SearchEventCallback(5, content)
                        it.updateRememberedValue(rememberedValue)
                    }
                    InfoText.ToolbarV2(null, null, null, false, false, 0L, 0L, null, 0L, null, null, rememberedValue as Function1<Any?, Any?>, it, 0, 0, 2047)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    return Unit
                } else {
                    // When the body is skipped, the composer jumps past this group and keeps the
                    // toolbar output from the last execution.
                    it.skipToGroupEnd()
                    return Unit
                }
            }

            // This returns Unit whatever content returns, as kinds 8 and 14 do too.
            7 -> {
                content.invoke(p1 as Set<*>, p2 as String?); return Unit;
            }

            8 -> {
                content.invoke(p1 as String, p2 as String); return Unit;
            }

            9 -> return l@ FloatingActionButtonKt.c(p1 as Composer, p2 as Int, content)
            10 -> return l@ FloatingActionButtonKt.f(p1 as Composer, p2 as Int, content)
            // Kind 11 is the only one that passes p2 on uncast and puts content first.
            11 -> return l@ MapSaverKt.b(content, p1 as SaverScope, p2)
            12 -> return l@ MaterialThemeKt.b(p1 as Composer, p2 as Int, content)
            13 -> return l@ NavigationRailKt.k(p1 as Composer, p2 as Int, content)
            14 -> {
                content.invoke(p1 as String, p2 as String); return Unit
            }

            else -> return l@ TabKt.a(p1 as Composer, p2 as Int, content)
        }
    }
}
