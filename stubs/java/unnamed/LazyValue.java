// Stand-in for kotlin's SynchronizedLazyImpl under its second renamed name; the same thing as LazyHolder.
package unnamed;

public final class LazyValue extends LazyHolder {
    public LazyValue(Object initializer) {
        super(initializer);
    }
}
