/*
 * Carries a nullable Program, passing it to TreatmentBase with 3.
 */
package unnamed

import com.obdavex.mva.today.domain.model.Program

data class Treatment(override val program: Program?) : TreatmentBase(program, 3)
