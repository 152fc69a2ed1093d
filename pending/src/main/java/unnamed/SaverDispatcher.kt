/*
 * Dispatches a two-argument call to one of many save or serializer-building routines, chosen by
 * the fixed _arity. Codes 0 to 24, except 21 and 22, cast the pair to a SaverScope and a Compose
 * text, scroll or text-field value and pass it to a matching static function. Codes 21 and 22
 * build kotlinx serialization serializers for a class and its type arguments. Code 25 onward act
 * as folding steps over coroutine context elements. Every branch casts without checks, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class SaverDispatcher(val _arity: Int) : (Any?, Any?) -> Any? {
    /**
     * _arity is fixed at construction, so one instance always serves a single branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (_arity) {
        0 -> SaversKt.h0(p1 as SaverScope, p2 as TextDirection)
        1 -> SaversKt.c(p1 as SaverScope, p2 as Hyphens)
        2 -> SaversKt.m(p1 as SaverScope, p2 as FontStyle)
        3 -> SaversKt.i(p1 as SaverScope, p2 as FontSynthesis)
        4 -> SaversKt.N(p1 as SaverScope, p2 as TextUnit)
        5 -> SaversKt.t(p1 as SaverScope, p2 as LinkAnnotation.Clickable)
        6 -> SaversKt.u(p1 as SaverScope, p2 as TextUnitType)
        7 -> SaversKt.K(p1 as SaverScope, p2 as Offset)
        8 -> SaversKt.Q(p1 as SaverScope, p2 as AnnotatedString.Range<*>)
        9 -> SaversKt.M(p1 as SaverScope, p2 as LocaleList)
        10 -> SaversKt.a0(p1 as SaverScope, p2 as Locale)
        11 -> SaversKt.l(p1 as SaverScope, p2 as LineHeightStyle)
        12 -> SaversKt.O(p1 as SaverScope, p2 as LineHeightStyle.Alignment)
        13 -> SaversKt.R(p1 as SaverScope, p2 as LineHeightStyle.Trim)
        14 -> SaversKt.V(p1 as SaverScope, p2 as LineHeightStyle.Mode)
        15 -> SaversKt.r(p1 as SaverScope, p2 as VerbatimTtsAnnotation)
        16 -> SaversKt.e0(p1 as SaverScope, p2 as ParagraphStyle)
        17 -> SaversKt.H(p1 as SaverScope, p2 as UrlAnnotation)
        18 -> SaversKt.j(p1 as SaverScope, p2 as SpanStyle)
        19 -> SaversKt.s(p1 as SaverScope, p2 as TextLinkStyles)
        20 -> ScrollState.b(p1 as SaverScope, p2 as ScrollState)
        21 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<*>
            // The !! throws NullPointerException when no serializer list is returned for the given
            // types.
            val serializers = SerializerResolution.serializersForTypes(SerializersModuleDefaults.empty, types, true)!!
            SerializerResolution.parameterizedSerializer(clazz, serializers, TypeListLambda(types, 1))
        }
        22 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<*>
            val serializers = SerializerResolution.serializersForTypes(SerializersModuleDefaults.empty, types, true)!!
            val serializer: KSerializer<Any>? =
                SerializerResolution.parameterizedSerializer(clazz, serializers, ListArgumentLambda(types, 15))
            // A null serializer stays null; otherwise it is wrapped so that it also accepts null
            // values.
            serializer?.nullable
        }
        23 -> TextFieldScrollerPosition.a(p1 as SaverScope, p2 as TextFieldScrollerPosition)
        24 -> TextFieldValue.a(p1 as SaverScope, p2 as TextFieldValue)
        25 -> {
            // Counts thread context elements; while there is only one, the element itself is kept.
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Example: p1 null counts as 1 and returns 2, p1 0 returns the element, and p1 3
                // returns 4.
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                // Elements that are not thread context elements leave the accumulator unchanged.
                p1
            }
        }
        26 -> {
            // Keeps the first thread context element found.
            var found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            if (found == null) {
                // Once found is non-null, later elements are ignored; elements that are not thread
                // context elements give null until one appears.
                found = element as? ThreadContextElement<*>
            }
            found
        }
        else -> {
            val state = p1 as ThreadState
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // updateThreadContext returns the prior value, which is stored at the same index
                // as its element, so values and elements stay paired.
                val oldState = element.updateThreadContext(state.context)
                val i = state.index
                state.values[i] = oldState
                state.elements[i] = element
                // index advances only for thread elements, so the arrays must have room for each
                // of them.
                state.index = i + 1
            }
            // The same state object is returned, so the fold threads it through every element.
            state
        }
    }
}
