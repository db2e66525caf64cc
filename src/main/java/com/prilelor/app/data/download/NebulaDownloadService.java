/*
 * Supplies the download service with the DownloadController held in the application's AppGraph,
 * throwing if the graph has not been created yet.
 */
package com.prilelor.app.data.download;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import com.prilelor.app.NebulaApplication;

import unnamed.AppGraph;
import unnamed.BaseDownloadService;
import unnamed.DownloadController;

public final class NebulaDownloadService extends BaseDownloadService {
    @Override
    public DownloadController getDownloadManager() {
        Application app = getApplication();
        app.getClass();
        // The cast assumes the application object is a NebulaApplication; any other type throws
        // ClassCastException.
        AppGraph graph = ((NebulaApplication) app).graph;
        if (graph == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graph");
            throw null;
        }
        return graph.downloads;
    }
}
