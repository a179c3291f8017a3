package networkcredentials;

/**
 * Credentials as the service hands them out; NetworkMapperKt.credentialsToDomain turns them into
 * the app's Credentials.
 */
public abstract class DomainCredentials {
}
