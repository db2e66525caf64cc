// Stand-in for the lambda group of coil3-network-okhttp's defaults: tag 14 = the call factory, tag 18 = the network fetcher factory.
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class IndexedFactory implements Function0<Object> {
    /** Stand-in for coil3's NetworkFetcher.Factory: the call factory source and the connectivity checker factory. */
    public static final class NetworkFetcherFactory {
        public final Object callFactory;
        public final Object connectivityChecker;

        NetworkFetcherFactory(Object callFactory, Object connectivityChecker) {
            this.callFactory = callFactory;
            this.connectivityChecker = connectivityChecker;
        }
    }

    private final int tag;
    private final Object captured;

    public IndexedFactory(int tag) {
        this(tag, null);
    }

    public IndexedFactory(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 14:
                return new OkHttpClient();
            case 18:
                return new NetworkFetcherFactory(LazyKt.lazy((Function0) captured), ConnectivityCheckerReference.INSTANCE);
            default:
                throw new IllegalStateException("IndexedFactory tag " + tag);
        }
    }
}
