package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

// A node of the [TypeNode] tree.
class TypeNode(val type: KotlinType, val parent: TypeNode?)
