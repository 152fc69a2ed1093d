/*
 * Acts as a function reference bound to a MultiTouchViewPager, serving as its
 * onPageScrollStateChanged(Int) callback. Name, owner and signature describe that target, and
 * invoking it sets the pager's h.
 */
package unnamed

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class PageScrollStateHandler(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function1<Int, Any?> {
    override val name: String
        get() = "onPageScrollStateChanged"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MultiTouchViewPager::class.java)

    override fun getSignature(): String = "onPageScrollStateChanged(I)V"

    override fun invoke(state: Int) {
        // The cast throws if the bound receiver is not a MultiTouchViewPager.
        val pager = receiver as MultiTouchViewPager
        // a scroll state of 0 means the pager is idle
        pager.h = state == 0
    }
}
