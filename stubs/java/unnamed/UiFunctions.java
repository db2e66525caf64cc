// Stand-in for Compose's padding(horizontal, vertical) (readable name of jz1.U), merged with the Pause icon getter.
package unnamed;

public final class UiFunctions {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return jz1.U((jn2) modifier, horizontal, vertical);
    }

    public static IconVector pauseIcon() {
        return IconVector.named("Pause");
    }
}
