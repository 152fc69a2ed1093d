package com.obdavex.mva.ui.home

/** A home component that lays its items out in one column. */
data class GridColumn1Model(val items: List<HomeRowItem>)
