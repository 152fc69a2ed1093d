package unnamed

enum class MemoryOnboardingStep {
    NONE,
    MEMORY_CARD,
    SORT,
}
