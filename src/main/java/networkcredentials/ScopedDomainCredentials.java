package networkcredentials;

/**
 * An account id with a secret and the id of that secret (credentials scoped to one device or
 * parent).
 */
public final class ScopedDomainCredentials extends DomainCredentials {
    private final String id;
    private final String key;
    private final String secret;

    public ScopedDomainCredentials(String id, String key, String secret) {
        this.id = id;
        this.key = key;
        this.secret = secret;
    }

    public final String getId() {
        return id;
    }

    public final String getKey() {
        return key;
    }

    public final String getSecret() {
        return secret;
    }
}
