// Stand-in for the material Refresh icon getter.
package unnamed;

public final class RetryIcons {
    public static IconVector retryIcon() {
        return IconVector.named("Refresh");
    }
}
