/*
 * Builds one of two results for a mutable collection KClass, depending on which constructor
 * created the mapper. The constructor that takes the KClass first sets mode 0, and the one that
 * takes the FqName first sets mode 1. In mode 0 it returns the class's type parameters. In mode 1
 * it returns the types built from those parameters.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.StandardKTypes
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.types.AbstractKType
import kotlin.reflect.jvm.internal.types.MutableCollectionKClass
import kotlin.reflect.typeOf

internal class MutableCollectionClassMapper : (MutableCollectionKClass) -> Any {
    // 0: builds type parameters for the class, otherwise builds types of kClass and its mutable class
    private val mode: Int
    private val fqName: FqName
    private val kClass: KClass<*>

    /**
     * Only the order of the arguments picks the mode; both constructors store the same two fields.
     */
    constructor(kClass: KClass<*>, fqName: FqName) {
        mode = 0
        this.kClass = kClass
        this.fqName = fqName
    }

    constructor(fqName: FqName, kClass: KClass<*>) {
        mode = 1
        this.fqName = fqName
        this.kClass = kClass
    }

    override fun invoke(klass: MutableCollectionKClass): Any =
        when (this.mode) {
            // Each type parameter of kClass becomes one owned by klass with the same name and an
            // upper bound of Any?. It is covariant when fqName is K or J and invariant otherwise.
            0 ->
                kClass.typeParameters.map { typeParameter ->
                    KTypeParameterImpl(
                        klass, typeParameter.name,
                        if (fqName == StandardNames.FqNames.K || fqName == StandardNames.FqNames.J) KVariance.OUT else KVariance.INVARIANT,
                        false
                    ).apply {
                        setUpperBounds(listOf(StandardKTypes.NULLABLE_ANY))
                    }
                }

            else -> {
                // M and O both map to MutableCollection. Any other name gives null, so only the
                // type of kClass is built.
                val mutableClass = when (fqName) {
                    StandardNames.FqNames.L -> mutableCollectionClassOf<MutableIterable<*>>()
                    StandardNames.FqNames.M -> mutableCollectionClassOf<MutableCollection<*>>()
                    StandardNames.FqNames.O -> mutableCollectionClassOf<MutableCollection<*>>()
                    StandardNames.FqNames.N -> mutableCollectionClassOf<MutableIterator<*>>()
                    else -> null
                }
                // Both types share one argument list, so the result holds one or two types.
                klass.j.map { typeParameter -> KTypeProjection.a(typeParameter.createType()) }
                    .let { parameters ->
                        listOfNotNull(kClass, mutableClass)
                            .map { klass -> klass.createType(parameters) }
                    }
            }
        }

    /**
     * Throws rather than returning null when b() finds no class for the type.
     */
    private inline fun <reified T> mutableCollectionClassOf(): KClass<*> =
        (typeOf<T>() as AbstractKType).b()
            ?: throw KotlinReflectionInternalError(
                "No mutable collection class found: ${typeOf<T>()}"
            )
}
