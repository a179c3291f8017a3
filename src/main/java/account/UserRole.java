package account;

/** Role of a user in an account. */
public enum UserRole {
    PARENT,
    CHILD
}
