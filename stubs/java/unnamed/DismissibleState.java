// Stand-in for Material3's tooltip state as seen after a show: dismiss() hides it.
package unnamed;

public interface DismissibleState {
    void dismiss();
}
