package com.obdavex.core.busEvents

typealias BusEventCallBacks = com.obdavex.mva.core.busEvents.BusEventCallBacks
