/*
 * Wraps a NearMe as UiData, printing it as Data(nearMe=...).
 */
package unnamed

public data class NearMeData2(
    val nearMe: NearMe
) : UiData {
    override fun toString(): String = "Data(nearMe=$nearMe)"
}
