package app.login;

import java.util.Locale;

import app.account.AccountRepository;
import app.account.ChildIdentity;
import app.account.Credentials;
import app.account.Identity;
import app.account.ScopedCredentials;
import app.channel.EventChannel;
import app.check.Intrinsics;
import app.coroutine.scope.BuildersKt;
import app.coroutine.scope.DispatcherProvider;
import app.data.store.AccountStore;
import app.device.SupervisionUnenrollTask;
import app.device.UnenrollManager;
import app.login.state.ValueChange;
import app.util2.CommonUtils;
import app.util2.TextTransforms;
import users.AvatarProcessor;
import vision.text.SyncScheduler;

public final class ParentAccessLoginViewModel extends SyncScheduler {

    public final AvatarProcessor getUsers;

    public final AccountRepository getCredentials;

    public final AccountRepository requestPasswordReset;

    public final AccountRepository requestCode;

    public final AccountStore identityProvider;

    public final UnenrollManager selfDestruct;

    public ParentAccessLoginViewModel(AvatarProcessor avatarProcessor, AccountRepository accountRepository, AccountRepository accountRepository2, AccountRepository accountRepository3, AccountStore accountStore, UnenrollManager unenrollManager) {
        super(5);
        Intrinsics.checkParameter(avatarProcessor, "getUsers");
        Intrinsics.checkParameter(accountRepository, "getCredentials");
        Intrinsics.checkParameter(accountRepository2, "requestPasswordReset");
        Intrinsics.checkParameter(accountRepository3, "requestCode");
        Intrinsics.checkParameter(accountStore, "identityProvider");
        Intrinsics.checkParameter(unenrollManager, "selfDestruct");
        this.getUsers = avatarProcessor;
        this.getCredentials = accountRepository;
        this.requestPasswordReset = accountRepository2;
        this.requestCode = accountRepository3;
        this.identityProvider = accountStore;
        this.selfDestruct = unenrollManager;
    }

    @Override
    public final Object createInitialState() {
        return new ParentAccessLoginViewState(null, false, false, "", "", "", false);
    }

    @Override
    public final void handleEvent(CommonUtils commonUtils) {
        if (commonUtils instanceof EmailSubmitted) {
            runOnMainThread(new ValueChange(((EmailSubmitted) commonUtils).email, 9));
        } else if (commonUtils instanceof PasswordSubmitted) {
            runOnMainThread(new ValueChange(((PasswordSubmitted) commonUtils).password, 11));
        } else {
            if (commonUtils instanceof LoginRequested) {
                LoginRequested loginRequested = (LoginRequested) commonUtils;
                String email = loginRequested.email;
                boolean emailEmpty = email.length() == 0;
                String password = loginRequested.password;
                boolean passwordEmpty = password.length() == 0;
                if (!emailEmpty && !passwordEmpty) {
                    runOnMainThread(LoginStateReducer.loginInProgress);
                    UnenrollManager unenrollManager = this.selfDestruct;
                    Locale locale = Locale.ROOT;
                    String lowerPassword = password.toLowerCase(locale);
                    Intrinsics.checkValue(lowerPassword, "toLowerCase(...)");
                    Identity identity = unenrollManager.identitySource.getIdentity();
                    String token;
                    if (identity instanceof ChildIdentity) {
                        Credentials credentials = ((ChildIdentity) identity).credentials;
                        ScopedCredentials scopedCredentials;
                        if (credentials instanceof ScopedCredentials) {
                            scopedCredentials = (ScopedCredentials) credentials;
                        } else {
                            scopedCredentials = null;
                        }
                        if (scopedCredentials != null) {
                            token = scopedCredentials.token;
                        } else {
                            token = null;
                        }
                    } else {
                        token = null;
                    }
                    String lowerToken;
                    if (token != null) {
                        lowerToken = token.toLowerCase(locale);
                        Intrinsics.checkValue(lowerToken, "toLowerCase(...)");
                    } else {
                        lowerToken = null;
                    }
                    // The password unenrolls the device when it matches the token's first six characters or the unlock code
                    boolean matched = false;
                    if (lowerToken != null) {
                        String prefix = lowerToken.substring(0, 6);
                        Intrinsics.checkValue(prefix, "substring(...)");
                        if (prefix.equals(lowerPassword)) {
                            matched = true;
                        }
                    }
                    if (!matched) {
                        String unlockCode = unenrollManager.unlockCode;
                        if (unlockCode != null ? TextTransforms.convert(unlockCode).equals(lowerPassword) : false) {
                            matched = true;
                        }
                    }
                    if (matched) {
                        BuildersKt.launch(DispatcherProvider.MAIN, null, null, new SupervisionUnenrollTask(unenrollManager, null), 3);
                    } else {
                        BuildersKt.launch(DispatcherProvider.MAIN, null, null, new ParentAccessLoginCheck(this, email, password, null), 3);
                    }
                }
            } else if (commonUtils instanceof RetryClicked) {
                runOnMainThread(LoginStateReducer.stateInProgress);
                BuildersKt.launch(DispatcherProvider.MAIN, null, null, new CheckParentsEffect(this, null), 3);
            } else if (commonUtils instanceof ResendClicked) {
                ((EventChannel) this.primary).send(new ErrorDismissed());
            } else if (commonUtils instanceof ForgotClicked) {
                runOnMainThread(LoginStateReducer.resetInProgress);
                BuildersKt.launch(DispatcherProvider.MAIN, null, null, new ParentAccessLookup(this, null), 3);
            }
        }
    }
}
