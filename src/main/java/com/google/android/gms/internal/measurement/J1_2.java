package com.google.android.gms.internal.measurement;

import app.dns.DomainRegexMapper;

import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

/**
 * The web filter's two site patterns (VpnWebFilter.patterns): b matches the allowed sites and c
 * the blocked sites, each site with its subdomains (DomainRegexMapper).
 */
public final class J1_2 {
    public final Object b;
    public final Object c;

    public J1_2(Set<String> allowedSites, Set<String> blockedSites) {
        this.b = Pattern.compile(CollectionsKt.joinToString(allowedSites, "|", "", "", -1, "", DomainRegexMapper.INSTANCE));
        this.c = Pattern.compile(CollectionsKt.joinToString(blockedSites, "|", "", "", -1, "", DomainRegexMapper.INSTANCE));
    }
}
