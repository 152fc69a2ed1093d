/*
 * Plain RecyclerView holder that only wraps its item view; DEFAULT_TYPE is 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
