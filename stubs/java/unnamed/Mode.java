// Stand-in for Compose UI's PointerEventPass (only the pass the code names).
package unnamed;

public enum Mode {
    Main
}
