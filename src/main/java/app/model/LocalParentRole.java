package app.model;

/**
 * Role of a stored user in the account; the Users table stores its number.
 */
public enum LocalParentRole {
    PARENT(0),
    CHILD(1);

    public final int value;

    LocalParentRole(int value) {
        this.value = value;
    }
}
