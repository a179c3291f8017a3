package app.dns;

import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

/**
 * The web filter's two site patterns (VpnWebFilter.patterns): allowed matches the allowed sites and
 * blocked the blocked sites, each site with its subdomains (DomainRegexMapper).
 */
public final class SitePatterns {
    public final Object allowed;
    public final Object blocked;

    public SitePatterns(Set<String> allowedSites, Set<String> blockedSites) {
        this.allowed = Pattern.compile(CollectionsKt.joinToString(allowedSites, "|", "", "", -1, "", DomainRegexMapper.INSTANCE));
        this.blocked = Pattern.compile(CollectionsKt.joinToString(blockedSites, "|", "", "", -1, "", DomainRegexMapper.INSTANCE));
    }
}
