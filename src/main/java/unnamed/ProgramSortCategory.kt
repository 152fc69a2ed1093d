package unnamed

enum class ProgramSortCategory(val rawValue: String) {
  CERTIFICATIONS("CERTIFICATIONS"),
  MASTERY("MASTERY"),
  PROGRAMS("PROGRAMS"),
  UNKNOWN__("UNKNOWN__"),
}
