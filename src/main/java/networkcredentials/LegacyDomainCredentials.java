package networkcredentials;

/**
 * An account id and its one secret.
 */
public final class LegacyDomainCredentials extends DomainCredentials {
    private final String id;
    private final String token;

    public LegacyDomainCredentials(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public final String getId() {
        return id;
    }

    public final String getToken() {
        return token;
    }
}
