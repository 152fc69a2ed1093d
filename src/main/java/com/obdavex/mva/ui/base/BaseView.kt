package com.obdavex.mva.ui.base

/**
 * Base view Interface to be implemented by all Views.
 */
interface BaseView
