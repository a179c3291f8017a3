/*
 * Builds one T.a_2 around the shared ComposableSingleton instance when the class is initialized.
 */
package app.session2;

public abstract class ComposableSingletons {
    public ComposableSingletons() {
    }

    public static final T.a_2 transitionLambda;

    static {
        ComposableSingleton lambda = ComposableSingleton.instance;
        // The fixed int and false are passed unchanged with the lambda.
        transitionLambda = new T.a_2(1835631054, lambda, false);
    }
}
