/*
 * Tells DiffUtil that two CxnPersonEntity values are the same item when their ids match, and that
 * the item is unchanged only when the two values are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.person.PersonEntity

class CxnPersonDiffCallback2 : DiffUtil.ItemCallback<PersonEntity.CxnPersonEntity>() {

    override fun areItemsTheSame(
        o: PersonEntity.CxnPersonEntity,
        n: PersonEntity.CxnPersonEntity
    ): Boolean {
        return o.id == n.id
    }

    override fun areContentsTheSame(
        o: PersonEntity.CxnPersonEntity,
        n: PersonEntity.CxnPersonEntity
    ): Boolean {
        // Any difference found by the entity's equals makes DiffUtil treat the row as changed.
        return o == n
    }
}
