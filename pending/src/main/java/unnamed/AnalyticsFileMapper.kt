/*
 * Casts the input to a SessionDirectory and returns its analytics file.
 */
package unnamed

internal class AnalyticsFileMapper : ResultMapper {
    override fun invoke(input: Any): Any? {
        val directory = input as SessionDirectory
        return directory.getAnalyticsFile()
    }
}
