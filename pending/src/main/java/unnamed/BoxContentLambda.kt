/*
 * Draws a person's avatar as a circle inside a BoxWithConstraints, with the size and border chosen
 * by caseIndex. When the person's primaryStatus is exactly "accepted", it also overlays a verified
 * badge at the bottom-end corner. All four branches share one painter from rememberImagePainter,
 * which gets the person's avatar and the same profile-avatar drawable for both of its other
 * arguments. The badge Image comes after the avatar in each branch, so the Box draws it on top.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.database.entities.person.PersonEntity

internal class BoxContentLambda(
    private val person: PersonEntity.PersonSearchResultEntity,
    private val caseIndex: Int,
) {
    /**
     * It is an extension on BoxWithConstraintsScope so that align(Alignment.BottomEnd) is in scope
     * for the badge, which means it must be invoked from inside BoxWithConstraints content.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Both this and credentialImage load ic_profile_avatar, so the two fallback arguments
        // below are the same image.
        val profilePlaceholder =
            painterResource(id = com.obdavex.mva.core.R.drawable.ic_profile_avatar)

        val credentialImage =
            painterResource(id = com.obdavex.mva.core.R.drawable.ic_profile_avatar)

        // Each branch reuses this single painter, so the image source does not depend on
        // caseIndex.
        val imageLoaderState =
            rememberImagePainter(
                person.avatar,
                credentialImage,
                profilePlaceholder,
            )
        // caseIndex 0 gives a 94dp avatar with no border, 1 gives 43dp, 2 gives the local
        // padding_33 dimension, and any other value (negatives included) gives padding_45; every
        // case except 0 adds a circular border.
        when (caseIndex) {
            0 -> {
                Image(
                    painter = imageLoaderState,
                    contentDescription = "", modifier =
                        Modifier
                            .clip(CircleShape)
                            .size(94.dp),
                )
                // The status check is an exact, case-sensitive string match, so any other value
                // shows no badge.
                if (person.primaryStatus == "accepted") {
                    // The badge is aligned to the box's bottom-end corner rather than to the
                    // avatar, so it only sits on the avatar when the box wraps the 94dp image
                    // closely.
                    Image(
                        painter = painterResource(id = R.drawable.ic_mva_verified),
                        contentDescription = "",
                        modifier =
                            Modifier
                                .size(dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_15))
                                .align(Alignment.BottomEnd),
                    )
                }
            }
            1 -> {
                // This is just the empty Modifier companion, so the chain starts fresh with no
                // inherited modifiers.
                val emptyModifier = Modifier
                Image(
                    painter = imageLoaderState,
                    contentDescription = "",
                    modifier =
                        emptyModifier
                            .clip(CircleShape)
                            .size(43.dp)
                            .border(
                                dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_1),
                                getBox(MaterialTheme.colorScheme),
                                CircleShape,
                            ),
                )
                if (person.primaryStatus == "accepted") {
                    // Case 1 is the only branch that uses the smaller padding_12dp badge; every
                    // other branch uses padding_15.
                    Image(
                        painter = painterResource(R.drawable.ic_mva_verified),
                        contentDescription = "",
                        modifier =
                            Modifier
                                .size(dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_12dp))
                                .align(Alignment.BottomEnd),
                    )
                }
            }
            2 -> {
                val emptyModifier2 = Modifier
                Image(
                    painter = imageLoaderState,
                    contentDescription = "",
                    modifier =
                        emptyModifier2
                            .clip(CircleShape)
                            .size(dimensionResource(R.dimen.padding_33))
                            .border(
                                dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_1),
                                getBox(MaterialTheme.colorScheme),
                                CircleShape,
                            ),
                )
                if (person.primaryStatus == "accepted") {
                    Image(
                        painter = painterResource(R.drawable.ic_mva_verified),
                        contentDescription = "",
                        modifier =
                            Modifier
                                .size(dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_15))
                                .align(Alignment.BottomEnd),
                    )
                }
            }
            else -> {
                // The fallback branch matches case 2 except for its padding_45 size.
                val emptyModifier3 = Modifier
                Image(
                    painter = imageLoaderState,
                    contentDescription = "",
                    modifier =
                        emptyModifier3
                            .clip(CircleShape)
                            .size(dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_45))
                            .border(
                                dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_1),
                                getBox(MaterialTheme.colorScheme),
                                CircleShape,
                            ),
                )
                if (person.primaryStatus == "accepted") {
                    Image(
                        painter = painterResource(id = R.drawable.ic_mva_verified),
                        contentDescription = "",
                        modifier =
                            Modifier
                                .size(dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_15))
                                .align(Alignment.BottomEnd),
                    )
                }
            }
        }
    }
}
