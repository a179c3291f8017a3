package app.dispatch;

import account.api.AccountFetcher;

import app.account.AccountRepository;
import app.result.ResultCodeHolder;

import functions.DomainFilter;

/**
 * Kind 5 asks the service to e-mail a one-time sign-in code to the address.
 */
public final class OcrAnalysisTask implements DomainFilter {
    public final Object owner;
    public final String email;
    public final String extra;
    public final int kind;

    public OcrAnalysisTask(Object owner, String email, String extra, int kind) {
        this.owner = owner;
        this.email = email;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        AccountFetcher fetcher = ((AccountRepository) owner).authApi.dataSource;
        fetcher.executor.execute(fetcher.api.requestAuthCode(email, extra));
    }
}
