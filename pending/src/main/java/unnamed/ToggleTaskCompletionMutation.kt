/*
 * Wraps a ToggleTaskCompletionInput in a GraphQL mutation. document() gives the mutation text,
 * which asks for a successful flag and the completed field of the result. writeVariables
 * serializes the input under the single variable that text declares. Equality and hashing both
 * depend only on the input.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

class ToggleTaskCompletionMutation(val input: ToggleTaskCompletionInput) : Mutation {
    override fun adapter(): ResponseAdapter4 {
        return Adapters.optional(ToggleTaskCompletionAdapter, false)
    }

    override fun document(): String {
        return "mutation toggleTaskCompletion(\$input: ToggleTaskCompletionInput!) { toggleTaskCompletion(input: \$input) { successful result { completed } } }"
    }

    override fun writeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // The name "input" matches $input in the document, and it must be written before the
        // value.
        writer.name("input")
        Adapters.optional(ScalarAdapters.taskInputAdapter, false)
            .write(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToggleTaskCompletionMutation) {
            return false
        }
        val mutation = other
        // Equality rests entirely on the input's own equals.
        if (this.input != mutation.input) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Only input.taskId is hashed, while equals compares the whole input, so the hash contract
        // holds only if any two equal inputs also have the same taskId.
        return this.input.taskId.hashCode()
    }

    override fun id(): String {
        return "86ced838e6d2ca8a9cf1f2dc67ba7aaf6f028e7f99a748d46f9904a1c47ef42d"
    }

    override fun name(): String {
        // The name matches the operation name in document(), including its lower-case first
        // letter.
        return "toggleTaskCompletion"
    }

    override fun toString(): String {
        return "ToggleTaskCompletionMutation(input=" + this.input + ')'
    }
}
