/*
 * Holds one NetworkClient in a final field set at construction.
 */
package data.remote;

import app.dao.NetworkClient;

public final class ClientHolder {

    public final NetworkClient client;

    public ClientHolder(NetworkClient client) {
        this.client = client;
    }

}
