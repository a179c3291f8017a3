package app.di3;

import javax.inject.Provider;

import app.location.ServiceFactory;

/**
 * The application's component: the providers of the screens that both navigation maps register.
 * A screen's provider comes in with the screen.
 */
public final class AppComponent {
    public final Provider welcomeFragmentProvider = new ServiceFactory(13);
    public final Provider downloadParentFragmentProvider = new ServiceFactory(11);

}
