// Stand-in for androidx.activity.result.ActivityResultLauncher (the type MultiActionFunction holds; ResultLauncher is the same role).
package unnamed;

public interface PermissionLauncher {
    void launch(Object input);
}
