// Stand-in for Compose's Composer companion: `a` is Composer.Empty, the "nothing remembered yet" sentinel.
package unnamed;

public final class pd0 {
    /** The same object as Sentinels.EMPTY once EmptyMarker is a kr4 (Marker extends kr4); until then an own marker. */
    public static final kr4 a = ((Object) Sentinels.EMPTY) instanceof kr4 ? (kr4) (Object) Sentinels.EMPTY : new kr4() {
    };
}
