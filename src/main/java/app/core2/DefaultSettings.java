/*
 * Shared singleton plus a BehaviorSubject that replays false to new subscribers until another
 * value is emitted.
 */
package app.core2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class DefaultSettings {

  public static final DefaultSettings instance = new DefaultSettings();

  public static final BehaviorSubject defaultFlag = BehaviorSubject.createDefault(Boolean.FALSE);
}
