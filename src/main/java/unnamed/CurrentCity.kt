/*
 * Holds a city's name, country code, country name and admin division name, all nullable, with
 * value equality and hashing over those four fields.
 */
package unnamed

class CurrentCity(val name: String?, val countryCode: String?, val countryName: String?, val adminDivisionName: String?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentCity) return false
    if (this.name != other.name) return false
    if (this.countryCode != other.countryCode) return false
    if (this.countryName != other.countryName) return false
    if (this.adminDivisionName != other.adminDivisionName) return false
    return true
  }

  override fun hashCode(): Int {
    // Each null field contributes 0, so a city with all four fields null hashes to 0. Otherwise
    // each step computes 31 times the previous result plus the next field's hash, in declaration
    // order.
    var result = this.name?.hashCode() ?: 0
    result = 31 * result + (this.countryCode?.hashCode() ?: 0)
    result = 31 * result + (this.countryName?.hashCode() ?: 0)
    result = 31 * result + (this.adminDivisionName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "CurrentCity(name=" + this.name + ", countryCode=" + this.countryCode + ", countryName=" + this.countryName + ", adminDivisionName=" + this.adminDivisionName + ")"

}
