package unnamed;

import com.google.firebase.messaging.TopicsSubscriber;

/**
 * Lambda group; tag 19 = the success continuation that subscribes to the announcements topic.
 */
public final class TaskContinuation {
    private final int tag;

    public TaskContinuation(int tag) {
        this.tag = tag;
    }

    public TaskImpl then(Object subscriber) {
        if (tag != 19) throw new IllegalStateException("TaskContinuation tag " + tag);
        return ((TopicsSubscriber) subscriber).subscribeToTopic("announcements");
    }
}
