// Stand-in for coil3's ImageLoader: holds its context and component registry (no loading of its own).
package unnamed;

import android.content.Context;

public final class ImageLoaderInstance {
    public final Context context;
    public final ComponentLists components;

    public ImageLoaderInstance(Context context, ComponentLists components) {
        this.context = context;
        this.components = components;
    }
}
