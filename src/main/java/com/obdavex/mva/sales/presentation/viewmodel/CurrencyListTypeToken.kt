package com.obdavex.mva.sales.presentation.viewmodel

import com.google.gson.reflect.TypeToken
import com.obdavex.mva.sales.domain.model.Currency

/**
 * TypeToken for parsing Currency list JSON.
 */
internal class CurrencyListTypeToken : TypeToken<List<Currency>>()
