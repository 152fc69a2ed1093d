/*
 * Implements the AbstractSignatureParts hooks for annotation descriptors. Each override either
 * reads one of the constructor fields, asks the resolver context, or casts a type marker to
 * KotlinType and queries it. Five fields set in the constructor drive every answer, and the
 * four-argument constructor fixes isNullabilityStrict to false. Annotation checks go through the
 * qualifier resolver held in containerContext. Default qualifiers come from a lazy value stored in
 * the same context.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

class TypeEnhancementSignatureParts : AbstractSignatureParts<AnnotationDescriptor> {
    /**
     * Returns the applicability type fixed at construction.
     */
    override fun h(): AnnotationQualifierApplicabilityType {
        return containerApplicabilityType
    }

    /**
     * Always returns the shared SimpleClassicTypeSystemContext.a instance.
     */
    override fun q(): SimpleClassicTypeSystemContext {
        return SimpleClassicTypeSystemContext.a
    }

    /**
     * Delegates to getContextQualifierResolver, so d and c use the same resolver.
     */
    override fun d(): AnnotationTypeQualifierResolver {
        return getContextQualifierResolver()
    }

    // Strict-mode improvements are always off for these settings.
    override fun l(): Boolean {
        return false
    }

    /**
     * The marker must be a KotlinType. This override and the other type-marker overrides throw on
     * any other implementation.
     */
    override fun e(type: KotlinTypeMarker): Annotations {
        return (type as KotlinType).annotations
    }

    /**
     * A null annotated gives an empty iterable rather than null.
     */
    override fun g(): Iterable<AnnotationDescriptor> {
        return annotated?.annotations ?: emptyList()
    }

    /**
     * Forces the Lazy stored in containerContext.c and casts its value. A null value passes
     * through as null.
     */
    override fun i(): JavaTypeQualifiersByElementType? {
        return (containerContext.c as Lazy<*>).value as JavaTypeQualifiersByElementType?
    }

    /**
     * Only a ClassDescriptor classifier yields a name. A null classifier, or any other kind of
     * classifier, yields null.
     */
    override fun n(type: RigidTypeMarker): FqNameUnsafe? {
        val classifierDescriptor: ClassifierDescriptor? = (type as KotlinType).B0().g()
        val descriptor = classifierDescriptor as? ClassDescriptor
        return if (descriptor != null) DescriptorUtils.f(descriptor) else null
    }

    /**
     * An explicit nullabilityQualifier wins and is passed with NOT_NULL to
     * NullabilityQualifierWithMigrationStatus.a. Only when it is null does qualifiers.a apply.
     * With both null the result is null.
     */
    override fun k(qualifiers: JavaDefaultQualifiers?, nullabilityQualifier: NullabilityQualifierWithMigrationStatus?): NullabilityQualifierWithMigrationStatus? {
        if (nullabilityQualifier != null) {
            return NullabilityQualifierWithMigrationStatus.a(nullabilityQualifier, NullabilityQualifier.NOT_NULL, false, 2)
        }
        return qualifiers?.a
    }

    override fun s(): Boolean {
        return isFromTypeParameter
    }

    /**
     * True only when annotated is a ValueParameterDescriptor whose r0() is non-null. A null
     * annotated gives false.
     */
    override fun j(): Boolean {
        val d = annotated
        return d is ValueParameterDescriptor && d.r0() != null
    }

    /**
     * The checks run in order. A possibly external descriptor whose a() is true returns true at
     * once. Because l() is always false, the lazy Java branch runs for every
     * LazyJavaAnnotationDescriptor and returns true if its h flag is set or the container type is
     * TYPE_PARAMETER_BOUNDS. Example: h false under TYPE_PARAMETER_BOUNDS gives true without
     * looking at type. Otherwise the result is true only when type is non-null, KotlinBuiltIns.F
     * accepts it and the resolver's h accepts the annotation.
     */
    override fun c(annot: AnnotationDescriptor, type: KotlinTypeMarker?): Boolean {
        if (annot is PossiblyExternalAnnotationDescriptor && annot.a()) {
            return true
        } else if (annot is LazyJavaAnnotationDescriptor && !l()) {
            if (annot.h) return true
            val boundsApplied = containerApplicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
            if (boundsApplied) return true
        }

        return type != null
                && KotlinBuiltIns.F(type as KotlinType)
                && getContextQualifierResolver().h(annot)
    }

    override fun p(): Boolean {
        return isNullabilityStrict
    }

    /**
     * The result of TypeWithEnhancementKt.a may be null.
     */
    override fun m(type: KotlinTypeMarker): KotlinType? {
        return TypeWithEnhancementKt.a(type as KotlinType)
    }

    /**
     * True when either KotlinBuiltIns.y or KotlinBuiltIns.F accepts the type.
     */
    override fun r(type: KotlinTypeMarker): Boolean {
        val kotlinType = type as KotlinType
        return KotlinBuiltIns.y(kotlinType) || KotlinBuiltIns.F(kotlinType)
    }

    /**
     * Compares the two types with the checker held at containerContext.a.u. Both arguments must be
     * KotlinType.
     */
    override fun t(type: KotlinTypeMarker, other: KotlinTypeMarker): Boolean {
        return containerContext.a.u.a(type as KotlinType, other as KotlinType)
    }

    /**
     * True only when E0() of the type is a NotNullTypeParameterImpl.
     */
    override fun v(type: KotlinTypeMarker): Boolean {
        return (type as KotlinType).E0() is NotNullTypeParameterImpl
    }

    /**
     * Context read by i, t and getContextQualifierResolver.
     */
    @JvmField
    val containerContext: LazyJavaResolverContext
    /**
     * May be null, in which case g returns no annotations and j returns false.
     */
    @JvmField
    val annotated: Annotated?
    @JvmField
    val isFromTypeParameter: Boolean
    /**
     * Read by h, and by c, where TYPE_PARAMETER_BOUNDS makes every lazy Java annotation apply.
     */
    @JvmField
    val containerApplicabilityType: AnnotationQualifierApplicabilityType
    /**
     * Returned by p. It is false unless the five-argument constructor sets it.
     */
    @JvmField
    val isNullabilityStrict: Boolean

    /**
     * Passes false for isNullabilityStrict.
     */
    constructor(annotated: Annotated?, isFromTypeParameter: Boolean, containerContext: LazyJavaResolverContext, containerApplicabilityType: AnnotationQualifierApplicabilityType) :
        this(annotated, isFromTypeParameter, containerContext, containerApplicabilityType, false)

    constructor(annotated: Annotated?, isFromTypeParameter: Boolean, containerContext: LazyJavaResolverContext, containerApplicabilityType: AnnotationQualifierApplicabilityType, isNullabilityStrict: Boolean) : super() {
        this.annotated = annotated
        this.isFromTypeParameter = isFromTypeParameter
        this.containerContext = containerContext
        this.containerApplicabilityType = containerApplicabilityType
        this.isNullabilityStrict = isNullabilityStrict
    }

    /**
     * True only for LazyJavaTypeParameterDescriptor instances.
     */
    override fun u(type: TypeParameterMarker): Boolean {
        return type is LazyJavaTypeParameterDescriptor
    }

    /**
     * Reads containerContext.a.q on every call rather than caching it.
     */
    fun getContextQualifierResolver(): AnnotationTypeQualifierResolver {
        return containerContext.a.q
    }
}
