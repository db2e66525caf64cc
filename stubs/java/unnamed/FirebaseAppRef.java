// Stand-in for com.google.firebase.FirebaseApp: the process-wide default app, created on first use (no google-services config).
package unnamed;

public final class FirebaseAppRef {
    private static FirebaseAppRef defaultApp;

    private FirebaseAppRef() {}

    public static synchronized FirebaseAppRef getDefault() {
        if (defaultApp == null) defaultApp = new FirebaseAppRef();
        return defaultApp;
    }
}
