package types;

import com.calsato.shared.data.network.model.SyncEtag;
import com.squareup.moshi.JsonAdapter;

/** SyncEtag's companion: hands out its enum adapters with the UNKNOWN fallback. */
public final class DomainFilterImpl {
    public DomainFilterImpl(Object marker) {
    }

    public final JsonAdapter getKeyAdapter() {
        return SyncEtag.getKeyAdapter();
    }

    public final JsonAdapter getScopeAdapter() {
        return SyncEtag.getScopeAdapter();
    }
}
