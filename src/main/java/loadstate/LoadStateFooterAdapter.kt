package loadstate

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R

/** The list's footer: a spinner while the next page loads, a retry button when it failed. */
class LoadStateFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LoadStateFooterAdapter.FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val context = parent.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val progressBar = ProgressBar(context)
        val retryButton = Button(context).apply {
            text = context.getString(R.string.retry)
            setOnClickListener { retry() }
        }
        layout.addView(progressBar)
        layout.addView(retryButton)
        return FooterViewHolder(layout, progressBar, retryButton)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.progressBar.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
        holder.retryButton.visibility = if (loadState is LoadState.Error) android.view.View.VISIBLE else android.view.View.GONE
    }

    class FooterViewHolder(view: LinearLayout, val progressBar: ProgressBar, val retryButton: Button) :
        RecyclerView.ViewHolder(view)
}
