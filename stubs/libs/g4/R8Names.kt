// Stand-in for Firebase Realtime Database (not served on Maven Central), continued: the R8 names the
// app's code uses for the library's classes.
package g4

typealias f = com.google.firebase.database.FirebaseDatabase

typealias d = com.google.firebase.database.DatabaseReference
