package unnamed

/** Delegate type ConsumptionView.setConsumptionDelegate accepts; the view keeps no reference to it. */
interface ChatViewBinder
