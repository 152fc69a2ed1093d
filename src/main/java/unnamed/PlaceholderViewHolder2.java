/*
 * A RecyclerView view holder that only wraps the given item view, with the constant view type 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder2 extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public PlaceholderViewHolder2(View itemView) {
        super(itemView);
    }
}
