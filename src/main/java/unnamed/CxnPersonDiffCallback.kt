/*
 * Matches person entities by id and treats matched ones as unchanged only when they are fully
 * equal, so an edited entity with the same id is rebound rather than removed and reinserted.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.person.PersonEntity

class CxnPersonDiffCallback : DiffUtil.ItemCallback<PersonEntity.CxnPersonEntity>() {
    override fun areContentsTheSame(o: PersonEntity.CxnPersonEntity, n: PersonEntity.CxnPersonEntity): Boolean = o == n

    override fun areItemsTheSame(o: PersonEntity.CxnPersonEntity, n: PersonEntity.CxnPersonEntity): Boolean = o.id == n.id
}
