/*
 * Copies a CxnUserNode into a PersonEntity.CxnPersonEntity field by field, turning a null lastName
 * into an empty string.
 */
package unnamed

import com.obdavex.mva.database.entities.person.PersonEntity

fun CxnUserNode.toCxnPersonEntity(): PersonEntity.CxnPersonEntity {
    return PersonEntity.CxnPersonEntity(
        auth = auth0UserId,
        image = avatar,
        firstName = firstName,
        lastName = lastName ?: "",
        userId = id,
        primaryStatus = primaryStatus,
        profession = profession
    )
}
