package unnamed

data class PinPostData(
   val pinPost: StatusData?,
) : Data2 {
   /**
    * The output is labelled Data rather than the class name.
    */
   override fun toString(): String = "Data(pinPost=$pinPost)"
}
