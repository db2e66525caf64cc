// Stand-in for okhttp3's RealCall (renamed): a call of the app's shared HttpClient.
package unnamed;

import okhttp3.Call;
import okhttp3.Request;

public final class HttpCall {
    public final Call call;

    public HttpCall(HttpClient client, Request request) {
        this.call = HttpClient.getClient().newCall(request);
    }
}
