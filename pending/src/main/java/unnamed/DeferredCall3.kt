/*
 * A zero-argument callback that keeps four untyped values and casts them when invoked, choosing
 * the work by id. Id 0 returns the result of AbstractTypeChecker.h, with p2's d0 applied to p3 as
 * the third argument. Any other id opens the category resources screen and then reports a "card"
 * event with the category title.
 */
package unnamed

import android.content.Context

import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.category.presentation.view.activity.CategoryResourcesActivity

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

class DeferredCall3(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val id: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            // Each cast throws ClassCastException if the stored values do not match the types this
            // id expects.
            0 -> return AbstractTypeChecker.h(
                p1 as TypeCheckerState,
                p2 as TypeSystemContext,
                (p2 as TypeSystemContext).d0(p3 as RigidTypeMarker),
                p4 as RigidTypeMarker,
            )
            else -> {
                // p2 supplies the tab, flag and route passed to the screen launch.
                val cursor = p2 as CategoryUiStateCopy
                CategoryResourcesActivity.Companion.startCategoryResources(
                    p1 as Context,
                    cursor.tab,
                    p3 as MeditationCategory,
                    cursor.flag,
                    cursor.route,
                )
                (p4 as Function2<String, Any?, Unit>)
                    .invoke("card", (p3 as MeditationCategory).title)
                // Unit is returned so that the non-null Any result of Function0 is met.
                return Unit
            }
        }
    }
}
