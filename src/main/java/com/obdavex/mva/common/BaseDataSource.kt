/*
 * Empty marker interface for data source types; it declares no members.
 */
package com.obdavex.mva.common

interface BaseDataSource
