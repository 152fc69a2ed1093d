/*
 * Models the bubble quiz payload as nested Parcelables: wrapper, quiz, content with questions,
 * then each question's answers. Each level writes its fields and reads them back in the same order
 * in its Parcel constructor. Lists are written as an int count followed by the elements, so the
 * nested creators can rebuild them. The outer wrappers add nothing of their own and delegate to
 * the level below. The no-arg constructors build an empty quiz.
 */
package com.obdavex.mva.ftu.quiz.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Only wraps FTUQuiz. Its Parcel form is exactly the nested quiz's bytes.
 */
data class BubbleQuizData(
  val data: FTUQuiz
) : Parcelable {

  /**
   * Chains the no-arg constructors down to blank content with no questions.
   */
  constructor() : this(FTUQuiz())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    data.writeToParcel(parcel, 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  data class FTUQuiz(
    val ftuQuiz: FTuQuizContent
  ) : Parcelable {

    constructor() : this(FTuQuizContent())

    data class FTuQuizContent(
      private val id: String,
      val title: String,
      val subtitle: String,
      val questions: ArrayList<Question>
    ) : Parcelable {

      constructor() : this("", "", "", ArrayList())

      // isSelected is a var on both questions and answers and is parcelled as 1 or 0, so selection
      // changes survive a Parcel round trip.
      data class Question(
        val id: String,
        val title: String,
        val subtitle: String,
        val name: String,
        val icon: String?,
        val answers: ArrayList<Answer>,
        var isSelected: Boolean
      ) : Parcelable {

        // Blank question whose icon is an empty string rather than null, with no answers.
        constructor() : this("", "", "", "", "", ArrayList(), false)

        data class Answer(
          val id: String,
          val title: String,
          var isSelected: Boolean
        ) : Parcelable {

          override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
              writeString(this@Answer.id)
              writeString(title)
              writeInt(if (isSelected) 1 else 0)
            }
          }

          override fun describeContents(): Int {
            return 0
          }

          companion object CREATOR : Parcelable.Creator<Answer> {
            override fun createFromParcel(parcel: Parcel): Answer {
              return Answer(parcel)
            }

            override fun newArray(size: Int): Array<Answer?> {
              return arrayOfNulls(size)
            }
          }

          // Any non-zero int reads as selected, for example 1 gives true and 0 gives false; a null
          // string throws.
          constructor(parcel: Parcel) : this(
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readInt() != 0
          ) {
          }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.apply {
            writeString(this@Question.id)
            writeString(title)
            writeString(subtitle)
            writeString(name)
            // icon may be null; the matching read in the Parcel constructor keeps it nullable
            // without !!.
            writeString(icon)
            // The answer count comes first so the creator knows how many to read
            writeInt(answers.size)
            answers.forEach {
              it.writeToParcel(parcel, 0)
            }
            // Written after all answers, so the constructor reads it only after the answer loop.
            writeInt(if (isSelected) 1 else 0)
          }
        }

        override fun describeContents(): Int {
          return 0
        }

        companion object CREATOR : Parcelable.Creator<Question> {
          override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
          }

          override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
          }
        }

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            ArrayList<Answer>().apply {
              // Reads the count written before the answers. For example, 3 is followed by three
              // Answer records; a count of 0 leaves the list empty.
              parcel.readInt().let {
                repeat(it) {
                  add(Answer.CREATOR.createFromParcel(parcel))
                }
              }
            },
            parcel.readInt() != 0
        ) {
        }
      }

      // id is private but is still parcelled first, ahead of title and subtitle.
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
          writeString(id)
          writeString(title)
          writeString(subtitle)
          // The question count comes first so the creator knows how many to read
          writeInt(questions.size)
          questions.forEach {
            it.writeToParcel(parcel, 0)
          }
        }
      }

      override fun describeContents(): Int {
        return 0
      }

      companion object CREATOR : Parcelable.Creator<FTuQuizContent> {
        override fun createFromParcel(parcel: Parcel): FTuQuizContent {
          return FTuQuizContent(parcel)
        }

        override fun newArray(size: Int): Array<FTuQuizContent?> {
          return arrayOfNulls(size)
        }
      }

      constructor(parcel: Parcel) : this(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          ArrayList<Question>().apply {
            // Uses the same count-then-records layout as the answers. Each Question consumes its
            // own fields and its answers before the next one starts.
            parcel.readInt().let {
              repeat(it) {
                add(Question.CREATOR.createFromParcel(parcel))
              }
            }
          }
      ) {
      }
    }

    /**
     * Delegates with no extra marker, so FTUQuiz and FTuQuizContent share one Parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      ftuQuiz.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<FTUQuiz> {
      override fun createFromParcel(parcel: Parcel): FTUQuiz {
        return FTUQuiz(parcel)
      }

      override fun newArray(size: Int): Array<FTUQuiz?> {
        return arrayOfNulls(size)
      }
    }

    constructor(parcel: Parcel) : this(
        FTuQuizContent.CREATOR.createFromParcel(parcel))
  }

  companion object CREATOR : Parcelable.Creator<BubbleQuizData> {
    override fun createFromParcel(parcel: Parcel): BubbleQuizData {
      return BubbleQuizData(parcel)
    }

    override fun newArray(size: Int): Array<BubbleQuizData?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads the same bytes FTUQuiz wrote, since BubbleQuizData adds nothing of its own.
   */
  constructor(parcel: Parcel) : this(
      FTUQuiz.CREATOR.createFromParcel(parcel))
}
