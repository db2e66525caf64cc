// Stand-in for com.google.firebase.messaging.TopicsSubscriber: records topic subscriptions locally (no network).
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TaskImpl;

public final class TopicsSubscriber {
    private final List<String> topics = Collections.synchronizedList(new ArrayList<>());

    public TaskImpl subscribeToTopic(String topic) {
        // Accepts any topic name, unlike Firebase, which rejects malformed ones.
        topics.add(topic);
        TaskImpl task = new TaskImpl();
        task.setResult(null);
        return task;
    }

    public List<String> getTopics() {
        return new ArrayList<>(topics);
    }
}
