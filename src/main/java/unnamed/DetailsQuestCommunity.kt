package unnamed

/**
 * A holder for a community with required url, name and type. toString labels it "Community" and
 * lists all six fields in declaration order.
 */
data class DetailsQuestCommunity(
    val url: String,
    val name: String,
    val type: String,
    val service: String?,
    val passphrase: String?,
    val backgroundAsset: BackgroundAsset?
) {
    override fun toString(): String =
        "Community(url=" + url + ", name=" + name + ", type=" + type + ", service=" + service +
            ", passphrase=" + passphrase + ", backgroundAsset=" + backgroundAsset + ")"
}
