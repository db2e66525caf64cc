// Stand-in for Compose's Arrangement.spacedBy under its obfuscated name.
package unnamed;

public final class ej extends SpacedArrangement {
    public ej(float space, boolean rtlMirror, hg alignment) {
        super(space, rtlMirror, alignment);
    }
}
