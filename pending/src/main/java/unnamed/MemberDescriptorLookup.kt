/*
 * Builds descriptors on demand from serialized member protos that the scope implementation stores
 * per Name in byte maps. The function and property branches read length-delimited protos until the
 * stream runs out, turn each into a descriptor through the member deserializer, hand the list and
 * name to the scope, and return the list compacted. The type alias branch reads one proto, then
 * builds and initializes a DeserializedTypeAliasDescriptor.
 */
package unnamed

import java.io.ByteArrayInputStream
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.expandedType
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.underlyingType
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoEnumFlags
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptorVisibility
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedSimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.utils.compact

/**
 * Looks up the members of a scope by name from their serialized protos:
 * kind 0 loads functions, kind 1 properties, any other kind a type alias.
 */
class MemberDescriptorLookup(
    val implementation: OptimizedScopeImplementation,
    val kind: Int
) : (Name) -> Any? {

    override fun invoke(name: Name): Any? {
        when (kind) {
            0 -> {
                val parser = ProtoBuf.Function.PARSER
                val scope = implementation.scope
                // With no entry for the name the list is empty, but it still goes through the
                // scope call and compaction below.
                val bytes = implementation.functionBytes[name]
                val protos: List<ProtoBuf.Function> = if (bytes != null) {
                    val stream = ByteArrayInputStream(bytes)
                    // generateSequence stops at the first null, which parseDelimitedFrom returns
                    // at end of stream, so every proto stored under the name is read in order;
                    // toList forces the whole parse before any descriptor is built.
                    generateSequence { parser.parseDelimitedFrom(stream, scope.c.components.extensionRegistryLite) }.toList()
                } else {
                    emptyList()
                }
                // Sized to the proto count, which is an upper bound because unavailable functions
                // are dropped.
                val functions = ArrayList<SimpleFunctionDescriptor>(protos.size)
                for (function in protos) {
                    val memberDeserializer = scope.c.memberDeserializer
                    var descriptor: DeserializedSimpleFunctionDescriptor? = memberDeserializer.loadFunction(function)
                    // A function the scope reports as unavailable is skipped rather than added.
                    if (!scope.isDeclaredFunctionAvailable(descriptor)) {
                        descriptor = null
                    }
                    if (descriptor != null) {
                        functions.add(descriptor)
                    }
                }
                // compact runs after scope.c, so the returned list reflects the list as it stands
                // after that call.
                scope.c(functions, name)
                return functions.compact()
            }
            1 -> {
                val parser = ProtoBuf.Property.PARSER
                val scope = implementation.scope
                val bytes = implementation.propertyBytes[name]
                val protos: List<ProtoBuf.Property> = if (bytes != null) {
                    val stream = ByteArrayInputStream(bytes)
                    generateSequence { parser.parseDelimitedFrom(stream, scope.c.components.extensionRegistryLite) }.toList()
                } else {
                    emptyList()
                }
                val properties = ArrayList<PropertyDescriptor>(protos.size)
                for (property in protos) {
                    val memberDeserializer = scope.c.memberDeserializer
                    // Unlike functions, each property proto adds a descriptor; no availability
                    // filter is applied.
                    properties.add(memberDeserializer.g(property, false))
                }
                scope.d(properties, name)
                return properties.compact()
            }
            else -> {
                val context = implementation.scope.c
                // A missing entry, or a stream that holds no proto, makes the lookup return null
                // instead of a descriptor.
                val bytes = implementation.typeAliasBytes[name] ?: return null
                val stream = ByteArrayInputStream(bytes)
                val alias = ProtoBuf.TypeAlias.PARSER.parseDelimitedFrom(stream, context.components.extensionRegistryLite)
                    ?: return null
                val memberDeserializer = context.memberDeserializer
                val aliasContext = memberDeserializer.c
                val typeTable = aliasContext.typeTable
                val nameResolver = aliasContext.nameResolver
                // Each annotation proto on the alias is deserialized with the same name resolver
                // that resolves the alias name.
                val annotations = Annotations.create(
                    alias.annotationList.map { memberDeserializer.annotationDeserializer.deserializeAnnotation(it, nameResolver) }
                )
                // Visibility comes from the VISIBILITY bits of the proto flags, mapped to a
                // descriptor visibility.
                val visibility = ProtoEnumFlags.descriptorVisibility(Flags.VISIBILITY.get(alias.flags))
                val descriptor = DeserializedTypeAliasDescriptor(
                    aliasContext.components.storageManager,
                    aliasContext.containingDeclaration,
                    annotations,
                    nameResolver.getName(alias.name),
                    visibility,
                    alias,
                    aliasContext.nameResolver,
                    aliasContext.typeTable,
                    aliasContext.versionRequirementTable,
                    aliasContext.containerSource
                )
                // The child context carries the alias's own type parameters so that its types can
                // refer to them; it is built from the descriptor, so initialize can only run after
                // the descriptor exists.
                val typeDeserializer = aliasContext.childContext(descriptor, alias.typeParameterList).typeDeserializer
                // The underlying and expanded types are looked up through typeTable before the
                // type deserializer converts them.
                descriptor.initialize(
                    typeDeserializer.ownTypeParameters,
                    typeDeserializer.simpleType(alias.underlyingType(typeTable), false),
                    typeDeserializer.simpleType(alias.expandedType(typeTable), false)
                )
                return descriptor
            }
        }
    }
}
