package unnamed

data class LabelColorItem(val id: Int, val name: String)
