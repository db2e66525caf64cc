/*
 * Singleton function reference that maps a Context to a connectivity checker. invoke switches to
 * the application context and returns a ManagedConnectivityChecker only when a ConnectivityManager
 * exists and ACCESS_NETWORK_STATE is granted; in every other case, including when construction
 * throws, it returns OnlineChecker.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityCheckerReference extends FunctionReferenceImpl implements Function1 {
   public static final ConnectivityCheckerReference INSTANCE = new ConnectivityCheckerReference(1, Common.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

   @Override
   public final Object invoke(Object contextArg) {
      Context context = ((Context)contextArg).getApplicationContext();
      ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
      // A result of 0 is PackageManager.PERMISSION_GRANTED; both checks must pass before the
      // manager is used.
      if (manager != null && Common.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
         try {
            return new ManagedConnectivityChecker(manager);
         } catch (Exception e) {
            return OnlineChecker.INSTANCE;
         }
      } else {
         return OnlineChecker.INSTANCE;
      }
   }

   public ConnectivityCheckerReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
