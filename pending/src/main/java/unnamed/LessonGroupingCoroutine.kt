/*
 * Suspend lambda that writes lesson grouping state in one of two modes, chosen by case. Case 0
 * groups Lesson entries by groupName into selectedGroup. Any other case treats the list as group
 * names and chooses a default name when none is selected.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.obdavex.mva.database.entities.download.Lesson

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
class LessonGroupingCoroutine(
    val lessons: List<*>?,
    val selectedGroup: MutableState<Any?>,
    completion: Continuation<*>?,
    val case: Int
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    /**
     * The incoming value is ignored. Only the captured lessons, state and case carry over to the
     * new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LessonGroupingCoroutine(lessons, selectedGroup, completion, case)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance bound to p2 and runs its body at once, so no state
        // leaks between calls.
        return (create(p1, p2 as Continuation<*>) as LessonGroupingCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (case == 0) {
            // A null list stores an empty map.
            selectedGroup.value = lessons?.groupBy {
                (it as Lesson).groupName
            } ?: emptyMap<Any?, Any?>()
        } else {
            // Runs only while nothing is selected, so an existing choice is never overwritten.
            if (selectedGroup.value as String? == null && lessons!!.isNotEmpty()) {
                val groupNames = lessons as List<String?>
                // Prefer "Goals", then "Shared", before falling back to the list itself
                val defaultGroup = groupNames.find { it.equals("Goals", ignoreCase = true) }
                    ?: groupNames.find { it.equals("Shared", ignoreCase = true) }
                    ?: groupNames.last()
                selectedGroup.value = defaultGroup
            }
        }
        return Unit
    }

}
