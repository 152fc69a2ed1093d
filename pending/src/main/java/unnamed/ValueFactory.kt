/*
 * Picks a zero-argument call by the integer id given at construction and returns its result each
 * time invoke runs. Ids 0 to 5 reach Compose typography and Braze UI helpers, 6 builds a new
 * mutableStateOf(true), and 7 onward reach Braze event, trigger and dispatch members.
 */
package unnamed

import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.mutableStateOf
import com.braze.ui.support.ViewUtils
import com.braze.ui.support.WebViewUtilsKt

class ValueFactory(private val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Any id without its own branch, such as 29 or a negative number, falls to the last call.
        return when (id) {
            0 -> TypographyKt.a()
            1 -> androidx.compose.material.TypographyKt.a()
            2 -> ViewUtils.c()
            3 -> ViewUtils.d()
            4 -> ViewUtils.h()
            5 -> WebViewUtilsKt.a()
            // Only branch that builds a fresh Compose state on each invoke instead of calling a
            // library member.
            6 -> mutableStateOf(true)
            7 -> com.braze.events.internal.dispatchmanager.a.a()
            8 -> com.braze.models.outgoing.event.a.a()
            9 -> com.braze.models.outgoing.event.a.b()
            10 -> com.braze.triggers.managers.a.b()
            11 -> com.braze.events.a.e()
            12 -> com.braze.events.a.c()
            13 -> com.braze.events.a.d()
            14 -> com.braze.events.a.V()
            15 -> com.braze.events.a.W()
            16 -> com.braze.events.a.a()
            17 -> com.braze.events.a.d0()
            18 -> com.braze.events.a.M()
            19 -> com.braze.events.a.N()
            20 -> com.braze.events.a.b0()
            21 -> com.braze.events.a.f()
            22 -> com.braze.events.a.g()
            23 -> com.braze.events.a.h()
            24 -> com.braze.events.a.i()
            25 -> com.braze.events.a.j()
            26 -> com.braze.events.a.k()
            27 -> com.braze.events.a.l()
            28 -> com.braze.events.a.J()
            else -> com.braze.events.a.K()
        }
    }
}
