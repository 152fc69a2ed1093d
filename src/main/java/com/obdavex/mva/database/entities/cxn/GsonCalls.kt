package com.obdavex.mva.database.entities.cxn

import com.google.gson.Gson
import java.lang.reflect.Type

internal fun <T> Gson.e(classOfT: Class<T>, json: String?): T = fromJson(json, classOfT)

internal fun <T> Gson.f(json: String?, typeOfT: Type): T = fromJson(json, typeOfT)

internal fun Gson.k(src: Any?, typeOfSrc: Type): String = toJson(src, typeOfSrc)
