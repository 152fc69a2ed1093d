/*
 * Packs many unrelated one-argument lambdas into one class: selector, fixed at construction,
 * chooses the body that invoke runs, and first and second hold what that body captured. Most
 * branches treat the argument as an index into the list in second and pass the element, sometimes
 * with the index, to the function in first. Other branches work with Kotlin reflection internals
 * (Java type qualifiers, enum entry descriptors, member lookup by name, override handling), set
 * Compose state, forward a flag override or draw a haze effect. Casts happen inside each branch,
 * so a wrong pairing of selector and captured values fails only when invoked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.obdavex.mva.core.amplitude.FlagOverride

import dev.chrisbanes.haze.HazeEffectNode

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

// Shared one-argument lambda; selector picks which body runs with the two captured values.
class MultiCaseLambda3(
    val first: Any?,
    val second: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores typeConstructor as first and arguments as second under selector 14, the branch that
     * hands them to KotlinTypeFactory.c together with the refiner.
     */
    constructor(
        typeConstructor: TypeConstructor?,
        arguments: List<*>?,
        attributes: TypeAttributes?,
        nullable: Boolean,
    ) : this(typeConstructor, arguments, 14)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Branches that only cause side effects return Unit or null, and the rest return the
        // delegated result.
        when (this.selector) {
            0 -> {
                // Passes the argument and the captured pair's type to parts.c and returns its
                // result.
                val parts = this.first as AbstractSignatureParts<Any?>
                val typeAndQualifiers = this.second as TypeAndQualifiers
                return parts.c(it, typeAndQualifiers.type)
            }
            1 -> {
                // Picks qualifiers for the position given by the argument: a non-null recorded
                // entry in info wins, then the list element when the index is in range, else
                // JavaTypeQualifiers.f. For example, a list of 2 with index 3 and no info gives f.
                val info = this.first as TypeEnhancementInfo?
                val list = this.second as Array<JavaTypeQualifiers>
                // The argument may be any Number and is truncated to Int.
                val index = (it as Number).toInt()

                if (info != null) {
                    val fromRecordedInfo = info.a[index]
                    if (fromRecordedInfo != null) {
                        return fromRecordedInfo
                    }
                }
                if (index >= 0 && index < list.size) {
                    return list[index]
                }
                return JavaTypeQualifiers.f
            }
            2 -> {
                // Builds the qualified type arguments of the argument's type, one
                // TypeAndQualifiers per parameter, or returns null.
                val parts = this.first as AbstractSignatureParts<Any?>
                val context = this.second as TypeSystemContext
                val typeAndQualifiers = it as TypeAndQualifiers
                // When parts.p() holds and context.l accepts the type, argument processing is
                // skipped and null is returned.
                if (parts.p()) {
                    val type = typeAndQualifiers.type
                    if (type != null && context.l(type)) {
                        return null
                    }
                }
                val type = typeAndQualifiers.type
                val defaultQualifiers = typeAndQualifiers.defaultQualifiers
                if (type != null) {
                    val typeConstructor = context.G(type)
                    if (typeConstructor != null) {
                        val parameters = context.A0(typeConstructor)
                        if (parameters != null) {
                            // zip stops at the shorter of parameters and arguments, so 3
                            // parameters against 2 arguments give 2 entries.
                            return parameters.zip(context.k0(type)) { parameter, argument ->
                                val argumentType = context.W(argument)
                                // An argument without a type keeps the inherited default
                                // qualifiers. A typed one gets the qualifiers that the resolver's
                                // b derives from parts.d(), the defaults and parts.e of that type.
                                if (argumentType == null) {
                                    TypeAndQualifiers(null, defaultQualifiers, parameter)
                                } else {
                                    TypeAndQualifiers(
                                        argumentType,
                                        AbstractAnnotationTypeQualifierResolver.b(parts.d(), defaultQualifiers, parts.e(argumentType)),
                                        parameter
                                    )
                                }
                            }
                        }
                    }
                }
                // A null type, constructor or parameter list at any step ends here.
                return null
            }
            3 -> {
                // Index-based branches like this one throw IndexOutOfBoundsException when the
                // index is outside the list.
                return (this.first as MultiCaseLambda4).invoke((this.second as List<*>).get((it as Number).toInt()))
            }
            4 -> {
                return (this.first as DefaultLambda).invoke((this.second as List<*>).get((it as Number).toInt()))
            }
            5 -> {
                val index2 = (it as Number).toInt()
                // Unlike branch 4, this branch passes the index together with the element.
                return (this.first as ComposeLambda15).invoke(index2, (this.second as List<*>).get(index2))
            }
            6 -> {
                val index3 = (it as Number).toInt()
                // Selectors 6, 18 and 20 run identical code.
                return (this.first as ComposeLambdaDispatcher7).invoke(index3, (this.second as List<*>).get(index3))
            }
            7 -> {
                val myEnum = this.first as EnumInfo
                val descriptor = this.second as DeserializedClassDescriptor
                val databaseContext: DeserializationContext = descriptor.t
                val name = it as Name

                // A name with no enum entry proto yields null, not a descriptor.
                val enumEntry: ProtoBuf.EnumEntry? = myEnum.entryProtosByName.get(name)
                if (enumEntry == null) {
                    return null
                }
                // Builds a synthetic class descriptor for the entry under the enum descriptor,
                // with annotations supplied through a DispatchLambda3 over the descriptor and the
                // entry proto.
                return EnumEntrySyntheticClassDescriptor.z0(
                    databaseContext.a.a,
                    descriptor,
                    name,
                    myEnum.memberNames,
                    DeserializedAnnotations(databaseContext.a.a, DispatchLambda3(descriptor, enumEntry, 9)),
                    SourceElement.f0
                )
            }
            8 -> {
                // The argument must be a String; the first state receives it, and then the second
                // is set to true.
                val threadId = it as String
                (this.first as MutableState<String?>).setValue(threadId)
                (this.second as MutableState<Boolean?>).setValue(true)
                return Unit
            }
            9 -> {
                // Branches 9, 10 and 11 run identical code.
                return (this.first as ItemKeyLambda).invoke((this.second as List<*>).get((it as Number).toInt()))
            }
            10 -> {
                return (this.first as ItemKeyLambda).invoke((this.second as List<*>).get((it as Number).toInt()))
            }
            11 -> {
                return (this.first as ItemKeyLambda).invoke((this.second as List<*>).get((it as Number).toInt()))
            }
            12 -> {
                (this.first as Function2<Any?, Any?, Any?>).invoke((this.second as FlagItem).key, it as FlagOverride)
                return Unit
            }
            13 -> {
                val index5 = (it as Number).toInt()
                return (this.first as ClassFunctionDispatcher).invoke((this.second as List<*>).get(index5))
            }
            14 -> {
                val kotlinTypeRefiner = it as KotlinTypeRefiner
                val list2 = this.second as List<*>
                KotlinTypeFactory.c(this.first as TypeConstructor, kotlinTypeRefiner, list2)
                return null
            }
            15 -> {
                val descriptor5 = this.first as SimpleFunctionDescriptor
                val lazyJavaClassMemberScope = this.second as LazyJavaClassMemberScope
                val name5 = it as Name
                // A matching name returns just the captured descriptor and skips the scope lookup.
                if (descriptor5.getName() == name5) {
                    return listOf(descriptor5)
                }
                // E is evaluated before F, but F's results come first in the returned list.
                val list1 = lazyJavaClassMemberScope.E(name5)
                return lazyJavaClassMemberScope.F(name5) + list1
            }
            16 -> {
                val index6 = (it as Number).toInt()
                return (this.first as MessageCallback3).invoke((this.second as ArrayList<*>).get(index6))
            }
            // Runs the captured function on the argument, then the no-argument one, which runs
            // only if the first returns without throwing.
            17 -> {
                (this.first as Function1<Any?, Any?>).invoke(it)
                (this.second as Function0<*>).invoke()
                return Unit
            }
            18 -> {
                val index7 = (it as Number).toInt()
                return (this.first as ComposeLambdaDispatcher7).invoke(index7, (this.second as List<*>).get(index7))
            }
            19 -> {
                val index8 = (it as Number).toInt()
                return (this.first as LambdaDispatcher15).invoke((this.second as List<*>).get(index8))
            }
            20 -> {
                val index9 = (it as Number).toInt()
                return (this.first as ComposeLambdaDispatcher7).invoke(index9, (this.second as List<*>).get(index9))
            }
            21 -> {
                val index10 = (it as Number).toInt()
                return (this.first as LambdaDispatcher15).invoke((this.second as List<*>).get(index10))
            }
            22 -> {
                val index11 = (it as Number).toInt()
                return (this.first as LambdaDispatcher15).invoke((this.second as List<*>).get(index11))
            }
            23 -> {
                val index12 = (it as Number).toInt()
                return (this.first as MethodReferenceFunction).invoke((this.second as List<*>).get(index12))
            }
            24 -> {
                // The captured descriptor goes to strategy.c first and the argument second.
                val secondDescriptor = it as CallableMemberDescriptor
                val strategy = this.first as NonReportingOverrideStrategy
                val firstDescriptor = this.second as CallableMemberDescriptor
                strategy.c(firstDescriptor, secondDescriptor)
                return Unit
            }
            25 -> {
                val index14 = (it as Number).toInt()
                return (this.first as LambdaDispatcher8).invoke(index14, (this.second as List<*>).get(index14))
            }
            26 -> {
                val index15 = (it as Number).toInt()
                return (this.first as CallbackDispatcher3).invoke((this.second as List<*>).get(index15))
            }
            27 -> {
                val index16 = (it as Number).toInt()
                return (this.first as LambdaDispatcher8).invoke(index16, (this.second as List<*>).get(index16))
            }
            28 -> {
                val drawScope = it as DrawScope
                val layer = this.first as EffectLayer
                val hazeEffectNode: HazeEffectNode = (this.second as HazeDrawModifier).node
                var brush: Brush? = null
                // A progressive setting is turned into a brush; otherwise drawEffect gets a null
                // brush.
                val progressive = hazeEffectNode.B
                if (progressive != null) {
                    brush = ProgressiveBrushUtils.toBrush(progressive)
                }
                GraphicsLayerUtils.drawEffect(drawScope, layer, hazeEffectNode, brush)
                return Unit
            }
            else -> {
                // Selector 29 and above, and any negative selector, end up here.
                val index4 = (it as Number).toInt()
                return (this.first as MultiLambdaDispatcher2).invoke((this.second as List<*>).get(index4))
            }
        }
    }
}
