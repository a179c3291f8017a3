package app.legal;

import android.content.Context;

import com.calsato.ourpactjr.R;

/**
 * Where the service's legal documents are read: their addresses, from the app's resources.
 */
public final class LegalRepository {
    public final Context context;

    public LegalRepository(Context context) {
        this.context = context;
    }

    public String termsOfServiceUrl() {
        return context.getString(R.string.terms_of_service_url);
    }

    public String privacyPolicyUrl() {
        return context.getString(R.string.privacy_policy_url);
    }
}
