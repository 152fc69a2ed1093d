/*
 * Forwards a view click to one of ItemHolder's three callbacks, chosen by type, passing the
 * position returned by getBindingAdapterPosition.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;
    public final ItemHolder owner;

    public ItemClickListener2(ItemHolder itemHolder, int i2) {
        this.type = i2;
        this.owner = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The position is read at click time, so it reflects the holder's current binding
                // and not the one it had when created.
                this.owner.onClickFirst.invoke(this.owner.getBindingAdapterPosition());
                return;
            case 1:
                this.owner.onClickSecond.invoke(this.owner.getBindingAdapterPosition());
                return;
            default:
                this.owner.onClickThird.invoke(this.owner.getBindingAdapterPosition());
                return;
        }
    }
}
