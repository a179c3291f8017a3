package app.rx;

import app.optional.OptionalValue;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The current values of subjects.
 */
public final class SubjectValues {

    private SubjectValues() {
    }

    /**
     * The value that the subject (a BehaviorSubject) holds now, unwrapped when it is an
     * OptionalValue; the default when it holds none.
     */
    public static <T> T valueOrDefault(Observable subject, T defaultValue) {
        Object value = ((BehaviorSubject) subject).getValue();
        if (value instanceof OptionalValue) {
            value = ((OptionalValue) value).value;
        }
        return value != null ? (T) value : defaultValue;
    }
}
