/*
 * Rebuilds parcelled objects of thirty types through one generic Parcelable.Creator, picking the
 * type by the typeIndex fixed at construction. createFromParcel handles each type in one of three
 * ways: it reads fields in a fixed positional order, hands the parcel to the type's own CREATOR,
 * or walks a field-tagged safe-parcel body with SafeParcelReader. newArray switches on the same
 * numbers to allocate a typed array of nulls. Each index must therefore name the same type in both
 * methods. The reads for an index must also follow the exact order its writer used, or every later
 * value shifts.
 */
package unnamed

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdToken
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.firebase.messaging.RemoteMessage
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.eve.presentation.assistant.models.QuestionResult
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizQuestionData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import com.unsplash.pickerandroid.photopicker.data.UnsplashLinks
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import com.unsplash.pickerandroid.photopicker.data.UnsplashUrls
import com.unsplash.pickerandroid.photopicker.data.UnsplashUser
import com.wdullaer.materialdatetimepicker.time.Timepoint
import kotlinx.parcelize.parcelableCreator

/**
 * Each branch casts a concrete object to the erased T, so the cast is unchecked at runtime. If a
 * caller pairs a typeIndex with the wrong T, nothing fails here; the ClassCastException only
 * surfaces where the caller uses the result as T.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeParcelCreator<T>(val typeIndex: Int) : Parcelable.Creator<T> {

    /**
     * Reading starts at the parcel's current position and stops right after the object. This is
     * why nested objects can be read inline, one after another, in the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): T {
        // Indexes 0 to 28 each select one type. Any other value, including a negative one, falls
        // through to the final branch and is read as an IdToken.
        when (typeIndex) {
            // The layout is string, int, string, read in that order. The !! throws
            // NullPointerException if either string was written as null.
            0 -> return QuizAnswerData(parcel.readString()!!, parcel.readInt(), parcel.readString()!!) as T
            1 -> { // QuizData
                // QuizData layout: quizId, title, a completed flag, an optional attempt number,
                // current and total lessons, description, then a counted list of questions. Only
                // description may legitimately be null.
                val quizId = parcel.readString()
                val title = parcel.readString()
                // The boolean is stored as an int, so any nonzero value reads as true.
                val isCompleted = parcel.readInt() != 0
                // A nullable int takes a presence flag and then the value. A flag of 0 gives null
                // and consumes one int. A flag of 1 followed by 3 gives 3 and consumes two ints.
                val attemptNumber = if (parcel.readInt() == 0) null else parcel.readInt()
                val currentLesson = parcel.readInt().toInt()
                val totalLessons = parcel.readInt().toInt()
                val description = parcel.readString()
                // The list length comes first. A zero count produces an empty list. A negative
                // count makes the ArrayList constructor throw IllegalArgumentException before any
                // element is read.
                val questionSize = parcel.readInt().toInt()
                val questions = ArrayList<QuizQuestionData>(questionSize)
                var i = 0
                // One element is read per pass; the loop ends when i reaches the count read above.
                while (i != questionSize) {
                    // Elements follow the count back to back, with no per-element null marker.
                    // Each one is read through the generated QuizQuestionData creator, which
                    // consumes a whole nested QuizQuestionData, answers list included. A count of
                    // 2 therefore reads two complete questions before the loop ends.
                    questions.add(parcelableCreator<QuizQuestionData>().createFromParcel(parcel)); i++
                }
                // The !! on quizId and title throws NullPointerException if either was written as
                // null.
                return QuizData(quizId!!, title!!, isCompleted, attemptNumber, currentLesson, totalLessons, description, questions) as T
            }
            2 -> { // QuizQuestionData
                // QuizQuestionData layout: questionId, questionText, a counted list of answers,
                // then explanation, an optional lessonReference and embeddedImage. Because the
                // list sits in the middle, its count must be correct for the trailing fields to
                // line up.
                val questionId = parcel.readString()
                val questionText = parcel.readString()
                val answersSize = parcel.readInt().toInt()
                val answers = ArrayList<QuizAnswerData>(answersSize)
                var i = 0
                while (i != answersSize) {
                    // Each answer is read inline through the QuizAnswerData creator, consuming its
                    // string, int and string.
                    answers.add(parcelableCreator<QuizAnswerData>().createFromParcel(parcel)); i++
                }
                val explanation = parcel.readString()
                // This uses the same flag-then-value encoding as attemptNumber. A flag of 0 leaves
                // lessonReference null without reading a second int.
                val lessonReference = if (parcel.readInt() == 0) null else parcel.readInt().toInt()
                val embeddedImage = parcel.readString()
                return QuizQuestionData(questionId!!, questionText!!, answers, explanation, lessonReference, embeddedImage) as T
            }
            3 -> { // QuizResultData
                // QuizResultData layout: two counts, then a counted list of QuestionResult read
                // inline. The counts are taken as written, without any check against the list
                // length.
                val totalQuestions = parcel.readInt().toInt()
                val correctAnswers = parcel.readInt().toInt()
                val resultsSize = parcel.readInt().toInt()
                val questionResults = ArrayList<QuestionResult>(resultsSize)
                var i = 0
                while (i != resultsSize) {
                    questionResults.add(parcelableCreator<QuestionResult>().createFromParcel(parcel)); i++
                }
                return QuizResultData(totalQuestions, correctAnswers, questionResults) as T
            }
            // Indexes 4, 6 and 9 hand the parcel to that type's own CREATOR. That CREATOR consumes
            // exactly the layout the type writes for itself.
            4 -> return RatingCompat.CREATOR.createFromParcel(parcel) as T
            5 -> { // RemoteMessage
                // In the safe-parcel format, validateObjectHeader reads the object header and
                // returns the absolute position where this object's body ends. All field reads
                // below are bounded by that position.
                val parcelEnd = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                // Each pass reads one field header, which carries a field id and a length. The
                // loop stops once the position reaches the object's end.
                while (parcel.dataPosition() < parcelEnd) {
                    val fieldHeader = SafeParcelReader.readHeader(parcel)
                    // Only field 2, the bundle, is kept. Any other field is skipped by its length,
                    // so unknown fields do not shift later reads. If field 2 is absent, bundle
                    // stays null; if it appears twice, the last one wins.
                    if (SafeParcelReader.getFieldId(fieldHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, fieldHeader)
                    }
                }
                // ensureAtEnd throws if the position is not exactly at the object's end, for
                // example when a field ran past the declared length.
                SafeParcelReader.ensureAtEnd(parcel, parcelEnd)
                return RemoteMessage(bundle) as T
            }
            6 -> return ResultReceiver.CREATOR.createFromParcel(parcel) as T
            7 -> { // RsvpEventInfoModel
                // RsvpEventInfoModel layout: five strings, a boolean as an int, then an RsvpModel.
                // The first, fourth and fifth strings are non-null. The RsvpModel is read with
                // readParcelable using this class's loader, which resolves its creator from the
                // parcel. A null there is allowed, but a value of another type throws
                // ClassCastException.
                return RsvpEventInfoModel(parcel.readString()!!,parcel.readString(),parcel.readString(),parcel.readString()!!,parcel.readString()!!, parcel.readInt() != 0, (parcel.readParcelable<Parcelable>(RsvpEventInfoModel::class.java.classLoader) as RsvpModel?)) as T
            }
            8 -> { // SourceMetadata
                // SourceMetadata layout: four nullable strings, then a nullable boolean packed as
                // flag and value. A flag of 1 followed by 0 gives false, and a flag of 0 gives
                // null. After that comes a non-null CustomData, read inline through its generated
                // creator.
                return SourceMetadata(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcelableCreator<CustomData>().createFromParcel(parcel)) as T
            }
            9 -> return Timepoint.CREATOR.createFromParcel(parcel) as T
            // UnsplashLinks and UnsplashUrls (index 12) are each seven nullable strings read in
            // constructor order.
            10 -> return UnsplashLinks(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()) as T
            // UnsplashPhoto layout: two strings, two ints, a string, an int and a string. These
            // are followed by nested UnsplashUrls, UnsplashLinks and UnsplashUser, each read
            // inline in that order. The nested UnsplashUser also reads its own nested urls and
            // links.
            11 -> return UnsplashPhoto(parcel.readString(), parcel.readString(), parcel.readInt().toInt(), parcel.readInt().toInt(), parcel.readString(), parcel.readInt().toInt(), parcel.readString(), parcelableCreator<UnsplashUrls>().createFromParcel(parcel) as UnsplashUrls, parcelableCreator<UnsplashLinks>().createFromParcel(parcel) as UnsplashLinks, parcelableCreator<UnsplashUser>().createFromParcel(parcel) as UnsplashUser) as T
            12 -> return UnsplashUrls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()) as T
            // UnsplashUser layout: six strings, two ints, an optional int in flag-then-value form,
            // then nested UnsplashUrls and UnsplashLinks. A flag of 0 skips the value int
            // entirely.
            13 -> return UnsplashUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt().toInt(), parcel.readInt().toInt(), if (parcel.readInt() == 0) null else parcel.readInt().toInt(), parcelableCreator<UnsplashUrls>().createFromParcel(parcel) as UnsplashUrls, parcelableCreator<UnsplashLinks>().createFromParcel(parcel) as UnsplashLinks) as T
            // UserAnswers layout: two non-null strings and an int. A null string throws
            // NullPointerException through !!.
            14 -> return UserAnswers(parcel.readString()!!, parcel.readString()!!, parcel.readInt().toInt()) as T
            // Indexes 15 to 21 all delegate to the type's own CREATOR. zaa, zag, zai and zak are
            // used here only as the classes whose CREATORs they expose.
            15 -> return GoogleSignInOptionsExtensionParcelable.CREATOR.createFromParcel(parcel) as T
            16 -> return zaa.CREATOR.createFromParcel(parcel) as T
            17 -> return GoogleSignInAccount.CREATOR.createFromParcel(parcel) as T
            18 -> return GoogleSignInOptions.CREATOR.createFromParcel(parcel) as T
            19 -> return zag.CREATOR.createFromParcel(parcel) as T
            20 -> return zai.CREATOR.createFromParcel(parcel) as T
            21 -> return zak.CREATOR.createFromParcel(parcel) as T
            22 -> { // Credential
                // Credential body: ids 1 to 6 fill id, name, profile picture, tokens, password and
                // account type, and ids 9 and 10 fill given and family name. Any other id, such as
                // 7 or 8, is skipped. Any field not present stays null.
                val parcelEnd = SafeParcelReader.validateObjectHeader(parcel)
                var id: String? = null
                var name: String? = null
                var profilePicture: Uri? = null
                var idTokens: ArrayList<IdToken>? = null
                var password: String? = null
                var accountType: String? = null
                var givenName: String? = null
                var familyName: String? = null
                while (parcel.dataPosition() < parcelEnd) {
                    val readHeader = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(readHeader)) {
                        1 -> {
                            id = SafeParcelReader.createString(parcel, readHeader)
                        }
                        2 -> {
                            name = SafeParcelReader.createString(parcel, readHeader)
                        }
                        3 -> {
                            // The profile picture is a nested parcelable Uri inside the field's
                            // bounds, read through Uri.CREATOR.
                            profilePicture = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR)
                        }
                        4 -> {
                            // The token list is built with IdToken.CREATOR, not with this class's
                            // fallback branch.
                            idTokens = SafeParcelReader.createTypedList(parcel, readHeader, IdToken.CREATOR)
                        }
                        5 -> {
                            password = SafeParcelReader.createString(parcel, readHeader)
                        }
                        6 -> {
                            accountType = SafeParcelReader.createString(parcel, readHeader)
                        }
                        9 -> {
                            givenName = SafeParcelReader.createString(parcel, readHeader)
                        }
                        10 -> {
                            familyName = SafeParcelReader.createString(parcel, readHeader)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, readHeader)
                        }
                    }
                }
                // The end check runs only after the loop, so a malformed field is detected after
                // the others have already been read.
                SafeParcelReader.ensureAtEnd(parcel, parcelEnd)
                // The constructor order matches the field ids: 1 to 6, then 9 and 10.
                return Credential(id, name, profilePicture, idTokens, password, accountType, givenName, familyName) as T
            }
            23 -> { // CredentialPickerConfig
                // CredentialPickerConfig body: ids 1 to 3 are booleans, id 4 is prompt and id 1000
                // is versionCode. Any field not present keeps its default of false or 0.
                val parcelEnd = SafeParcelReader.validateObjectHeader(parcel)
                var showSignUpButton = false
                var showCancelButton = false
                var versionCode = 0
                var prompt = 0
                var retrieveHints = false
                while (parcel.dataPosition() < parcelEnd) {
                    val fieldHeader = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(fieldHeader)) {
                        1 -> showSignUpButton = SafeParcelReader.readBoolean(parcel, fieldHeader)
                        2 -> showCancelButton = SafeParcelReader.readBoolean(parcel, fieldHeader)
                        3 -> retrieveHints = SafeParcelReader.readBoolean(parcel, fieldHeader)
                        4 -> prompt = SafeParcelReader.readInt(parcel, fieldHeader).toInt()
                        1000 -> versionCode = SafeParcelReader.readInt(parcel, fieldHeader).toInt()
                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelEnd)
                // The constructor takes versionCode and prompt first, so its order differs from
                // the field-id order.
                return CredentialPickerConfig(versionCode, prompt, showSignUpButton, showCancelButton, retrieveHints) as T
            }
            // Indexes 24, 26 and 27 also delegate to their own CREATORs.
            24 -> return SignInAccount.CREATOR.createFromParcel(parcel) as T
            25 -> { // CredentialRequest
                // CredentialRequest body: ids 1 to 8 plus 1000 for versionCode. Absent booleans
                // stay false, and absent strings, arrays and configs stay null.
                val parcelEnd = SafeParcelReader.validateObjectHeader(parcel)
                var supportsPasswordLogin = false
                var accountTypes: Array<String>? = null
                var requestAuthorization: CredentialPickerConfig? = null
                var requestEmail: CredentialPickerConfig? = null
                var generateToken = false
                var idToken: String? = null
                var state: String? = null
                var revokeTokenPostpone = false
                var versionCode = 0
                while (parcel.dataPosition() < parcelEnd) {
                    val fieldHeader = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(fieldHeader)) {
                        1 -> {
                            supportsPasswordLogin = SafeParcelReader.readBoolean(parcel, fieldHeader)
                        }
                        2 -> {
                            accountTypes = SafeParcelReader.createStringArray(parcel, fieldHeader)
                        }
                        3 -> {
                            // Fields 3 and 4 each hold a nested CredentialPickerConfig. These are
                            // read with that type's own CREATOR inside the field's bounds, not
                            // through index 23 of this class.
                            requestAuthorization = SafeParcelReader.createParcelable(parcel, fieldHeader, CredentialPickerConfig.CREATOR)
                        }
                        4 -> {
                            requestEmail = SafeParcelReader.createParcelable(parcel, fieldHeader, CredentialPickerConfig.CREATOR)
                        }
                        5 -> {
                            generateToken = SafeParcelReader.readBoolean(parcel, fieldHeader)
                        }
                        6 -> {
                            idToken = SafeParcelReader.createString(parcel, fieldHeader)
                        }
                        7 -> {
                            state = SafeParcelReader.createString(parcel, fieldHeader)
                        }
                        8 -> {
                            revokeTokenPostpone = SafeParcelReader.readBoolean(parcel, fieldHeader)
                        }
                        1000 -> {
                            versionCode = SafeParcelReader.readInt(parcel, fieldHeader).toInt()
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelEnd)
                // versionCode is passed first, although it is the last id in the body.
                return CredentialRequest(versionCode, supportsPasswordLogin, accountTypes, requestAuthorization, requestEmail, generateToken, idToken, state, revokeTokenPostpone) as T
            }
            26 -> return AuthorizationRequest.CREATOR.createFromParcel(parcel) as T
            27 -> return AuthorizationResult.CREATOR.createFromParcel(parcel) as T
            28 -> { // HintRequest
                // HintRequest body: id 1 is a nested CredentialPickerConfig, and ids 2 to 7 are
                // flags, account types, email and account type. Field 1000 is stored in scopes.
                // Absent fields keep false, 0 or null.
                val parcelEnd = SafeParcelReader.validateObjectHeader(parcel)
                var showAddAccountButton = false
                var accountTypes: Array<String>? = null
                var email: String? = null
                var accountType: String? = null
                var scopes = 0
                var showCancelButton = false
                var showPhoneNumberButton = false
                var requestAuthorization: CredentialPickerConfig? = null
                while (parcel.dataPosition() < parcelEnd) {
                    val readHeader = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(readHeader)) {
                        1 -> {
                            requestAuthorization = SafeParcelReader.createParcelable(parcel, readHeader, CredentialPickerConfig.CREATOR)
                        }
                        2 -> {
                            showAddAccountButton = SafeParcelReader.readBoolean(parcel, readHeader)
                        }
                        3 -> {
                            showCancelButton = SafeParcelReader.readBoolean(parcel, readHeader)
                        }
                        4 -> {
                            accountTypes = SafeParcelReader.createStringArray(parcel, readHeader)
                        }
                        5 -> {
                            showPhoneNumberButton = SafeParcelReader.readBoolean(parcel, readHeader)
                        }
                        6 -> {
                            email = SafeParcelReader.createString(parcel, readHeader)
                        }
                        7 -> {
                            accountType = SafeParcelReader.createString(parcel, readHeader)
                        }
                        1000 -> {
                            scopes = SafeParcelReader.readInt(parcel, readHeader).toInt()
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, readHeader)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelEnd)
                // scopes, taken from field 1000, is the first constructor argument, followed by
                // the config and the remaining fields.
                return HintRequest(scopes, requestAuthorization, showAddAccountButton, showCancelButton, accountTypes, showPhoneNumberButton, email, accountType) as T
            }
            else -> {
                // The fallback branch reads an IdToken body: field 1 goes into scopes and field 2
                // into idToken. Other ids are skipped, and absent ones stay null.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var scopes: String? = null
                var idToken: String? = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val fieldHeader = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(fieldHeader)) {
                        1 -> {
                            scopes = SafeParcelReader.createString(parcel, fieldHeader)
                        }
                        2 -> {
                            idToken = SafeParcelReader.createString(parcel, fieldHeader)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Both values may be null if their fields were missing from the body.
                return IdToken(scopes, idToken) as T
            }
        }
    }

    /**
     * newArray allocates a typed array filled with nulls, as the Parcelable contract expects. A
     * negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<T?> {
        // The index-to-type mapping mirrors createFromParcel, including the fallback to IdToken.
        // Because the runtime array's component type is the concrete class, storing any other type
        // into it throws ArrayStoreException.
        return when (typeIndex) {
            0 -> arrayOfNulls<QuizAnswerData>(size) as Array<T?>
            1 -> arrayOfNulls<QuizData>(size) as Array<T?>
            2 -> arrayOfNulls<QuizQuestionData>(size) as Array<T?>
            3 -> arrayOfNulls<QuizResultData>(size) as Array<T?>
            4 -> arrayOfNulls<RatingCompat>(size) as Array<T?>
            5 -> arrayOfNulls<RemoteMessage>(size) as Array<T?>
            6 -> arrayOfNulls<ResultReceiver>(size) as Array<T?>
            7 -> arrayOfNulls<RsvpEventInfoModel>(size) as Array<T?>
            8 -> arrayOfNulls<SourceMetadata>(size) as Array<T?>
            9 -> arrayOfNulls<Timepoint>(size) as Array<T?>
            10 -> arrayOfNulls<UnsplashLinks>(size) as Array<T?>
            11 -> arrayOfNulls<UnsplashPhoto>(size) as Array<T?>
            12 -> arrayOfNulls<UnsplashUrls>(size) as Array<T?>
            13 -> arrayOfNulls<UnsplashUser>(size) as Array<T?>
            14 -> arrayOfNulls<UserAnswers>(size) as Array<T?>
            15 -> arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size) as Array<T?>
            16 -> arrayOfNulls<zaa>(size) as Array<T?>
            17 -> arrayOfNulls<GoogleSignInAccount>(size) as Array<T?>
            18 -> arrayOfNulls<GoogleSignInOptions>(size) as Array<T?>
            19 -> arrayOfNulls<zag>(size) as Array<T?>
            20 -> arrayOfNulls<zai>(size) as Array<T?>
            21 -> arrayOfNulls<zak>(size) as Array<T?>
            22 -> arrayOfNulls<Credential>(size) as Array<T?>
            23 -> arrayOfNulls<CredentialPickerConfig>(size) as Array<T?>
            24 -> arrayOfNulls<SignInAccount>(size) as Array<T?>
            25 -> arrayOfNulls<CredentialRequest>(size) as Array<T?>
            26 -> arrayOfNulls<AuthorizationRequest>(size) as Array<T?>
            27 -> arrayOfNulls<AuthorizationResult>(size) as Array<T?>
            28 -> arrayOfNulls<HintRequest>(size) as Array<T?>
            else -> arrayOfNulls<IdToken>(size) as Array<T?>
        }
    }
}
