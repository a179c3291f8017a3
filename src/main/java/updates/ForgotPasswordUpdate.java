package updates;

import account.api.AccountFetcher;

import app.account.AccountRepository;
import app.onboarding.login.ForgotPasswordViewState;
import app.result.ResultCodeHolder;

import functions.DomainFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 17 sends the password reset e-mail for the address; kind 18 stores the typed address and
 * its validation error in the forgot-password state.
 */
public final class ForgotPasswordUpdate extends Lambda implements Function1, DomainFilter {
    public final Object first;
    public final int kind;
    public final Object second;

    public ForgotPasswordUpdate(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        AccountFetcher fetcher = ((AccountRepository) first).authApi.dataSource;
        fetcher.executor.execute(fetcher.api.resetPassword((String) second));
    }

    @Override
    public final Object invoke(Object obj) {
        return ForgotPasswordViewState.copy$default((ForgotPasswordViewState) obj, (String) first, false, (Integer) second, false, 10);
    }
}
