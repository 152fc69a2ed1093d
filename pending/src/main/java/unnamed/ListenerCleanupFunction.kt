/*
 * Wraps one of several actions as a single-argument function, choosing the branch by caseIndex
 * fixed at construction. The first constructor stores an owner, a ViewTreeObserver and a pre-draw
 * listener; any non-zero caseIndex then removes that listener when invoked. The second constructor
 * always sets caseIndex to 0 and stores a type constructor and argument list, which invoke passes
 * to KotlinTypeFactory.c together with the refiner it receives, returning null.
 */
package unnamed

import android.view.ViewTreeObserver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class ListenerCleanupFunction : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 for the type path, 1 for an owner cast to dlg, and any other
     * value for an owner read as q5l.
     */
    val caseIndex: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        owner: Any?,
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.first = owner
        this.second = observer
        this.third = listener
    }

    constructor(
        arguments: List<*>,
        memberScope: MemberScope,
        attributes: TypeAttributes,
        constructor: TypeConstructor,
        nullable: Boolean
    ) {
        this.caseIndex = 0
        this.first = constructor
        this.second = arguments
        this.third = memberScope
    }

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Only the refiner comes from the call; the constructor and projection list come
                // from the second constructor.
                val refiner = obj as KotlinTypeRefiner
                @Suppress("UNCHECKED_CAST")
                KotlinTypeFactory.c(first as TypeConstructor, refiner, second as List<TypeProjection>)
                return null
            }
            1 -> {
                val owner = first as dlg
                val observer = second as ViewTreeObserver
                val preDrawListener = third as p5l
                // The captured observer may be dead; fall back to the view's current one.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(preDrawListener)
                } else {
                    // A ViewTreeObserver that is no longer alive throws when its listeners change,
                    // so the current observer is read from the owner's view instead.
                    owner.b.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
                return Unit
            }
            else -> {
                // This branch handles every caseIndex other than 0 and 1. It works like case 1 but
                // reaches the fallback observer through elg.b().
                val resolver = first as q5l
                val observer = second as ViewTreeObserver
                val preDrawListener = third as p5l
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(preDrawListener)
                } else {
                    (resolver as elg).b().viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
                return Unit
            }
        }
    }
}
