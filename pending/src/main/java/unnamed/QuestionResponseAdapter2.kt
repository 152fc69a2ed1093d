/*
 * An Apollo JSON adapter for Question with eight nullable fields. fromJson starts with every field
 * null, then asks the reader for the next name from RESPONSE_NAMES. Each index from 0 to 7 fills
 * one field through its own nullable adapter. Any other result ends the loop, and the Question is
 * then built, with fields never seen left as null. toJson writes all eight names in the same
 * order, one after another, and writes null values explicitly instead of leaving them out. Neither
 * method opens or closes the JSON object itself.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object QuestionResponseAdapter2 : Adapter<Question> {
  /**
   * The position of each name in this list is the index matched in fromJson's when branches, so
   * reordering the list changes which field gets which value.
   */
  private val RESPONSE_NAMES: List<String> = listOf("questionId", "answer", "options", "question",
      "reasoning", "type", "order", "lessonNumber");

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
    var questionId: String? = null;
    var answer: String? = null;
    var options: List<Question.Option?>? = null;
    var question: String? = null;
    var reasoning: String? = null;
    var type: QuestionType? = null;
    var order: Int? = null;
    var lessonNumber: Int? = null;

    // The loop runs until selectName returns a value outside 0 to 7, which triggers the break.
    while (true) {
      val __name = reader.selectName(RESPONSE_NAMES);
      when (__name) {
        0 ->  questionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->  answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The options field may be null, and so may each element of the list. For example,
        // "options": null gives null, and [null, {…}] gives a two-element list whose first element
        // is null.
        2 ->  options = IdLabelAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 ->  question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 ->  reasoning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The type field is decoded by QuestionTypeAdapter, and a JSON null is kept as null.
        5 ->  type = QuestionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 ->  order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 ->  lessonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    };
    return Question(
      questionId = questionId,
      answer = answer,
      options = options,
      question = question,
      reasoning = reasoning,
      type = type,
      order = order,
      lessonNumber = lessonNumber
    );
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Question
  ) {
    // Each writer.name call is followed straight away by its value, and all eight pairs are
    // written even when the value is null.
    writer.name("questionId");
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionId);
    writer.name("answer");
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer);
    writer.name("options");
    IdLabelAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options);
    writer.name("question");
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.question);
    writer.name("reasoning");
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reasoning);
    writer.name("type");
    QuestionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type);
    writer.name("order");
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.order);
    writer.name("lessonNumber");
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lessonNumber);
  }
}
