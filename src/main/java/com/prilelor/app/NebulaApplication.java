/*
 * Creates the AppGraph at process start and stores it in graph, where the activity and services
 * read it; anything reading graph before onCreate runs finds null. onCreate then starts an update
 * check on the updater's scope, initializes AppUtils, and chains listeners onto the messaging
 * instance's topic-subscriber task on the main thread. Last, it launches a ListFilesJob on the
 * repository's scope. newImageLoader builds an image loader whose component registry holds one
 * entry, binding ImageSource to a lazily created factory.
 */
package com.prilelor.app;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.prilelor.app.data.messaging.NebulaMessagingService;

import java.util.ArrayList;

import unnamed.AppGraph;
import unnamed.AppUtils;
import unnamed.ComponentLists;
import unnamed.ContinuationListener;
import unnamed.MediaRepository;
import unnamed.FirebaseAppRef;
import unnamed.ImageLoaderInstance;
import unnamed.ImageLoaderProvider;
import unnamed.ImageSource;
import unnamed.IndexedFactory;
import unnamed.JsonUtils;
import unnamed.ListFilesJob;
import unnamed.MainThreadExecutor;
import unnamed.MultiCallback;
import unnamed.RegistryEntry;
import unnamed.RemoteSource;
import unnamed.SuccessAction;
import unnamed.SuccessListenerAdapter;
import unnamed.TaskContinuation;
import unnamed.TaskImpl;
import unnamed.TaskThreads;
import unnamed.UpdateCheckTask;
import unnamed.UpdateInstaller;

public final class NebulaApplication extends Application implements ImageLoaderProvider {
    public static final int RESERVED_FLAG;

    public AppGraph graph;

    static {
        RESERVED_FLAG = 0;
    }

    @Override
    public ImageLoaderInstance newImageLoader(Context context) {
        context.getClass();
        RemoteSource remoteSource = new RemoteSource(context);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        IndexedFactory factory = new IndexedFactory(14);
        Lazy lazyFactory = LazyKt.lazy(new IndexedFactory(18, factory));
        KClass targetClass = Reflection.getOrCreateKotlinClass(ImageSource.class);
        arrayList4.add(new RegistryEntry(7, lazyFactory, targetClass));
        remoteSource.components = new ComponentLists(JsonUtils.copyOf(arrayList), JsonUtils.copyOf(arrayList2), JsonUtils.copyOf(arrayList3), JsonUtils.copyOf(arrayList4), JsonUtils.copyOf(arrayList5));
        return remoteSource.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppGraph appGraph = new AppGraph(this);
        this.graph = appGraph;
        UpdateInstaller updater = appGraph.updater;
        // The update check is launched only when the update URL string is not blank.
        if (!StringsKt.isBlank("https://updates.example/update.json")) {
            BuildersKt.launch(updater.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(updater, null));
        }
        int i = NebulaMessagingService.RESERVED_FLAG;
        AppUtils.initialize(this);
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            // getInstance is called while holding the FirebaseMessaging class lock.
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseAppRef.getDefault());
        }
        firebaseMessaging.getClass();
        // Chain a continuation on the messaging task and attach result listeners on the main thread.
        TaskImpl task = firebaseMessaging.topicsSubscriberTask;
        TaskContinuation continuation = new TaskContinuation(19);
        task.getClass();
        MainThreadExecutor executor = TaskThreads.MAIN_THREAD;
        TaskImpl continuationTask = new TaskImpl();
        ContinuationListener listener = new ContinuationListener(executor, continuation, continuationTask);
        task.listenerQueue.enqueue(listener);
        // Queuing the listener first and then calling flushIfComplete lets the continuation run
        // even when the task had already finished.
        task.flushIfComplete();
        SuccessAction successAction = new SuccessAction(19);
        // Both listeners attach to continuationTask rather than the original task, so they see the
        // continuation's outcome, and both run on the main-thread executor.
        continuationTask.addSuccessListener(executor, new SuccessListenerAdapter(24, successAction));
        continuationTask.addFailureListener(executor, new MultiCallback(15));
        AppGraph appGraph2 = this.graph;
        if (appGraph2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graph");
            throw null;
        }
        MediaRepository repository = appGraph2.repository;
        // The job runs on the repository's own scope, so onCreate returns without waiting for it.
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListFilesJob(this, repository, null, 28));
    }
}
