package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Request for a class by its id and the counts of its type parameters.
 */
data class ClassRequest(
    val classId: ClassId,
    val typeParametersCount: List<Int>,
)
