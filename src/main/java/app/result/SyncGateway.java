package app.result;

/**
 * The sync with the service, as the screens and handlers hold it; they start it through the
 * implementation (app.sync.SyncRepository.observeSync).
 */
public interface SyncGateway {
}
