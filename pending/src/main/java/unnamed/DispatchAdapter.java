/*
 * Implements many single-method callback interfaces in one class, and the int kind set at
 * construction picks the behaviour in methods that have several cases. It covers Firebase
 * component factories, Crashlytics settings task callbacks, Media3 decoder selection and listener
 * events, a Compose pause check, a colour-space function, and a cursor reader that turns rows into
 * TransportContext objects. Methods without a switch ignore kind, so they act the same on every
 * instance. Callers must pass values of the types each method casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;
import android.util.Log;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchAdapter implements ComponentRegistrar2, OnFailureListener, DocumentFilter, ElementTransformer, SuccessContinuation, OnSuccessListener, ResultMapper, ShouldPauseCallback, Consumer, MediaCodecSelector, Id3Decoder.FramePredicate, EventListener2, DoubleFunction, DatabaseFunction, ListenerSet.Event {

   /**
    * Every switch on this value ends in a default branch, so a kind that is not listed still
    * produces a result.
    */
   public final int kind;

   public DispatchAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Shuts the given executor down, which stops it from taking new tasks, as
    * ExecutorService.shutdown defines.
    */
   public void accept(Object value) {
      ((ExecutorService)value).shutdown();
   }

   public Object apply(Object value) {
      // Kind 10 wraps a WrapperSpec, kind 20 serializes a message to bytes, and any other kind
      // reads TransportContext rows from a Cursor.
      switch(this.kind) {
      case 10:
         WrapperSpec spec = (WrapperSpec)value;
         // The flagged field picks the wrapper: true gives FlaggedWrapper and false gives
         // PlainWrapper.
         if(spec.flagged) {
            return new FlaggedWrapper(spec);
         }

         return new PlainWrapper(spec);
      case 20:
         return ((SerializableMessage)value).toByteArray();
      default:
         Cursor cursor = (Cursor)value;

         // Walks the cursor from its current position to the end. Columns 1, 2 and 3 supply the
         // backend name, the priority value and the Base64 extras, and column 0 is not read.
         ArrayList contexts = new ArrayList();
         while(cursor.moveToNext()) {
            ContextBuilder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            // Maps the stored integer back to a priority through PriorityMapper.fromValue.
            builder.priority = PriorityMapper.fromValue(cursor.getInt(2));
            String encodedExtras = cursor.getString(3);
            byte[] extras;
            // A null column leaves extras null instead of being decoded; otherwise flag 0 means
            // Base64.DEFAULT decoding.
            if(encodedExtras == null) {
               extras = null;
            } else {
               extras = Base64.decode(encodedExtras, 0);
            }

            builder.extras = extras;
            contexts.add(builder.build());
         }

         // An empty cursor yields an empty list, never null.
         return contexts;
      }
   }

   public void onEvent(Event3 event) {
   }

   /**
    * Passes the major version and the four frame ID values unchanged to Mp3Extractor.c.
    */
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      return Mp3Extractor.c(majorVersion, id0, id1, id2, id3);
   }

   public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
      // Kind 23 queries MediaCodecUtil directly and other kinds use MediaCodecSelector.a with the
      // same arguments; a DecoderQueryException from either passes through to the caller.
      switch(this.kind) {
      case 23:
         return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
      default:
         return MediaCodecSelector.a(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
      }
   }

   public Object create(CrashlyticsComponent c) {
      // Kinds 0, 1 and 2 return the scheduled executors held in ExecutorsRegistrar's LazyRef
      // fields a, c and b, and kind 3 returns the main-thread executor. The other listed kinds
      // hand the component to a registrar factory, with Firestore as the default.
      switch(this.kind) {
         case 0:
            return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
         case 1:
            return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
         case 2:
            return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
         case 3:
            LazyRef exec = ExecutorsRegistrar.a;
            return MainThreadExecutor.INSTANCE;
         case 9:
            return FirebaseDynamicLinkRegistrar.a(c);
         case 11:
            return FirebaseInstallationsRegistrar.a(c);
         case 13:
            return FirebasePerfRegistrar.a(c);
         case 16:
            return FirebaseSessionsRegistrar.b(c);
         case 17:
            return FirebaseSessionsRegistrar.a(c);
         default:
            return FirestoreRegistrar.a(c);
      }
   }

   public double invoke(double x) {
      // Delegates the double-to-double mapping to Rgb.f.
      return Rgb.f(x);
   }

   public void onFailure(Exception exception) {
      // Only logs the settings fetch failure under the FirebaseCrashlytics tag and rethrows
      // nothing.
      Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
   }

   /**
    * Calls handle on the success value, which must be a SuccessHandler.
    */
   public void onSuccess(Object value) {
      ((SuccessHandler)value).handle();
   }

   public boolean shouldPause() {
      // Delegates the pause decision to LayoutNodeSubcompositionsState.a.
      return LayoutNodeSubcompositionsState.a();
   }

   public Task then(Object value) {
      // Both branches cast the value, so a value of the wrong type throws, and then complete at
      // once with a null result. Kind 14 expects SettingsData and any other kind expects
      // SettingsPayload.
      switch(this.kind) {
         case 14:
            SettingsData settings = (SettingsData)value;
            return Tasks.forResult((Object)null);
         default:
            SettingsPayload payload = (SettingsPayload)value;
            return Tasks.forResult((Object)null);
      }
   }

   /**
    * Used as a ListenerSet event: it tells each Player.Listener it is run on that the first frame
    * was rendered.
    */
   public void invoke(Object listener) {
      ((Player.Listener)listener).onRenderedFirstFrame();
   }
}
