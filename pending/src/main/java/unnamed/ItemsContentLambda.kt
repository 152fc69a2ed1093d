/*
 * Supplies composable content as one four-argument function whose branch is fixed by type. Type 0
 * forwards to animatedBadgeContent for an unlocked badge inside an AnimatedContentScope, and any
 * other type renders one popup option row of a lazy list. Both branches close over the same items
 * list and onClick, and cast their untyped parameters, so callers must pass arguments in the order
 * each branch expects.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.obdavex.mva.core.compose.nextgen.animatedBadgeContent
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge

/** Composable content for animated badges or popup option items, selected by [type]. */
class ItemsContentLambda(
    @JvmField val items: List<*>,
    @JvmField val onClick: Function0<*>,
    @JvmField val type: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (type) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val badge = p2 as UnlockedAchievementBadge
                val composer = p3 as Composer
                val changed = p4 as Int
                return animatedBadgeContent(items, this.onClick, scope, badge, composer, changed)
            }
            else -> {
                // The scope is only type-checked and is not used afterwards.
                p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // When the caller left the index bits (0x30) unset, the index is compared with the
                // previous composition: 32 if it changed, 16 if not. For example, changed 0 with
                // an unchanged index becomes 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // The first argument is false only when (changed and 0x91) equals 144. With
                // changed 16 the masked value is 16, so the argument is true; the lowest bit is
                // passed as the second argument.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1608541827, changed, -1,
                            "com.exampleco.connections.features.community.singlepost.presentation.view.PostOptionsMenuPopupView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostOptionsPopupView.kt:53)"
                        )
                    }
                    // The index must lie within items and that element must be a PostOptionItem,
                    // or this line throws.
                    val item = items[index] as PostOptionItem
                    val onClick = this.onClick
                    val onClickChanged = composer.changed(onClick)
                    // The click wrapper is remembered across recompositions and rebuilt only when
                    // onClick changed or no value was stored yet, so the row gets the same
                    // callback instance otherwise.
                    var callback = composer.rememberedValue()
                    if (onClickChanged || callback == Composer.Empty) {
                        callback = InvokeCallbackLambda(onClick, 18)
                        composer.updateRememberedValue(callback)
                    }
                    PostPopupOptionItemView(item, callback as Function0<*>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When execution is skipped, the group's previous content is kept and this
                    // call renders nothing new.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
