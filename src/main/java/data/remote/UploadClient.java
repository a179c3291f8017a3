/*
 * Uploads a byte array with an HTTP PUT through the OkHttp client held in a NetworkClient, mapping
 * transport and server failures through that client's CallExecutor. ws: and wss: URLs are
 * rewritten to http: and https: first, and every failure is rethrown unchecked.
 */
package data.remote;

import kotlin.text.StringsKt;

import app.dao.NetworkClient;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import network.CallExecutor;


public final class UploadClient {

    public final NetworkClient client;

    public UploadClient(NetworkClient client) {
        this.client = client;
    }

    public final long uploadBytes(String putUrl, Map headers, byte[] bytes) {
        try {
            final NetworkClient uploadClient = this.client;

            // A null media type gives the body no Content-Type; a header from the map can supply
            // one.
            final RequestBody fileRequestBody = RequestBody.create(bytes, null);

            final Request.Builder requestBuilder = new Request.Builder();

            // Web socket schemes are uploaded over plain HTTP(S)
            if (StringsKt.startsWith(putUrl, "ws:", true)) {
                final String substring = putUrl.substring(3);
                putUrl = "http:" + substring;
            } else if (StringsKt.startsWith(putUrl, "wss:", true)) {
                final String substring2 = putUrl.substring(4);
                putUrl = "https:" + substring2;
            }

            // HttpUrl.get throws IllegalArgumentException on a URL it can't parse, and that
            // exception leaves through the outer catch unchanged.
            final HttpUrl.Builder httpUrl = HttpUrl.get(putUrl).newBuilder();

            requestBuilder.url(httpUrl.build());

            requestBuilder.method("PUT", fileRequestBody);

            final Set entries = headers.entrySet();
            final Iterator iter = entries.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String currentKey = (String) entry.getKey();
                // Keys and values are cast to String, so a map holding other types throws
                // ClassCastException.
                String currentValue = (String) entry.getValue();
                requestBuilder.addHeader(currentKey, currentValue);
            }

            Request request = requestBuilder.build();

            final OkHttpClient httpClient = (OkHttpClient) uploadClient.api;
            okhttp3.Call call = httpClient.newCall(request);
            final CallExecutor callExecutor = (CallExecutor) uploadClient.executor;

            Response response;
            try {
                // The call does not declare IOException, so the catch needs a visible throw
                if (false) {
                    throw (IOException) null;
                }
                response = call.execute();
            } catch (IOException e) {
                // A transport failure goes out as whatever exception the executor maps it to.
                throw callExecutor.mapIoException(e);
            }

            if (!response.isSuccessful()) {
                // A non-2xx status throws the executor's error read from the response body, so the
                // byte count is returned only after a successful reply.
                throw CallExecutor.toException(callExecutor.readError(response.body()));
            }

            response.close();
            // The count is the length of the array sent, not a figure reported by the server.
            return bytes.length;
        } catch (Throwable thrown) {
            // Everything thrown above, checked or not, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into no check, so any throwable is rethrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
