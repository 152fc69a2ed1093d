package unnamed

abstract class SalesItem(val name: String)
