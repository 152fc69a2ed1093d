/*
 * Bridges an OkHttp call to a coroutine continuation and, when invoked as a function, runs one of
 * three jobs chosen by kind. Kind 0 cancels the Call held in owner. Kind 1 finds a class
 * descriptor by name inside a Java class member scope. Any other kind finds a class in a Java
 * package scope. The Callback methods always treat argument as a Continuation<Response>, while the
 * lookups treat owner as the scope and argument as the LazyJavaResolverContext.
 */
package unnamed

import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.`LazyJavaPackageScope$KotlinClassLookupResult$Found`
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.`LazyJavaPackageScope$KotlinClassLookupResult$NotFound`
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.`LazyJavaPackageScope$KotlinClassLookupResult$SyntheticClass`
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes a continuation with the outcome of a call; as a function it runs the work selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
    val owner: Any?,
    val argument: Any?,
    val kind: Int,
) : Callback, Function1<Any?, Any?> {
    /**
     * OkHttp calls exactly one of onFailure and onResponse for an enqueued call, so this pair
     * resumes the continuation at most once.
     */
    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        // For a cancelled call the IOException is dropped and the continuation is not resumed
        // here; any other failure makes the suspended caller throw e.
        if (!call.isCanceled()) {
            val continuation = argument as Continuation<Response>
            continuation.resumeWithException(e)
        }
    }

    /**
     * No cancellation check is made here, so a response is delivered even for a call cancelled
     * after it completed.
     */
    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        val continuation = argument as Continuation<Response>
        continuation.resume(response)
    }

    /**
     * p1 is ignored for kind 0, is the Name to find for kind 1, and is the package request for
     * other kinds; the result is Unit for kind 0 and otherwise a descriptor or null.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // Any Throwable from cancel is swallowed, so kind 0 never throws.
                try {
                    val call = owner as Call
                    call.cancel()
                } catch (
                    @Suppress(
                        "TooGenericExceptionCaught",
                        "SwallowedException",
                    ) t: Throwable,
                ) {
                    // Ignore cancel exception
                }
            }
            1 -> {
                val scope = owner as LazyJavaClassMemberScope
                val context = argument as LazyJavaResolverContext
                val name = p1 as Name
                val ownerDescriptor = scope.n
                // The three lookups are tried in order, and only the first whose key set holds the
                // name is used; a name in the r set gives null when no Java class is found,
                // without trying the s set or the field map.
                if ((scope.r.invoke() as Set<Name>).contains(name)) {
                    val finder = context.a.b
                    // The !! throws NullPointerException when f gives null for the owner
                    // descriptor.
                    val classId = DescriptorUtilsKt.f(ownerDescriptor)!!.d(name)
                    val jClass = finder.c(JavaClassFinder.Request(classId, scope.o, 2))
                    if (jClass != null) {
                        val descriptor = LazyJavaClassDescriptor(context, ownerDescriptor, jClass, null)
                        context.a.s.a(descriptor)
                        descriptor
                    } else {
                        null
                    }
                } else if ((scope.s.invoke() as Set<Name>).contains(name)) {
                    val classes =
                        buildList<ClassDescriptor> {
                            context.a.x.d(ownerDescriptor, name, this, context)
                        }
                    // For example, two classes generated for one name throw IllegalStateException
                    // listing both, zero classes give null, and one class gives that class.
                    when (classes.size) {
                        0 -> null
                        1 -> classes.single()
                        else -> throw IllegalStateException("Multiple classes with same name are generated: $classes")
                    }
                } else {
                    // Only names absent from both sets reach the field map; a matching field
                    // yields an EnumEntrySyntheticClassDescriptor owned by scope.n with
                    // annotations read from that field.
                    val field = (scope.t.invoke() as Map<Name, JavaField>)[name]
                    if (field != null) {
                        val components = context.a
                        val lazyValue = components.a.e(DispatchingLambda(scope, 14))
                        EnumEntrySyntheticClassDescriptor.z0(
                            components.a,
                            scope.n,
                            name,
                            lazyValue,
                            LazyJavaAnnotationsKt.a(context, field),
                            components.j.a(field),
                        )
                    } else {
                        null
                    }
                }
            }
            else -> {
                // p1 must be a usa request: its a is joined with the fragment's l to form the
                // ClassId, and its b is an optional Java class.
                val scope = owner as LazyJavaPackageScope
                val context = argument as LazyJavaResolverContext
                val components = context.a
                val request = p1 as usa
                val packageFragment = scope.o
                val classId = ClassId(packageFragment.l, request.a)
                var jClass = request.b
                // With a Java class in the request the Kotlin class is looked up from it through
                // c.b, otherwise from the ClassId through c.a.
                val kotlinClassResult =
                    if (jClass != null) {
                        components.c.b(jClass, scope.p())
                    } else {
                        components.c.a(classId, scope.p())
                    }
                val kotlinClass = kotlinClassResult?.a
                val foundClassId = if (kotlinClass != null) ReflectClassUtilKt.a(kotlinClass.a) else null
                // The lookup continues only when no class id was derived or when both its g() and
                // c are false; for example, a derived id with c true makes the result null with no
                // Java fallback.
                if (foundClassId == null || !foundClassId.g() && !foundClassId.c) {
                    val lookupResult =
                        if (kotlinClass == null) {
                            `LazyJavaPackageScope$KotlinClassLookupResult$NotFound`.m
                        } else if (kotlinClass.b.a == KotlinClassHeader.Kind.CLASS) {
                            val resolver = scope.b.a.d
                            val classData = resolver.f(kotlinClass)
                            val descriptor =
                                if (classData == null) {
                                    null
                                } else {
                                    resolver.c().t.a(ReflectClassUtilKt.a(kotlinClass.a), classData)
                                }
                            if (descriptor != null) {
                                `LazyJavaPackageScope$KotlinClassLookupResult$Found`(descriptor)
                            } else {
                                `LazyJavaPackageScope$KotlinClassLookupResult$NotFound`.m
                            }
                        } else {
                            `LazyJavaPackageScope$KotlinClassLookupResult$SyntheticClass`.m
                        }
                    when (lookupResult) {
                        is `LazyJavaPackageScope$KotlinClassLookupResult$Found` -> lookupResult.m
                        is `LazyJavaPackageScope$KotlinClassLookupResult$SyntheticClass` -> null
                        is `LazyJavaPackageScope$KotlinClassLookupResult$NotFound` -> {
                            // NotFound falls back to a Java class: the one from the request is
                            // reused, otherwise one is searched for by ClassId through
                            // components.b.c.
                            if (jClass == null) {
                                jClass = components.b.c(JavaClassFinder.Request(classId, null, 4))
                            }
                            if (LightClassOriginKind.BINARY == null) {
                                throw IllegalStateException(
                                    StringBuilder(
                                        "Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ",
                                    ).append(jClass)
                                        .append("\nClassId: ")
                                        .append(classId)
                                        .append("\nfindKotlinClass(JavaClass) = ")
                                        .append(components.c.b(jClass, scope.p())?.a)
                                        .append("\nfindKotlinClass(ClassId) = ")
                                        .append(KotlinClassFinderKt.a(components.c, classId, scope.p()))
                                        .append('\n')
                                        .toString(),
                                )
                            }
                            val fqName = jClass?.c()
                            // A Java descriptor is built only when c() is non-null, its a.c() is
                            // false and its b() equals the fragment's l used for classId; for
                            // example, a class whose b() differs from l gives null.
                            if (fqName != null && !fqName.a.c() && fqName.b() == packageFragment.l) {
                                val descriptor = LazyJavaClassDescriptor(context, packageFragment, jClass, null)
                                components.s.a(descriptor)
                                descriptor
                            } else {
                                null
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    null
                }
            }
        }
}
