package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllThreadsQuery : Query<EveThreadsData> {
  override fun adapter(): Adapter<EveThreadsData> = EveThreadsDataAdapter.obj(false)

  override fun document(): String = "query GetAllThreads { eveThreads { id threadId title updatedAt } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun equals(other: Any?): Boolean = other != null && other::class == GetAllThreadsQuery::class

  override fun hashCode(): Int = GetAllThreadsQuery::class.hashCode()

  override fun id(): String = "6426e724e7270bb5c7be13221c395a3bed594ff112e8ff9be89f6c29cb98c0cd"

  override fun name(): String = "GetAllThreads"
}
