// Stand-in for gms Wrappers.packageManager(context) (renamed): getApplicationInfo takes (flags, packageName).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageInfoLoader {
    private final Context context;

    private PackageInfoLoader(Context context) {
        this.context = context;
    }

    public static PackageInfoLoader get(Context context) {
        return new PackageInfoLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
