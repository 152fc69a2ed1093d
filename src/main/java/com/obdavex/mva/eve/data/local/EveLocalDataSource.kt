/*
 * Declares an interface with no members, implemented by EveLocalDataSourceImp.
 */
package com.obdavex.mva.eve.data.local

interface EveLocalDataSource
