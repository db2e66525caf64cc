/*
 * Composable row of action chips for a title's detail screen. It always shows a My List chip and a
 * Find more chip, and between them a download chip chosen from the download-state map: one for the
 * whole title when there are no seasons, one for a single season otherwise, and nothing when
 * isFiltered is set. Click lambdas are remembered in composer slots and rebuilt only when their
 * captured inputs change, and each branch has its own replace group so slots from different
 * branches never mix.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SeasonListContent implements Source {
   public final boolean useTitleIcon;
   public final Function0 onBackClick;
   public final boolean isFiltered;
   public final List seasons;
   /**
    * Download states keyed by anime id, a bar, then an episode id; the whole-title entry uses an
    * empty episode id.
    */
   public final Map downloadStates;
   public final AnimeEntry animeRef;
   public final boolean isEnabled;
   public final Function2 onDownloadAction;
   public final Function1 onEpisodeClick;
   public final Function1 onFindMore;
   /**
    * Its int value selects which season's chip is shown, clamped into the valid index range.
    */
   public final IntValueHolder randomSource;

   public SeasonListContent(boolean useTitleIcon, Function0 onBackClick, boolean isFiltered, List seasons, Map downloadStates, AnimeEntry animeRef, boolean isEnabled, Function2 onDownloadAction, Function1 onEpisodeClick, Function1 onFindMore, IntValueHolder randomSource) {
      this.useTitleIcon = useTitleIcon;
      this.onBackClick = onBackClick;
      this.isFiltered = isFiltered;
      this.seasons = seasons;
      this.downloadStates = downloadStates;
      this.animeRef = animeRef;
      this.isEnabled = isEnabled;
      this.onDownloadAction = onDownloadAction;
      this.onEpisodeClick = onEpisodeClick;
      this.onFindMore = onFindMore;
      this.randomSource = randomSource;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      ComposeContext composer = (ComposeContext) composerArg;
      int flags = (Integer) flagsArg;
      // The body runs only when the composer reports the flags require it; otherwise the group's
      // previous output is skipped and kept.
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The row is padded with 8 and 14 and spaces its children 8 apart, centered vertically.
         UiModifier padded = UiFunctions.padding(base, 8.0F, 14.0F);
         RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda(1, (byte) 0)), Alignments.CENTER_VERTICALLY, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues locals = composer.currentLocals();
         UiModifier modifier = ComposeFunctions.materializeModifier(composer, padded);
         NodeConstructor constructor = NodeSetters.CONSTRUCTOR;

         // Row node: create it or reuse the existing one, then apply its properties.
         composer.startReusableNode();
         // On first composition a new row node is created; later passes reuse the existing node.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
         Updater.set(composer, NodeSetters.SET_LOCALS, locals);
         Updater.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
         Updater.update(composer, NodeSetters.APPLY_PENDING);
         Updater.set(composer, NodeSetters.SET_MODIFIER, modifier);
         // The My List chip shows the active list icon when useTitleIcon is set and always calls
         // onBackClick.
         Common.actionChip(this.useTitleIcon ? ActionIcons.activeListIcon() : SharedFunctions.inactiveListIcon(), "My List", null, this.onBackClick, composer, 48, 4);
         boolean filtered = this.isFiltered;
         List seasonList = this.seasons;
         Map states = this.downloadStates;
         AnimeEntry anime = this.animeRef;
         EmptyMarker empty = Sentinels.EMPTY;
         if (!filtered && seasonList.isEmpty()) {
            // No seasons: a single download chip for the whole title.
            composer.startReplaceGroup(-199741904);
            String animeId = anime.id;
            // The whole-title state lives under the id plus a trailing bar, e.g. a42|.
            DownloadItem download = (DownloadItem) states.get(animeId.concat("|"));
            Pair display;
            if (download == null) {
               display = new Pair(ActionIcons.downloadIcon(), "Download");
            } else {
               float progress = download.progress;
               // Checks run in priority order: completed, failed, stopped, then progress; a
               // negative progress shows Queued.
               if (download.isCompleted()) {
                  display = new Pair(DoneIcons.downloadedIcon(), "Downloaded");
               } else if (download.isFailed()) {
                  display = new Pair(RetryIcons.retryIcon(), "Retry");
               } else if (download.isStopped()) {
                  display = new Pair(UiFunctions.pauseIcon(), "Paused");
               } else if (progress >= 0.0F) {
                  IconVector icon = ComposeFunctions.progressIcon();
                  // Progress is a fraction truncated to a percent: 0.456 becomes 45%.
                  String label = (int) (progress * 100.0F) + "%";
                  display = new Pair(icon, label);
               } else {
                  display = new Pair(ComposeFunctions.progressIcon(), "Queued");
               }
            }

            IconVector icon = (IconVector) display.getFirst();
            String label = (String) display.getSecond();
            boolean enabled = this.isEnabled;
            // A disabled row dims the chip to half opacity; the click lambda receives the enabled
            // flag too.
            UiModifier faded = AlphaModifier.alpha(base, enabled ? 1.0F : 0.5F);
            boolean enabledChanged = composer.changedBoolean(enabled);
            Function2 action = this.onDownloadAction;
            // The remembered click lambda is rebuilt when enabled, the action or the download
            // entry changes; otherwise the cached one is reused.
            boolean dirty = enabledChanged | composer.changedInstance(action) | composer.changed(download);
            Object onClick = composer.rememberedValue();
            if (dirty || onClick == empty) {
               onClick = new DownloadClickLambda(enabled, action, download, 0);
               composer.updateRememberedValue(onClick);
            }

            Common.actionChip(icon, label, faded, (Function0) onClick, composer, 0, 0);
            composer.end(false);
         } else if (!filtered) {
            composer.startReplaceGroup(-198966904);
            // The clamp keeps any int valid: with three seasons, 7 selects index 2 and -1 selects
            // index 0; the list is non-empty here, so the range is never inverted.
            SeasonGroup season = (SeasonGroup) seasonList.get(RangesKt.coerceIn(this.randomSource.getIntValue(), 0, seasonList.size() - 1));
            Iterable episodes = season.episodes;
            ArrayList episodeStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodes, 10));
            for (EpisodeItem episode : (Iterable<EpisodeItem>) episodes) {
               String animeId = anime.id;
               String episodeId = episode.id;
               if (episodeId == null) {
                  episodeId = "";
               }

               // One state per episode, null when the map has no entry, kept in episode order so
               // the indexes match below.
               episodeStates.add((DownloadItem) states.get(animeId + "|" + episodeId));
            }

            // Episodes that still need a download: not started yet or failed.
            Iterable allEpisodes = season.episodes;
            ArrayList pending = new ArrayList<>();
            int index = 0;
            for (Object episode : allEpisodes) {
               int next = index + 1;
               // A negative index means the counter overflowed; the call throws.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               if (episodeStates.get(index) != null) {
                  if (((DownloadItem) episodeStates.get(index)).isFailed()) {
                     pending.add(episode);
                  }
               } else {
                  pending.add(episode);
               }

               index = next;
            }

            // A season counts as saved only if every episode has a completed state; a season with
            // no episodes is also treated as saved.
            boolean allSaved = true;
            for (Object item : episodeStates) {
               DownloadItem state = (DownloadItem) item;
               if (state == null || !state.isCompleted()) {
                  allSaved = false;
                  break;
               }
            }

            if (allSaved) {
               composer.startReplaceGroup(1379066570);
               IconVector icon = DoneIcons.downloadedIcon();
               Object onClick = composer.rememberedValue();
               // This chip's lambda captures nothing, so it is created once and never rebuilt.
               if (onClick == empty) {
                  onClick = new IndexedLambda(17);
                  composer.updateRememberedValue(onClick);
               }

               Common.actionChip(icon, "Season saved", null, (Function0) onClick, composer, 3120, 4);
               composer.end(false);
            } else {
               Function1 seasonAction = this.onEpisodeClick;
               // States 0, 2 and 7 mean a download of this season is under way.
               boolean active = false;
               for (Object item : episodeStates) {
                  DownloadItem state = (DownloadItem) item;
                  if (state != null) {
                     int code = state.state;
                     if (code == 0 || code == 2 || code == 7) {
                        active = true;
                        break;
                     }
                  }
               }

               // While any episode is active, the chip shows progress counts instead of a download
               // offer.
               if (active) {
                  composer.startReplaceGroup(1379071211);
                  IconVector icon = ComposeFunctions.progressIcon();
                  int done = 0;
                  for (Object item : episodeStates) {
                     DownloadItem state = (DownloadItem) item;
                     // Counts completed episodes, throwing only if the count overflows.
                     if (state != null && state.isCompleted() && ++done < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }

                  // The label shows completed over total, e.g. 3 completed out of 10 gives 3 of
                  // 10.
                  String label = done + " of " + episodeStates.size();
                  // Both season chips capture the season action and the pending list, rebuilding
                  // the lambda when either changes.
                  boolean dirty = composer.changedInstance(seasonAction) | composer.changed(pending);
                  Object onClick = composer.rememberedValue();
                  if (dirty || onClick == empty) {
                     onClick = new SeasonDownloadLambda(seasonAction, pending, 0);
                     composer.updateRememberedValue(onClick);
                  }

                  Common.actionChip(icon, label, null, (Function0) onClick, composer, 0, 4);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1379076012);
                  IconVector icon = ActionIcons.downloadIcon();
                  // Offers the download when nothing is active, e.g. Download S2 for season number
                  // 2.
                  String label = "Download S" + season.number;
                  boolean dirty = composer.changedInstance(seasonAction) | composer.changed(pending);
                  Object onClick = composer.rememberedValue();
                  if (dirty || onClick == empty) {
                     onClick = new SeasonDownloadLambda(seasonAction, pending, 1);
                     composer.updateRememberedValue(onClick);
                  }

                  Common.actionChip(icon, label, null, (Function0) onClick, composer, 0, 4);
                  composer.end(false);
               }
            }

            composer.end(false);
         } else {
            // Filtered lists show no download chip but still open and close a group so slot
            // positions stay consistent.
            composer.startReplaceGroup(-198193299);
            composer.end(false);
         }

         IconVector searchIcon = Common.searchIcon();
         Function1 findMore = this.onFindMore;
         boolean dirty = composer.changedInstance(findMore) | composer.changed(anime);
         Object onClick = composer.rememberedValue();
         // Find more captures the callback and the anime entry, and is rebuilt when either
         // changes.
         if (dirty || onClick == empty) {
            onClick = new BoundCallbackLambda(findMore, anime, 4);
            composer.updateRememberedValue(onClick);
         }

         Common.actionChip(searchIcon, "Find more", null, (Function0) onClick, composer, 48, 4);
         // Closes the row node opened by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
