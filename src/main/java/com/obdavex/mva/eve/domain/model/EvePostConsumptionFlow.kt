/*
 * Lists the three kinds of post-consumption flow: lesson, meditation and program.
 */
package com.obdavex.mva.eve.domain.model

enum class EvePostConsumptionFlow {
    LESSON,
    MEDITATION,
    PROGRAM
}
