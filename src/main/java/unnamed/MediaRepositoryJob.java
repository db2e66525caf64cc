/*
 * Single suspend-lambda class that runs one of eight background tasks, picked by the variant set
 * at construction. invoke calls create to build a fresh instance for the call and then runs
 * invokeSuspend on it. create copies first and second and, except for variants 0 and 2, stores the
 * invocation argument in subject; invokeSuspend then reads these three slots as task-specific
 * inputs. The tasks finish back-stack transitions, feed a value sink, start stream playback, save
 * data as JSON through a temporary file, launch two pointer jobs, and load a subtitle track from a
 * content Uri.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MediaRepositoryJob extends SuspendBlock implements Function2<Object, Object, Object> {
   /**
    * Selects the task in create and invokeSuspend; values above 6 all take the default branch,
    * which saves the home cache.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   /**
    * Task input filled per variant: the entries value for 0, the loading flag for 2, and for the
    * rest the argument passed to invoke, such as the value sink for 1 or the coroutine scope for
    * 4.
    */
   public Object subject;

   /**
    * Variant 0 constructor: entries go into subject, not first, so create must copy subject across
    * explicitly.
    */
   public MediaRepositoryJob(MutableValue entries, OverlayNavigator navigator, ObservableList tracked, Continuation continuation) {
      super(2, continuation);
      this.variant = 0;
      this.subject = entries;
      this.first = navigator;
      this.second = tracked;
   }

   /**
    * Variants 0 and 1 discard what invokeSuspend returns and always yield Unit; every other
    * variant hands its result back to the caller.
    */
   @Override
   public final Object invoke(Object arg, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
      case 0:
         ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
         return unit;
      case 1:
         ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
         return unit;
      case 2:
         return ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
      case 3:
         return ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
      case 4:
         return ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
      case 5:
         return ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
      case 6:
         return ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
      default:
         return ((MediaRepositoryJob)this.create((Continuation)continuation, arg)).invokeSuspend(unit);
      }
   }

   /**
    * Each call gets a new instance, so the state stored in this one is never reused; for variants
    * 0 and 2 the existing subject is carried over and value is ignored.
    */
   @Override
   public final Continuation create(Continuation continuation, Object value) {
      Object second = this.second;
      Object first = this.first;
      switch(this.variant) {
      case 0:
         return new MediaRepositoryJob((MutableValue)this.subject, (OverlayNavigator)first, (ObservableList)second, continuation);
      case 1: {
         MediaRepositoryJob job = new MediaRepositoryJob((SinkKey)first, (Long)second, continuation, 1);
         job.subject = value;
         return job;
      }
      case 2:
         return new MediaRepositoryJob((StreamInfo)first, (ExoPlayer)second, (MutableValue)this.subject, continuation);
      case 3: {
         MediaRepositoryJob job = new MediaRepositoryJob((ListFileStore)first, (ArrayList)second, continuation, 3);
         job.subject = value;
         return job;
      }
      case 4: {
         MediaRepositoryJob job = new MediaRepositoryJob((PointerScope)first, (GestureTarget)second, continuation, 4);
         job.subject = value;
         return job;
      }
      case 5: {
         MediaRepositoryJob job = new MediaRepositoryJob((Context)first, (Uri)second, continuation, 5);
         job.subject = value;
         return job;
      }
      case 6: {
         MediaRepositoryJob job = new MediaRepositoryJob((MediaRepository)first, (AnimeCache)second, continuation, 6);
         job.subject = value;
         return job;
      }
      default: {
         MediaRepositoryJob job = new MediaRepositoryJob((MediaRepository)first, (HomeCache)second, continuation, 7);
         job.subject = value;
         return job;
      }
      }
   }

   /**
    * Each branch first rethrows a failure passed in as result, then casts first, second and
    * subject to the types that create stored.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
      case 0: {
         SharedFunctions.throwOnFailure(result);
         Iterable entries = (Set)((MutableValue)this.subject).getValue();
         NavigatorBase navigator = (OverlayNavigator)this.first;
         ObservableList tracked = (ObservableList)this.second;
         // Finish the transition of entries that left the back stack and are no longer tracked.
         for (BackStackEntry entry : (Iterable<BackStackEntry>)entries) {
            // An entry is finished only when it is absent from both the navigator's current back
            // stack and the tracked list; appearing in either keeps it pending.
            if (!((List)navigator.getState().backStack.flow.getValue()).contains(entry) && !tracked.contains(entry)) {
               navigator.getState().markTransitionComplete(entry);
            }
         }

         return Unit.INSTANCE;
      }
      case 1:
         // subject is the sink that invoke received; it is handed the key and the long value
         // captured at construction.
         SharedFunctions.throwOnFailure(result);
         ((ValueSink)this.subject).accept((SinkKey)this.first, (Long)this.second);
         return Unit.INSTANCE;
      case 2: {
         SharedFunctions.throwOnFailure(result);
         StreamInfo stream = (StreamInfo)this.first;
         Unit done;
         // A null stream leaves the loading flag and the player untouched.
         if (stream == null) {
            done = Unit.INSTANCE;
         } else {
            ((MutableValue)this.subject).setValue(Boolean.FALSE);
            HttpSourceFactory httpFactory = new HttpSourceFactory(0);
            String userAgent = stream.userAgent;
            // The stream's own user agent wins; the fixed mobile browser string is used only when
            // it is null.
            httpFactory.userAgent = userAgent == null
                  ? "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Mobile Safari/537.36"
                  : userAgent;
            httpFactory.allowCrossProtocolRedirects = true;
            String referer = stream.referer;
            Map headers;
            // At most one extra header is sent: Referer, and only when the stream supplies one.
            if (referer != null) {
               headers = Collections.singletonMap("Referer", referer);
            } else {
               headers = MapsKt.emptyMap();
            }

            RequestHeaders requestHeaders = (RequestHeaders)httpFactory.requestProperties;
            // Snapshot reset, clear and putAll run together under the header object's lock,
            // replacing any earlier headers rather than merging with them.
            synchronized (requestHeaders) {
               requestHeaders.snapshot = null;
               ((HashMap)requestHeaders.headers).clear();
               ((HashMap)requestHeaders.headers).putAll(headers);
            }

            ExoPlayer player = (ExoPlayer)this.second;
            StreamSourceFactory sourceFactory = new StreamSourceFactory(httpFactory);
            String url = stream.url;
            int defaultFlag = PlaybackItem.UNSET;
            ClipBuilder clip = new ClipBuilder();
            ListCursor emptyCursor = FrozenList.EMPTY_CURSOR;
            ArrayBackedList emptyEntries = ArrayBackedList.EMPTY;
            List streamKeys = Collections.EMPTY_LIST;
            ArrayBackedList subtitleConfigs = ArrayBackedList.EMPTY;
            LiveSettingsBuilder live = new LiveSettingsBuilder();
            RequestInfo requestInfo = RequestInfo.EMPTY;
            Uri uri = null;
            if (url != null) {
               uri = Uri.parse(url);
            }

            // Without a URL, local stays null and the item is built with no URI.
            LocalSettings local = uri != null ? new LocalSettings(uri, null, null, streamKeys, null, subtitleConfigs, -9223372036854775807L) : null;
            PlayableSource source = sourceFactory.createSource(new PlaybackItem("", new ClipSettings(clip), local, new LiveSettings(live), ItemMetadata.EMPTY, requestInfo));
            PlayerImpl playerImpl = (PlayerImpl)player;
            playerImpl.verifyThread();
            List sources = Collections.singletonList(source);
            playerImpl.verifyThread();
            playerImpl.verifyThread();
            // setSources is given the one-item list; prepare and setPlayWhenReady(true) follow so
            // playback starts once the player is ready.
            playerImpl.setSources(sources, -1, -9223372036854775807L, true);
            ((PlayerImpl)(ExoPlayer)this.second).prepare();
            ((PlayerImpl)(ExoPlayer)this.second).setPlayWhenReady(true);
            done = Unit.INSTANCE;
         }

         return done;
      }
      // Saves the list as JSON StoredItems to the store's file. saved holds the Boolean from
      // renameTo, so a refused rename still counts as success with value false; only a thrown
      // error becomes an OutcomeFailure.
      case 3: {
         SharedFunctions.throwOnFailure(result);
         ListFileStore store = (ListFileStore)this.first;
         ArrayList items = (ArrayList)this.second;
         Object saved;
         try {
            // Write to a temporary file first, then move it over the real one.
            File target = store.file;
            // The temporary file sits beside the target, e.g. items.json becomes items.json.tmp in
            // the same directory.
            File temp = new File(target.getParentFile(), target.getName() + ".tmp");
            FilesKt.writeText(temp, Json.Default.encodeToString(StoredItems.Companion.serializer(), new StoredItems(items)), Charsets.UTF_8);
            saved = temp.renameTo(target);
         } catch (Throwable e) {
            saved = new OutcomeFailure(e);
         }

         // Unlike the two cache saves, failures are returned in the Outcome without being logged.
         return new Outcome(saved);
      }
      case 4: {
         SharedFunctions.throwOnFailure(result);
         // subject is the scope received by invoke; both PointerJob modes are launched in it and
         // run concurrently, and only the second Job is returned.
         CoroutineScope scope = (CoroutineScope)this.subject;
         PointerScope pointerScope = (PointerScope)this.first;
         GestureTarget target = (GestureTarget)this.second;
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointerJob(pointerScope, target, null, 1));
         return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointerJob(pointerScope, target, null, 2));
      }
      case 5: {
         SharedFunctions.throwOnFailure(result);
         Context context = (Context)this.first;
         Uri uri = (Uri)this.second;
         Object track;
         try {
            String name = null;
            // Only the display-name column is requested; the first row, if any, supplies the file
            // name.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
               try {
                  if (cursor.moveToFirst()) {
                     name = cursor.getString(0);
                  }
               } catch (Throwable e) {
                  // On error the cursor is closed with the error attached and the error rethrown,
                  // so it reaches the outer catch.
                  CloseableKt.closeFinally(cursor, e);
                  throw e;
               }

               cursor.close();
            }

            // A missing row or null name falls back to Subtitle, which has no extension and so
            // selects the SubRip parser.
            if (name == null) {
               name = "Subtitle";
            }

            InputStream stream = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver yields no track rather than an error.
            if (stream == null) {
               track = null;
            } else {
               byte[] bytes;
               try {
                  bytes = Common.readBytes(stream);
               } catch (Throwable e) {
                  CloseableKt.closeFinally(stream, e);
                  throw e;
               }

               stream.close();
               // Pick the parser from the file extension; SubRip is the fallback.
               String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
               CueParser parser;
               // For example Movie.EN.SRT gives srt and the default parser, while a name without a
               // dot gives an empty extension and also the default.
               switch (extension) {
                  case "ass":
                  case "ssa":
                     parser = new SsaCueParser(null);
                     break;
                  case "vtt":
                     parser = new CueParserVariant(13);
                     break;
                  case "xml":
                  case "dfxp":
                  case "ttml":
                     parser = new XmlCueParser();
                     break;
                  default:
                     parser = new SrtCueParser();
               }

               ArrayList cues = new ArrayList<>();
               parser.parse(bytes, 0, bytes.length, CueOutputOptions.ALL, new IndexedConsumer(26, cues));
               ArrayList timedCues = new ArrayList<>();
               for (Object cue : cues) {
                  // Groups whose duration equals -9223372036854775807 are dropped; the rest form
                  // the track.
                  if (((TimedCues)cue).durationUs != -9223372036854775807L) {
                     timedCues.add(cue);
                  }
               }

               // The label is the name without its last extension, Movie.EN.SRT becoming Movie.EN;
               // no remaining cues means no track.
               track = timedCues.isEmpty() ? null : new SubtitleTrack(StringsKt.substringBeforeLast(name, '.', name), timedCues);
            }
         } catch (Throwable e) {
            // Any failure, from query, read or parse, is caught here and the method returns null
            // instead of throwing.
            track = new OutcomeFailure(e);
         }

         return track instanceof OutcomeFailure ? null : track;
      }
      // Same temp-file save as variant 3, for the anime cache into the repository's anime cache
      // file; a thrown error is also logged as a warning under the Repository tag before the
      // Outcome is returned.
      case 6: {
         SharedFunctions.throwOnFailure(result);
         MediaRepository repository = (MediaRepository)this.first;
         AnimeCache cache = (AnimeCache)this.second;
         Object saved;
         try {
            File target = repository.animeCacheFile;
            File temp = new File(target.getParentFile(), target.getName() + ".tmp");
            FilesKt.writeText(temp, Json.Default.encodeToString(AnimeCache.Companion.serializer(), cache), Charsets.UTF_8);
            saved = temp.renameTo(target);
         } catch (Throwable e) {
            saved = new OutcomeFailure(e);
         }

         Throwable error = Outcome.exceptionOf(saved);
         if (error != null) {
            Log.w("Repository", "save anime", error);
         }

         return new Outcome(saved);
      }
      // Variant 7 and any higher value: the same save for the home cache, logged as save home on
      // failure.
      default: {
         SharedFunctions.throwOnFailure(result);
         MediaRepository repository = (MediaRepository)this.first;
         HomeCache cache = (HomeCache)this.second;
         Object saved;
         try {
            File target = repository.homeCacheFile;
            File temp = new File(target.getParentFile(), target.getName() + ".tmp");
            FilesKt.writeText(temp, Json.Default.encodeToString(HomeCache.Companion.serializer(), cache), Charsets.UTF_8);
            saved = temp.renameTo(target);
         } catch (Throwable e) {
            saved = new OutcomeFailure(e);
         }

         Throwable error = Outcome.exceptionOf(saved);
         if (error != null) {
            Log.w("Repository", "save home", error);
         }

         return new Outcome(saved);
      }
      }
   }

   /**
    * Variant 2 constructor: the loading flag goes into subject, so create reuses it rather than
    * the invocation argument.
    */
   public MediaRepositoryJob(StreamInfo stream, ExoPlayer player, MutableValue loading, Continuation continuation) {
      super(2, continuation);
      this.variant = 2;
      this.first = stream;
      this.second = player;
      this.subject = loading;
   }

   /**
    * Constructor for every variant whose subject is set by create after construction.
    */
   public MediaRepositoryJob(Object first, Object second, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.first = first;
      this.second = second;
   }
}
