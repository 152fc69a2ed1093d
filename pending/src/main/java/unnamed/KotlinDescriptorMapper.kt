/*
 * Packs many small Function1 behaviours over Java reflection types and Kotlin descriptor types
 * into one class, where a fixed index picks the branch that invoke runs. Inputs are untyped, and
 * most branches cast value to the one type they expect. The companion shares one instance for each
 * index from 0 to 27. Index 28 comes from the secondary constructor, and any other index falls
 * through to DescriptorUtilsKt.m.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

// One function class for many small lambdas; index selects the behaviour of invoke.
class KotlinDescriptorMapper(val index: Int) : Function1<Any?, Any?> {

    // The type constructor is not kept; this only selects the supertypes behaviour.
    constructor(typeConstructor: AbstractTypeConstructor) : this(28)

    /**
     * A mismatched input makes the cast throw ClassCastException instead of returning null, except
     * in branches 13, 22, 23 and 27, which only test the value or ignore it.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        // For a value printing as Foo the result is "(raw) Foo"; a null value gives "(raw) null".
        1 -> "(raw) $value"
        // The safe cast yields null when the owner type is absent or is a plain Class rather than
        // a parameterized type.
        2 -> (value as ParameterizedType).ownerType as? ParameterizedType
        3 -> kotlin.collections.c.C((value as ParameterizedType).actualTypeArguments)
        // Anonymous classes have an empty simple name, so this is true for them.
        4 -> (value as Class<*>).simpleName.isEmpty()
        5 -> (value as Class<*>).simpleName.let { if (Name.g(it)) Name.f(it) else null }
        6 -> value as String
        7 -> (value as KotlinBuiltIns).s(PrimitiveType.BOOLEAN)
        8 -> (value as KotlinBuiltIns).s(PrimitiveType.INT)
        9 -> (value as KotlinBuiltIns).w()
        25 -> {
            // A null descriptor short-circuits to false before the type checks run.
            val descriptor = (value as UnwrappedType).B0().g()
            descriptor != null && descriptor is TypeParameterDescriptor && descriptor.d_4() is TypeAliasDescriptor
        }
        // Unlike branch 25, this accepts a type alias descriptor or any type parameter descriptor
        // directly.
        26 -> (value as UnwrappedType).B0().g().let {
            it != null && (it is TypeAliasDescriptor || it is TypeParameterDescriptor)
        }
        0 -> (value as PackageFragmentDescriptor).c()
        // Strings of length 0 or 1 come back unchanged, so "I" stays "I"; only longer strings go
        // to StringUtils.surround with ';' and "L".
        10 -> (value as String).let { if (it.length > 1) StringUtils.surround(';', "L", it) else it }
        // The !! makes this throw NullPointerException when W() yields null.
        11 -> (value as CallableMemberDescriptor).W()!!.getType()
        // A null return type throws NullPointerException here.
        12 -> (value as CallableMemberDescriptor).getReturnType()!!
        13 -> value is RawType
        // A null descriptor gives false through the elvis; otherwise both the name and the
        // DescriptorUtilsKt.c result must match JavaToKotlinClassMap.g.
        14 -> (value as UnwrappedType).B0().g()?.let {
            it.getName() == JavaToKotlinClassMap.g.a.g() && DescriptorUtilsKt.c(it) == JavaToKotlinClassMap.g
        } ?: false
        15 -> ClassicBuiltinSpecialProperties.b(DescriptorUtilsKt.l(value as CallableMemberDescriptor))
        // KotlinBuiltIns.z must accept the function first, and only then does the
        // DescriptorUtilsKt.b search with a DescriptorCheck run; any non-null hit gives true.
        16 -> (value as SimpleFunctionDescriptor).let {
            KotlinBuiltIns.z(it) && DescriptorUtilsKt.b(it, DescriptorCheck(it, 5)) != null
        }
        17 -> (value as CallableMemberDescriptor).let {
            // The computed signature kind is used only for its nullness: each of the three
            // SpecialSignatureInfo outcomes counts as true, while a failed z check, a name missing
            // from f, no overridden match or a null signature gives false.
            val signatureInfo = if (!KotlinBuiltIns.z(it)) null
            else if (it.getName() !in SpecialGenericSignatures.f) null
            else DescriptorUtilsKt.b(it, DescriptorLambdas.OVERRIDDEN_FILTER)?.let { function ->
                val signature = MethodSignatureMappingKt.b(function)
                when {
                    signature == null -> null
                    // Signatures in c_3 are classified before the map lookup, so they never
                    // consult SpecialGenericSignatures.e.
                    signature in SpecialGenericSignatures.c_3 ->
                        SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
                    // A NULL barrier description marks the generic case, and any other description
                    // marks the non-generic one.
                    MapUtils.getValue(signature, SpecialGenericSignatures.e) as SpecialGenericSignatures.TypeSafeBarrierDescription === SpecialGenericSignatures.TypeSafeBarrierDescription.NULL ->
                        SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
                    else -> SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC
                }
            }
            signatureInfo != null
        }
        18 -> (value as ProtoBuf.Type).k.size
        // These three casts act as typed identity mappers, so a value of another type throws
        // instead of being filtered out.
        19 -> value as SimpleFunctionDescriptor
        20 -> value as PropertyDescriptor
        21 -> value as CallableDescriptor
        // Unlike 21, branches 22 and 23 only test the type, so they work as filters on any input:
        // null gives false here and true for 23.
        22 -> value is CallableDescriptor
        23 -> value !is ConstructorDescriptor
        24 -> ListUtils.asSequence((value as CallableDescriptor).getTypeParameters())
        // Ignores its input and returns null for every value.
        27 -> null
        // Reached by instances built with index 28, as the secondary constructor does, and also
        // gives non-abstract constructors their plain getSupertypes().
        28 -> (value as TypeConstructor).let { constructor ->
            if (constructor is AbstractTypeConstructor) {
                // i is invoked on every call, and its result must be a SupertypeSnapshot or the
                // cast throws; the final list is h(false) followed by those supertypes.
                val allSupertypes = (constructor.i.invoke() as SupertypeSnapshot).allSupertypes()
                ListUtils.plus(constructor.h(false) as Iterable<*>, allSupertypes)
            } else constructor.getSupertypes()
        }
        else -> DescriptorUtilsKt.m(value as CallableMemberDescriptor)
    }

    /**
     * Shared instances hold no state besides their immutable index, so one instance per index
     * serves every caller.
     */
    companion object {
        @JvmField val PACKAGE_FQ_NAME = KotlinDescriptorMapper(0)
        @JvmField val RAW_PREFIX = KotlinDescriptorMapper(1)
        @JvmField val OWNER_TYPE = KotlinDescriptorMapper(2)
        @JvmField val TYPE_ARGUMENTS = KotlinDescriptorMapper(3)
        @JvmField val IS_ANONYMOUS_CLASS = KotlinDescriptorMapper(4)
        @JvmField val SIMPLE_NAME_IDENTIFIER = KotlinDescriptorMapper(5)
        @JvmField val IDENTITY_STRING = KotlinDescriptorMapper(6)
        @JvmField val BOOLEAN_TYPE = KotlinDescriptorMapper(7)
        @JvmField val INT_TYPE = KotlinDescriptorMapper(8)
        @JvmField val UNIT_TYPE = KotlinDescriptorMapper(9)
        @JvmField val CLASS_DESCRIPTOR = KotlinDescriptorMapper(10)
        @JvmField val RECEIVER_TYPE = KotlinDescriptorMapper(11)
        @JvmField val RETURN_TYPE = KotlinDescriptorMapper(12)
        @JvmField val IS_RAW_TYPE = KotlinDescriptorMapper(13)
        @JvmField val IS_SPECIAL_CLASS = KotlinDescriptorMapper(14)
        @JvmField val HAS_BUILTIN_SPECIAL_PROPERTY_NAME = KotlinDescriptorMapper(15)
        @JvmField val HAS_DIFFERENT_JVM_NAME = KotlinDescriptorMapper(16)
        @JvmField val HAS_SPECIAL_GENERIC_SIGNATURE = KotlinDescriptorMapper(17)
        @JvmField val ARGUMENT_COUNT = KotlinDescriptorMapper(18)
        @JvmField val SELECT_FUNCTION = KotlinDescriptorMapper(19)
        @JvmField val SELECT_PROPERTY = KotlinDescriptorMapper(20)
        @JvmField val SELECT_CALLABLE = KotlinDescriptorMapper(21)
        @JvmField val IS_CALLABLE = KotlinDescriptorMapper(22)
        @JvmField val IS_NOT_CONSTRUCTOR = KotlinDescriptorMapper(23)
        @JvmField val TYPE_PARAMETERS = KotlinDescriptorMapper(24)
        @JvmField val IS_TYPE_ALIAS_PARAMETER = KotlinDescriptorMapper(25)
        @JvmField val IS_TYPE_ALIAS_OR_PARAMETER = KotlinDescriptorMapper(26)
        @JvmField val NULL_RESULT = KotlinDescriptorMapper(27)
    }
}
