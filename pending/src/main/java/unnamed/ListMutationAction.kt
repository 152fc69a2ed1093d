/*
 * Changes owner.items in one of four ways chosen by kind, always between
 * MediaQueue.prepareMutation and owner.onChange. Kind 0 nulls count slots from index; 1 inserts
 * index nulls at position count; 2 moves the item at index to position count; any other kind
 * removes index items at position count.
 */
package unnamed

class ListMutationAction(
    val owner: MediaQueue,
    val index: Int,
    val count: Int,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
         when (kind){
           0->{
               MediaQueue.prepareMutation(owner)
               for (i in index until (index + count)) {
                   owner.items[i] = null
               }
               owner.onChange()
           }
            1->{
                MediaQueue.prepareMutation(owner)
                for (i in 0 until (index)) {
                    owner.items.add(count, null)
                }
                owner.onChange()
            }
            2->{
                MediaQueue.prepareMutation(owner)
                // With [a, b, c, d, e], index 1 and count 3: removing gives [a, c, d, e], then
                // inserting at 3 gives [a, c, d, b, e].
                val movedItem = owner.items.removeAt(index)
                owner.items.add(count, movedItem)
                owner.onChange()
            }

            else -> {
                MediaQueue.prepareMutation(owner)
                for (i in 0 until (index)) {
                    owner.items.removeAt(count)
                }
                owner.onChange()
            }
        }
    }
}
