/*
 * Declares an empty abstract base parameterized by an enum type.
 */
package com.obdavex.mva.programs.data.datasource

abstract class ProgramsOrderHelper<T : Enum<T>>
