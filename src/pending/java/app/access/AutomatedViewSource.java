package app.access;

import O6.A_2;

/**
 * Holds the automated view state from the identity and status streams. Its name keeps the spelling
 * "vew", and getName() reports exactly that text.
 */
public final class AutomatedViewSource extends ui.state.BaseState {

    public final String name = "automated vew";

    public final identity.IdentityProvider identityProvider;

    public final app.rules.data.DeviceInfoRepository deviceInfoRepository;
    public final status.StatusProvider statusProvider;

    public final usecase.SaveVewUseCase saveVewUseCase;

    public core.Handle handle;

    public AutomatedViewSource(identity.IdentityProvider identityProvider, app.rules.data.DeviceInfoRepository deviceInfoRepository, status.StatusProvider statusProvider, usecase.SaveVewUseCase saveVewUseCase) {
        super(8);
        // Only identityProvider and saveVewUseCase are null-checked. The device info repository
        // and status provider are stored as given.
        H9.j_2.e(identityProvider, "identityProvider");
        H9.j_2.e(saveVewUseCase, "saveVewUseCase");
        this.identityProvider = identityProvider;
        this.deviceInfoRepository = deviceInfoRepository;
        this.statusProvider = statusProvider;
        this.saveVewUseCase = saveVewUseCase;
    }

    @Override
    public final W8.c_2 start() {
        e9.o_2 identityFlow = this.identityProvider.observeIdentity().i(DismissedEvent.IDENTITY_MAPPER).h(new app.dispatch2.TaggedTaskHandler(8, this), Integer.MAX_VALUE).i(DismissedEvent.RESULT_MAPPER);
        V8.c_2 combined = V8.c_2.e(new V8.c_2[]{new e9.o_2(identityFlow), this.statusProvider.observeStatus()}, new a9.a_2(0), V8.a_2.a);
        app.dispatch3.MultiTypeHandler onResult = new app.dispatch3.MultiTypeHandler(9, this);
        A_2 onError = a9.c_2.e;
        b9.d_2 subscriber = new b9.d_2(onResult, onError);
        combined.k(subscriber);
        // The single subscriber is the only entry passed to the returned object. It is a local, so
        // that object is the only remaining handle to it.
        W8.c_2[] disposables = {subscriber};
        return new W8.b_2(disposables);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
