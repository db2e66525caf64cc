package unnamed;

/** FileBrowserUi's name for the app container read from bu2.a; the container itself is Dependencies. */
public interface ri {
}
