/*
 * Queues the downloads a details screen asks for. The block is started through create, and
 * invokeSuspend then does all the work at once without suspending. The controller is cast to
 * DownloadController, so any other Controller throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Enqueues one download per item on the controller: an EpisodeItem gives "titleId|episodeId" with
 * the episode's stream; no items give the whole title "titleId|" with the target's stream. Nothing
 * without a stream URL is queued.
 */
public final class EnqueueDownloadsBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public final List items;
    public final DownloadTarget target;
    public final Controller controller;
    public final MediaDetails details;
    public final String name;

    public EnqueueDownloadsBlock(List items, DownloadTarget target, Controller controller, MediaDetails details, String name, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.target = target;
        this.controller = controller;
        this.details = details;
        this.name = name;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        // Copies every captured field into a new block bound to the given completion, so each
        // start queues the same items and target.
        return new EnqueueDownloadsBlock(items, target, controller, details, name, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is queued.
        SharedFunctions.throwOnFailure(result);
        DownloadController downloads = (DownloadController) controller;
        // The title-level row is queued only when the list is empty and the target has a non-empty
        // URL. For example, details.id "42" gives the id "42|".
        if (items.isEmpty() && target.streamUrl != null && !target.streamUrl.isEmpty()) {
            downloads.enqueue(details.id + "|", new DownloadMeta(name, target.streamUrl));
        }
        for (Object item : items) {
            // Every element must be an EpisodeItem, or the cast throws.
            EpisodeItem episode = (EpisodeItem) item;
            if (!episode.streamUrl.isEmpty()) {
                // Id "42" with episode "7" gives "42|7", and the row title is the name, a space,
                // then the episode title. Running this again adds nothing for ids that are already
                // queued, running or completed, because enqueue returns the existing row.
                downloads.enqueue(details.id + "|" + episode.id, new DownloadMeta(name + " " + episode.title, episode.streamUrl));
            }
        }
        return Unit.INSTANCE;
    }
}
