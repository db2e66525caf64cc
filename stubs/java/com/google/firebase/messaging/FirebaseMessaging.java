// Stand-in for com.google.firebase.messaging.FirebaseMessaging: one instance per app; its topics-subscriber task completes at once (no network).
package com.google.firebase.messaging;

import java.util.HashMap;

import unnamed.FirebaseAppRef;
import unnamed.TaskImpl;

public class FirebaseMessaging {
    private static final HashMap<FirebaseAppRef, FirebaseMessaging> instances = new HashMap<>();

    public final TaskImpl topicsSubscriberTask = new TaskImpl();
    public final TopicsSubscriber topicsSubscriber = new TopicsSubscriber();

    FirebaseMessaging() {
        // Completed at construction here; the library completes this task later, on a background
        // executor.
        topicsSubscriberTask.setResult(topicsSubscriber);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseAppRef app) {
        FirebaseMessaging instance = instances.get(app);
        if (instance == null) {
            instance = new FirebaseMessaging();
            instances.put(app, instance);
        }
        return instance;
    }
}
