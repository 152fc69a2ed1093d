package unnamed

import com.obdavex.mva.profile.editprofile.domain.model.Location
import com.obdavex.mva.profile.editprofile.domain.model.Profession
import com.obdavex.profile.model.FieldType

import java.time.LocalDate

/** Reads the value of [field] through [getValue] as text; [kind] tells how the value is read. */
class FieldValueMapper(
    val getValue: (FieldType) -> Any?,
    val field: FieldType,
    val kind: Int,
) : (FieldType) -> String {
  override fun invoke(it: FieldType): String {
    // Absent values become an empty string; any kind other than 0 to 2 reads a LocalDate. The
    // argument is ignored; field is always read.
    return when (kind) {
      0 -> (getValue(field) as String?) ?: ""
      1 -> (getValue(field) as Location?)?.name ?: ""
      2 -> (getValue(field) as Profession?)?.name ?: ""
      else -> formatDisplayDate(getValue(field) as LocalDate?)
    }
  }
}
