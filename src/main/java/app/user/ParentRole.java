package app.user;

/**
 * Role of a user of the account, as the domain keeps it: the parent, or one of the children.
 */
public enum ParentRole {
    PARENT,
    CHILD
}
