/*
 * Implements DataProvider with a final LocalDataSource delegate set at construction and declares
 * no methods of its own.
 */
package data.remote;

import local.LocalDataSource;

import provider.DataProvider;

public final class ProviderAdapter implements DataProvider {

    public final LocalDataSource delegate;

    public ProviderAdapter(LocalDataSource delegate) {
        this.delegate = delegate;
    }

}
