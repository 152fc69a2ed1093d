/*
 * Holds the values recorded when a UI trace ends; hashCode and toString start with
 * activityClassName, and equality still uses all four fields.
 */
package unnamed

data class UiTraceEndParams(
    val refreshRate: Int,
    val activityClassName: String,
    val moduleName: String?,
    val elapsedTimeMicro: Long
) {
    override fun hashCode(): Int {
        var result = activityClassName.hashCode()
        // A null moduleName contributes 0.
        result = result * 31 + (moduleName?.hashCode() ?: 0)
        result = result * 31 + refreshRate.hashCode()
        return result * 31 + elapsedTimeMicro.hashCode()
    }

    override fun toString(): String =
        "UiTraceEndParams(activityClassName=$activityClassName, moduleName=$moduleName, refreshRate=$refreshRate, elapsedTimeMicro=$elapsedTimeMicro)"
}
