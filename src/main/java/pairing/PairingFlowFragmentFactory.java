package pairing;

import com.calsato.ourpactjr.ui.onboarding.pairing.PairingFlowFragment;

import javax.inject.Provider;

/**
 * Builds the pairing flow's host, which takes its credentials from its arguments.
 */
public final class PairingFlowFragmentFactory implements Provider {
    public static final PairingFlowFragmentFactory INSTANCE = new PairingFlowFragmentFactory();

    @Override
    public final Object get() {
        return new PairingFlowFragment();
    }
}
