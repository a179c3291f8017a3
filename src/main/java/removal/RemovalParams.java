package removal;

import app.rules.data.ContentResolverHolder;

import supervision.SupervisionClient;

/**
 * What the removal screen's setting reads and writes with: the supervision client that writes it
 * and the global settings it is read from.
 */
public final class RemovalParams {
    public SupervisionClient supervisionClient;
    public ContentResolverHolder settingsGlobalCache;
}
