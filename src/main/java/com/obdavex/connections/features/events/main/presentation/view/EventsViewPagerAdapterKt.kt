/*
 * Zero-based page indices for the events pager, in display order.
 */
@file:JvmName("EventsViewPagerAdapterKt")

package com.obdavex.connections.features.events.main.presentation.view

const val TAB_ALL_EVENTS = 0
const val TAB_GOING_EVENTS = 1
const val TAB_MY_EVENTS = 2
