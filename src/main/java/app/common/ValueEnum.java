package app.common;

/** An enum carried as a fixed number, with the constant to use for unknown numbers. */
public interface ValueEnum {
    int getValue();

    ValueEnum getDefault();
}
