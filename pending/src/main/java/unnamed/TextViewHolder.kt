package unnamed

/*
* Class is used to create a view holder that holds the text view.
* */
class TextViewHolder(val binding: ItemBinding2) : BaseViewHolder(binding.root, 0)
