/*
 * Reads and writes InteractiveAssets5 as a __typename plus fields that BadgeSettingsAdapter
 * handles. fromJson first scans for __typename, then rewinds so the other adapter parses the whole
 * object again. toJson writes __typename and then lets BadgeSettingsAdapter write the rest into
 * the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter19:Adapter<InteractiveAssets5> {
  override fun fromJson(reader:JsonReader2,container:CustomScalarAdapters):InteractiveAssets5{
    var typename = null as String?
    loop@while(true){
      when(reader.selectName(RESPONSE_NAMES)){ 
        0 ->{
         typename = BuiltInAdapters.stringAdapter.read(reader,container)
        }
        else -> {
          break@loop
        }
      }
    }
    // The first pass consumed names, so rewinding is needed for BadgeSettingsAdapter to see the
    // object from its start.
    reader.rewind()
    val assetsFields = BadgeSettingsAdapter.fromJson(reader,container);
    // If __typename never appeared, the !! throws instead of building the value.
    return InteractiveAssets5(typename!!, assetsFields)
  }
 override fun toJson(writer:JsonWriter2,container:CustomScalarAdapters,value:InteractiveAssets5){
  writer.name("__typename")
  BuiltInAdapters.stringAdapter.write(writer,container,value.typename)
  BadgeSettingsAdapter.toJson(writer,container,value.assetsFields)
 }
  val RESPONSE_NAMES = SingletonListFactory.of("__typename")
}
