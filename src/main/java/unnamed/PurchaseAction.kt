package unnamed

abstract class PurchaseAction
