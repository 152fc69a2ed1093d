package unnamed

private val snakeToCamelRegex = Regex("_[a-zA-Z]")
private val camelToSnakeRegex = Regex("(?<=[a-zA-Z])[A-Z]")

/**
 * Splits a cid in the format channelType:channelId into its type and id.
 */
public fun String.cidToTypeAndId(): Pair<String, String> {
    check(isNotEmpty()) { "cid can not be empty" }
    check(contains(':')) { "cid needs to be in the format channelType:channelId. For example, messaging:123" }
    // The colon check above guarantees at least two parts. Only the first and last parts are kept,
    // so "a:b:c" yields ("a", "c").
    val parts = split(":").takeIf { it.size >= 2 }
    return checkNotNull(parts?.let { it.first() to it.last() })
}
