/*
 * Groups one card's image URL, texts, network flag and click callback.
 */
package unnamed

data class GettingStartedCardData(
    val imageUrl: String,
    val title: String,
    val description: String,
    val username: String,
    val isNetworkCard: Boolean,
    val onClick: () -> Unit,
)
