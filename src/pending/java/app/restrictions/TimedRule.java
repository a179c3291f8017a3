package app.restrictions;

/**
 * Rule that adds a start time and a duration to Rule2.
 */
public abstract class TimedRule extends Rule2 {
    public abstract Va.e_2 getDuration();

    public abstract Va.f_2 getStartTime();
}
