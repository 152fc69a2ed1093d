/*
 * Defines the TrackResourceActivity GraphQL mutation: its text, its name, a fixed id and how its
 * two variables are written. The response it requests covers the tracked time, the current streak,
 * messages and achievements.
 */
package unnamed

data class TrackResourceActivityMutation(
    val input: TimeSpentInput,
    val platform: ClientPlatform,
) : xad {

    override fun a() = mh.c(TrackResourceActivityAdapter, false)

    /**
     * platform is used only by interactiveAssets on achievements, yet it is declared as a required
     * variable, so it must always be sent.
     */
    override fun b(): String =
        "mutation TrackResourceActivity(\$input: TrackResourceActivityInput!, \$platform: InteractiveAssetsPlatform!) { trackResourceActivity(input: \$input) { result { uniqueId timeSpent resource { id } } currentTransformationStreak { badge { colorHex colorRgba { red green blue alpha } } length state } successful messages { message code } achievements { name hint description unlockedAt unlockedStaticImage { __typename ...StaticImageFields } interactiveAssets(platform: \$platform) { __typename ...InteractiveAssetsFields } } } }  fragment StaticImageFields on Asset { id name url thumbnailUrl }  fragment InteractiveAssetsFields on InteractiveAssets { revealAnimation { url name thumbnailUrl } interactiveBadge { name status url thumbnailUrl } }"

    /**
     * The names written must match $input and $platform in the text; platform goes out as its raw
     * string value.
     */
    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("input")
        mh.c(ScalarAdapters.timeSpentInputAdapter, false).a(writer, customScalarAdapters, input)
        writer.Z("platform")
        writer.z(platform.rawValue)
    }

    override fun id(): String = "2ae19e973efbc905344eb3ed53df392e0f5c148566d23570c7e272163a3943f4"

    override fun name(): String = "TrackResourceActivity"
}
