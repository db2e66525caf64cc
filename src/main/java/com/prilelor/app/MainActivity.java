/*
 * Hosts the app's single Compose-based screen and routes both the launch intent and later intents
 * through handleIntent. handleIntent sets showDownloads for a downloads action and opens an http
 * or https "link" extra in an external browser. The constructor registers a
 * notification-permission result launcher before the activity reaches STARTED. On a fresh start
 * only, onCreate handles the launch intent and uses that launcher. onCreate also picks a bar
 * controller by SDK level, caches it in EdgeToEdgeSupport.impl, and installs or reuses a
 * ComposeHostView fed by the application's AppGraph.
 */
package com.prilelor.app;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.prilelor.app.data.messaging.NebulaMessagingService;

import java.util.LinkedHashMap;

import unnamed.AppGraph;
import unnamed.BarStyle;
import unnamed.BarsController;
import unnamed.BarsControllerApi28;
import unnamed.BarsControllerApi29;
import unnamed.BarsControllerApi30;
import unnamed.BarsControllerApi35;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.EdgeToEdgeSupport;
import unnamed.HomeJobsKt;
import unnamed.JsonUtils;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleStage;
import unnamed.LifecycleTracker;
import unnamed.MainScreenContent;
import unnamed.MultiCallback;
import unnamed.NotificationAccess;
import unnamed.ObserverContainer;
import unnamed.PermissionChecks;
import unnamed.ResourceCheck;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwnerLookup;
import unnamed.ViewModelOwnerLookup;

public final class MainActivity extends BaseActivity {
    public static final int RESERVED_FLAG;

    // Set when an intent asks to show the downloads.
    public final MutableStateFlow showDownloads = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Assigned once in the constructor and bound to the key generated there, so it exists before
     * onCreate can launch it.
     */
    public final ResultLauncher notificationPermissionLauncher;

    static {
        RESERVED_FLAG = 0;
    }

    /**
     * Registration has to happen during construction, because the code throws
     * IllegalStateException once the lifecycle is at STARTED or later. Each registration takes the
     * next nextRequestCode value: a counter at 0 yields the key "activity_rq#0" and leaves 1 for
     * the next one.
     */
    public MainActivity() {
        JsonUtils contract = new JsonUtils(1);
        MultiCallback callback = new MultiCallback(4);
        ResultRegistry registry = this.resultRegistry;
        registry.getClass();
        String key = "activity_rq#" + this.nextRequestCode.getAndIncrement();
        LinkedHashMap keyToInfo = registry.keyToContainers;
        LifecycleTracker lifecycle = this.lifecycleRegistry;
        if (lifecycle.state.compareTo(LifecycleStage.STARTED) >= 0) {
            throw new IllegalStateException(
                    ("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                            + ". LifecycleOwners must call register before they are STARTED.").toString()
            );
        }
        registry.registerKey(key);
        // An existing container for the key is reused, otherwise a new one is bound to this
        // activity's lifecycle. The observer is added both to that lifecycle and to the
        // container's list, and the container is stored back under the key.
        ObserverContainer container = (ObserverContainer) keyToInfo.get(key);
        if (container == null) {
            container = new ObserverContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToInfo.put(key, container);
        this.notificationPermissionLauncher = new ResultLauncher(registry, key, contract, 0);
    }

    /**
     * A null intent does nothing. The action check and the link check are independent, so one
     * intent can both set showDownloads and open a link.
     */
    public final void handleIntent(Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.prilelor.app.SHOW_DOWNLOADS")) {
            this.showDownloads.setValue(Boolean.TRUE);
        }
        int i = NebulaMessagingService.RESERVED_FLAG;
        if (intent != null) {
            String link = intent.getStringExtra("link");
            if (link == null) return;
            // Removing the extra means a later call with this same Intent object does not open the
            // link a second time.
            intent.removeExtra("link");
            // Open the announcement as a web link in the device browser.
            Uri uri = Uri.parse(link);
            // Only the http and https schemes get past this check. A link with scheme "ftp", or
            // with no scheme at all (getScheme returns null), returns without starting anything.
            if (!Intrinsics.areEqual(uri.getScheme(), "https") && !Intrinsics.areEqual(uri.getScheme(), "http")) return;
            try {
                // The browser opens in its own task.
                startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                // A start failure, such as no app able to handle the view intent, is logged and
                // swallowed so the activity keeps running.
                Log.w("NebulaMessaging", "Cannot open announcement link", e);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ResourceCheck statusBarCheck = new ResourceCheck(29);
        BarStyle statusBarStyle = new BarStyle(statusBarCheck);
        ResourceCheck navigationBarCheck = new ResourceCheck(29);
        BarStyle navigationBarStyle = new BarStyle(navigationBarCheck);

        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // The checks run, but fixed flags are passed on instead of their results.
        statusBarCheck.invoke(resources);
        boolean isLight = Boolean.TRUE;
        Resources navigationResources = decorView.getResources();
        navigationBarCheck.invoke(navigationResources);
        boolean isDarkIcons = Boolean.TRUE;

        // The controller is chosen once per process and then reused from EdgeToEdgeSupport.impl.
        // On SDK 31 the chain skips the 35 branch and lands on BarsControllerApi30; below 28 it
        // falls to the base BarsController.
        BarsController impl = EdgeToEdgeSupport.impl;
        if (impl == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                impl = new BarsControllerApi35();
            } else if (sdkInt >= 30) {
                impl = new BarsControllerApi30();
            } else if (sdkInt >= 29) {
                impl = new BarsControllerApi29();
            } else if (sdkInt >= 28) {
                impl = new BarsControllerApi28();
            } else {
                impl = new BarsController();
            }
            EdgeToEdgeSupport.impl = impl;
        }
        Window window = getWindow();
        window.getClass();
        // setUp configures both bar styles on the window and decor view, then adjustCutoutMode is
        // applied to the same window.
        impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, isLight, isDarkIcons);
        Window window2 = getWindow();
        window2.getClass();
        impl.adjustCutoutMode(window2);

        // The graph is created in NebulaApplication.onCreate; if it is still null here, an
        // uninitialized-property exception is thrown instead of building the screen.
        AppGraph appGraph = ((NebulaApplication) getApplication()).graph;
        if (appGraph == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graph");
            throw null;
        }
        // bundle is null only on a fresh start, not on recreation from saved state, so the launch
        // intent is handled and the permission requested once; later intents arrive through
        // onNewIntent.
        if (bundle == null) {
            this.handleIntent(getIntent());
            // The prompt appears only when all three hold: API 33 or higher, NotificationAccess
            // reports access not granted, and checkSelfPermission returns a non-zero (not granted)
            // result.
            if (Build.VERSION.SDK_INT >= 33 && !NotificationAccess.isGranted(this)
                    && PermissionChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }

        MainScreenContent content = new MainScreenContent(appGraph, this, 0);
        ComposableBlock composable = new ComposableBlock(-1063529469, content, true);

        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        // If the content frame's first child is already a ComposeHostView, its content is replaced
        // in place; otherwise a new view is created and set.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView2 = getWindow().getDecorView();
            // Each view-tree owner tag is set on the decor view only when no owner is found.
            // Owners that already exist are kept, and missing ones point at this activity.
            if (LifecycleOwnerLookup.find(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelOwnerLookup.find(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerLookup.find(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ContentDefaults.layoutParams);
        }
    }

    @Override
    protected final void onRestart() {
        super.onRestart();
        // Reads graph without the null check used in onCreate, relying on the application having
        // created it at process start.
        HomeJobsKt.redetectIfConnecting(((NebulaApplication) getApplication()).graph.repository);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // getClass on the parameter acts as a null check before the intent is handled.
        intent.getClass();
        super.onNewIntent(intent);
        // The messaging service launches this activity with SINGLE_TOP, so a notification tap
        // while it is on top delivers its link here.
        this.handleIntent(intent);
    }
}
