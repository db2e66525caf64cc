// Stand-in for material icon getters: Check (in My List) and Download.
package unnamed;

public final class ActionIcons {
    public static IconVector activeListIcon() {
        return IconVector.named("Check");
    }

    public static IconVector downloadIcon() {
        return IconVector.named("Download");
    }
}
