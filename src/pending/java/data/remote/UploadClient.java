package data.remote;

import P9.m_2;

import app.dao.NetworkClient;
import app.dao.RequestBuilder;

import fa.D_2;
import fa.p_2;
import fa.x_2;
import fa.z_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import network.CallExecutor;

import upload.ByteArrayBody;

public final class UploadClient {

    public final NetworkClient client;

    public UploadClient(NetworkClient client) {
        this.client = client;
    }

    /**
     * Sends the bytes as a PUT body with the given headers. It returns the byte count sent, and
     * all failures are rethrown unchecked.
     */
    public final long uploadBytes(String putUrl, Map headers, byte[] bytes) {
        try {
            final NetworkClient uploadClient = this.client;

            final ByteArrayBody fileRequestBody = new ByteArrayBody(bytes);

            final RequestBuilder requestBuilder = new RequestBuilder();

            // Web socket schemes are uploaded over plain HTTP(S)
            if (m_2.Z(putUrl, "ws:", true)) {
                final String substring = putUrl.substring(3);
                putUrl = "http:" + substring;
            } else if (m_2.Z(putUrl, "wss:", true)) {
                final String substring2 = putUrl.substring(4);
                putUrl = "https:" + substring2;
            }

            final p_2 httpUrl = new p_2();

            httpUrl.e(null, putUrl);

            requestBuilder.url = httpUrl.a();

            requestBuilder.setMethod("PUT", fileRequestBody);

            final Set entries = headers.entrySet();
            final Iterator iter = entries.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String currentKey = (String) entry.getKey();
                String currentValue = (String) entry.getValue();
                // Keys and values must be Strings or the casts above throw.
                requestBuilder.addHeader(currentKey, currentValue);
            }

            z_2 request = requestBuilder.build();

            final x_2 httpClient = (x_2) uploadClient.httpClient;
            ja.h call = new ja.h(httpClient, request);
            final CallExecutor callExecutor = (CallExecutor) uploadClient.executor;

            D_2 response;
            try {
                // The call does not declare IOException, so the catch needs a visible throw
                if (false) {
                    throw (IOException) null;
                }
                response = call.d();
            } catch (IOException e) {
                throw callExecutor.mapIoException(e);
            }

            // A response that is not successful becomes an exception built from its error body, so
            // the byte count is returned only after a successful response.
            if (!response.b()) {
                throw CallExecutor.toException(callExecutor.readError(response.g));
            }

            return fileRequestBody.bytes.length;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked failures alike, without wrapping them, through an
            // undeclared throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
