// Stand-in for coil3's SingletonImageLoader.Factory: the application supplies the app-wide image loader.
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider {
    ImageLoaderInstance newImageLoader(Context context);
}
