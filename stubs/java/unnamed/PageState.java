// Stand-in for the page state a plain state record holds (library unknown; type only).
package unnamed;

public interface PageState {
}
