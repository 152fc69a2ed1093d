/*
 * Holds quiz state as state flows: the question list, the progress map, the current index, a
 * loading flag, the correct-answer count and the selected answers.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class QuizStateHolder {
    private val _questionsFlow = MutableStateFlow<List<Any>>(emptyList())
    private val _progressFlow = MutableStateFlow<Map<Any, Any>>(emptyMap())
    private val _questionIndex = MutableStateFlow(0)
    private val _isLoading = MutableStateFlow(false)
    private val _correctCount = MutableStateFlow(0)

    private val _selectedAnswers = MutableStateFlow<List<Any>>(emptyList())

    // getters for external access
    val questionsFlow = _questionsFlow
    val progressFlow = _progressFlow
    val selectedAnswers = _selectedAnswers
    val correctCount = _correctCount
    val questionIndex = _questionIndex

    /**
     * The value is stored as given with no range check against the question list.
     */
    fun updateQuestionIndex(newIndex: Int) {
        _questionIndex.value = newIndex
    }

    /**
     * Because a StateFlow ignores an equal value, setting the current count again emits nothing to
     * collectors.
     */
    fun updateCorrectCount(newCount: Int) {
        _correctCount.value = newCount
    }
}
