/*
 * Puts many small functions behind one Function1 and picks the body by kind. Some are reflective
 * lookups on a KClass. Others are configuration blocks that call members on a
 * DescriptorRendererOptions. The rest are fixed mappings for Kotlin types, value parameters,
 * modules and class ids. invoke casts its argument to the type the kind expects, so any other
 * argument throws ClassCastException. The companion holds shared instances for kinds 0 to 15.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * kind is fixed at construction, so an instance always runs the same branch of invoke.
 */
class RenderingOptionsLambda(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Ignores the fragment and builds kind 16, which maps every ClassId to
     * SourceElement.NO_SOURCE; no companion constant has that kind.
     */
    constructor(viewModel: DeserializedPackageFragmentImpl) : this(16)

    /**
     * The return type depends on kind: kind 1 returns a list, and kinds 2 to 12 return Unit. Any
     * kind above 16 falls to the last branch, which needs a LambdaHolder and returns whatever its
     * block returns.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // For an inner class Outer.Inner this gives Outer's KClass; for a nested or top-level
            // class, or one without a declaring class, it gives null.
            0  -> (p1 as KClass<*>).let { klass -> if (klass.isInner) klass.java.declaringClass?.kotlin else null } // OUTER_CLASS
            1  -> (p1 as KClass<*>).typeParameters

            // Kinds 2 to 12 change the options receiver in place and end with Unit, so the block
            // has no useful result.
            2  -> (p1 as DescriptorRendererOptions).run {
                e(emptySet())
                Unit
            }

            3  -> (p1 as DescriptorRendererOptions).run {
                l(RenderingFormat.HTML)
                e(DescriptorRendererModifier.ALL)
                Unit
            }

            4  -> (p1 as DescriptorRendererOptions).run {
                h()
                Unit
            }

            // Kinds 4, 5 and 6 build on one another: 5 is 4 plus e(emptySet()), and 6 is 5 plus
            // o().
            5  -> (p1 as DescriptorRendererOptions).run {
                h()
                e(emptySet())
                Unit
            }

            6  -> (p1 as DescriptorRendererOptions).run {
                h()
                e(emptySet())
                o()
                Unit
            }

            7  -> (p1 as DescriptorRendererOptions).run {
                e(emptySet())
                p(ClassifierNamePolicy.SHORT)
                a(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED)
                Unit
            }

            // Makes the most calls of any block, and unlike kinds 7 and 11 it passes
            // ParameterNameRenderingPolicy.NONE.
            8  -> (p1 as DescriptorRendererOptions).run {
                h()
                e(emptySet())
                p(ClassifierNamePolicy.SHORT)
                k()
                a(ParameterNameRenderingPolicy.NONE)
                i()
                j()
                o()
                n()
                Unit
            }

            9  -> (p1 as DescriptorRendererOptions).run { e(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS); Unit }          // ALL_EXCEPT_ANNOTATIONS
            10 -> (p1 as DescriptorRendererOptions).run { e(DescriptorRendererModifier.ALL); Unit }                            // ALL
            // The same as kind 7 without the e(emptySet()) call.
            11 -> (p1 as DescriptorRendererOptions).run {
                p(ClassifierNamePolicy.SHORT)
                a(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED)
                Unit
            }

            // The only block that uses FULLY_QUALIFIED; the other blocks that set a classifier
            // policy choose SHORT.
            12 -> (p1 as DescriptorRendererOptions).run {
                d()
                p(ClassifierNamePolicy.FULLY_QUALIFIED)
                e(DescriptorRendererModifier.ALL)
                Unit
            }

            // Returns the argument itself, so this branch only checks its type.
            13 -> p1 as KotlinType    // TYPE_IDENTITY
            // The parameter is only cast; every parameter maps to the same three-dot string.
            14 -> (p1 as ValueParameterDescriptor).let { "..." }  // VARARGS_ELLIPSIS
            // Gives the first BuiltInsPackageFragment found by the module lookup, or null if none
            // matches.
            15 -> (p1 as ModuleDescriptor)
                .C(JvmBuiltInClassDescriptorFactory.e)
                .B()
                .filterIsInstance<BuiltInsPackageFragment>()
                .firstOrNull()

            16 -> (p1 as ClassId).let { SourceElement.NO_SOURCE }   // every class id maps to no source
            else -> p1.let { (it as LambdaHolder).block.invoke() }
        }

    /**
     * Shared instances for kinds 0 to 15; each holds no state except its kind, so one instance can
     * be reused anywhere.
     */
    companion object {
        @JvmField val OUTER_CLASS = RenderingOptionsLambda(0)
        @JvmField val TYPE_PARAMETERS = RenderingOptionsLambda(1)
        @JvmField val CLEAR_EXCLUDED_SET = RenderingOptionsLambda(2)
        @JvmField val HTML_ALL_MODIFIERS = RenderingOptionsLambda(3)
        @JvmField val CLEAR_MODIFIERS = RenderingOptionsLambda(4)
        @JvmField val CLEAR_AND_EMPTY_SET = RenderingOptionsLambda(5)
        @JvmField val CLEAR_EMPTY_AND_POLICY = RenderingOptionsLambda(6)
        @JvmField val SHORT_NAME_NON_SYNTHESIZED = RenderingOptionsLambda(7)
        @JvmField val SHORT_NAME_NO_PARAMS = RenderingOptionsLambda(8)
        @JvmField val ALL_EXCEPT_ANNOTATIONS = RenderingOptionsLambda(9)
        @JvmField val ALL_MODIFIERS = RenderingOptionsLambda(10)
        @JvmField val SHORT_NAME_PARAMS = RenderingOptionsLambda(11)
        @JvmField val FQ_NAME_ALL = RenderingOptionsLambda(12)
        @JvmField val TYPE_IDENTITY = RenderingOptionsLambda(13)
        @JvmField val VARARGS_ELLIPSIS = RenderingOptionsLambda(14)
        @JvmField val BUILTIN_PACKAGE_FRAGMENT = RenderingOptionsLambda(15)
    }
}
