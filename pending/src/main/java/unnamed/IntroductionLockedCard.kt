package unnamed

import androidx.annotation.StringRes

/**
 * A data class representing a card that introduces locked features to non-members.
 *
 * @property img The image to display.
 * @property label The resource ID of the string to be used as the card's label.
 * @property buttonLabel The resource ID of the string to be used as the button's label.
 * @property introductionProfileType The type of profile the introduction is for.
 */
data class IntroductionLockedCard(
    val img: String,
    @StringRes val label: Int = R.string.get_more_from_the_people_network,
    @StringRes val buttonLabel: Int,
    val introductionProfileType: CardType,
)
