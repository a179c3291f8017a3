/*
 * Supplies a schema identity hash and creates the tables through a BindingStatement.
 */
package app.sqlite2;

public interface SchemaDelegate {
    String getIdentityHash();

    void createAllTables(BindingStatement statement);
}
