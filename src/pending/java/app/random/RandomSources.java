package app.random;

/**
 * Holds two shared source instances created once when the class loads.
 */
public abstract class RandomSources {
    public static final RandomSource IMPLEMENTATION;
    public static final SerializableRandomSource SERIALIZABLE_INSTANCE = new SerializableRandomSource();

    static {
        Integer num = D9.a_2.a;
        // L9.a_2 is chosen when D9.a_2.a is null or at least 34, otherwise a
        // ThreadLocalRandomSource; for example, 33 picks the thread-local one.
        IMPLEMENTATION = num == null || num.intValue() >= 34 ? new L9.a_2() : new ThreadLocalRandomSource();
    }
}
