// Stand-in for androidx.datastore.core.NativeSharedCounter (JNI holder of the multi-process counter); loads no native library.
package androidx.datastore.core;

public final class NativeSharedCounter {
    public NativeSharedCounter() {
    }
}
