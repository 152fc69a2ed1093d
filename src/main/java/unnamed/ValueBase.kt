package unnamed

abstract class ValueBase
