package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class DelphiJwtQuery : Query<DelphiJwtData> {
  public override fun adapter(): Adapter<DelphiJwtData> = DelphiJwtDataAdapter.obj(false)

  public override fun document(): String = "query DelphiJwt { delphiJwt { token } }"

  public override fun id(): String = "e24a92e0686b67b8dcffde4453f03e645f3b0ee99e896d688325dbf1a994baf4"

  public override fun name(): String = "DelphiJwt"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  public override fun equals(other: Any?): Boolean = (other != null &&
      other::class == DelphiJwtQuery::class)

  public override fun hashCode(): Int = DelphiJwtQuery::class.hashCode()
}
