/*
 * Builds a DatabaseConnection from a DatabaseConfiguration.
 */
package app.sqlite2;

public interface OpenHelperFactory {
    DatabaseConnection create(DatabaseConfiguration configuration);
}
