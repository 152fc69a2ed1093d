/*
 * Backs a RecyclerView of CxnPersonEntity rows. ListAdapter diffs each submitted list with
 * DiffCallback, and each FriendViewHolder is bound to the item at its position. The holder's click
 * callbacks turn a position back into that item.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.obdavex.connections.features.people.friends.presentation.adapter.FriendViewHolder
import com.obdavex.mva.database.entities.person.PersonEntity

/**
 * The friends list: one row per person (built friend row), with a click on the row and on its chat
 * icon reporting that person.
 */
class PeopleAdapter(
    val onFriendClicked: (PersonEntity.CxnPersonEntity) -> Unit,
    val onChatClicked: (PersonEntity.CxnPersonEntity) -> Unit,
) : ListAdapter<PersonEntity.CxnPersonEntity, FriendViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The lambdas look the item up by position when the click happens, so they report whichever
     * item holds that position in the current list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder = FriendViewHolder.from(
        parent,
        onItemClick = { position -> onFriendClicked(getItem(position)) },
        onChatClicked = { position -> onChatClicked(getItem(position)) }
    )

    private class DiffCallback : DiffUtil.ItemCallback<PersonEntity.CxnPersonEntity>() {
        // Rows match by id, and a matched row is rebound only when equals finds that its content
        // changed.
        override fun areItemsTheSame(oldItem: PersonEntity.CxnPersonEntity, newItem: PersonEntity.CxnPersonEntity) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PersonEntity.CxnPersonEntity, newItem: PersonEntity.CxnPersonEntity) =
            oldItem == newItem
    }
}
