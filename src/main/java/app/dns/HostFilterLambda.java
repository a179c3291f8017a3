/*
 * Serves VpnWebFilter as two one-argument callbacks chosen by kind. Kind 0 takes a host name and
 * returns Boolean.TRUE when it should be blocked. It checks the allowed pattern, then the blocked
 * pattern, then the filter rule lists, and logs one diagnostic per outcome. Any other kind passes
 * a DatagramSocket to the owner's VpnService.protect, so that socket's traffic is not routed back
 * into the VPN, and returns Unit. The owner's patterns and filterRules are read on every call, so
 * replacements made on the owner apply from the next lookup.
 */
package app.dns;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.logging.LoggerFacade;
import app.workers.DiagnosticMessage;


import java.net.DatagramSocket;
import java.util.regex.Pattern;

import rules.DomainList;
import rules.ObserverRegistry;

import kotlin.Lazy;
import kotlin.Unit;

public final class HostFilterLambda extends Lambda implements Function1 {
    public final int kind;

    public final VpnWebFilter owner;

    public HostFilterLambda(VpnWebFilter vpnWebFilter, int i2) {

        // Arity 1 matches the single argument Function1 takes.
        super(1);

        this.kind = i2;

        this.owner = vpnWebFilter;

    }

    @Override

    public final Object invoke(Object obj) {

        switch (kind) {

            case 0:{

                    String str = (String) obj;

                    Intrinsics.checkNotNullParameter(str, "it");

                    VpnWebFilter vpnWebFilter = owner;

                    SitePatterns jpatterns = vpnWebFilter.patterns;

                    // getClass() is called only to throw NullPointerException early if patterns is
                    // null.
                    jpatterns.getClass();

                    boolean blocked = false;

                    // The allowed pattern is checked first, so a host matching both patterns is
                    // not blocked.
                    if (((Pattern) jpatterns.allowed).matcher(str).matches()) {

                        DiagnosticMessage message = new DiagnosticMessage(str, 22);

                        LoggerFacade.INSTANCE.info(null, message);

                    } else {

                        SitePatterns jpatterns2 = vpnWebFilter.patterns;

                        jpatterns2.getClass();

                        if (((Pattern) jpatterns2.blocked).matcher(str).matches()) {

                            DiagnosticMessage message = new DiagnosticMessage(str, 23);

                            LoggerFacade.INSTANCE.info(null, message);

                            blocked = true;

                        } else {

                            ObserverRegistry filterRules = vpnWebFilter.filterRules;

                            filterRules.getClass();

                            boolean z = false;

                            // With the rules disabled z stays false, so the host is treated as not
                            // blocked and logged verbosely.
                            if (filterRules.enabled) {

                                // Strip a leading "m." or "www." before the list lookup
                                String substring = StringsKt.startsWith(str, "m.", false) ? str.substring(2) : StringsKt.startsWith(str, "www.", false) ? str.substring(4) : str;

                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");

                                DomainList value = (DomainList) ((Lazy) filterRules.domainList).getValue();

                                // A list that resolves to null counts as no match.
                                if (value != null && value.lookup.contains(substring, value.end, value.start, value.sortedEntries)) {

                                    z = true;

                                } else if (StringsKt.contains(substring, ".blogspot.", false)) {

                                    // Keeps the text before the first ".blogspot.", so
                                    // "foo.blogspot.com" gives "foo", which is then looked up in
                                    // the separate blogspot list.
                                    String substring2 = substring.substring(0, StringsKt.indexOf(substring, ".blogspot.", 0, false));

                                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");

                                    DomainList value2 = (DomainList) ((Lazy) filterRules.blogspotList).getValue();

                                    if (value2 != null) {

                                        z = value2.lookup.contains(substring2, value2.end, value2.start, value2.sortedEntries);

                                    }

                                }

                            }

                            // Only the not-blocked outcome is logged at verbose level; the three
                            // blocking or allowing outcomes above log at info.
                            if (!z) {

                                DiagnosticMessage message2 = new DiagnosticMessage(str, 25);

                                LoggerFacade.INSTANCE.verbose(null, message2);

                            } else {

                                DiagnosticMessage message2 = new DiagnosticMessage(str, 24);

                                LoggerFacade.INSTANCE.info(null, message2);

                                blocked = true;

                            }

                        }

                    }

                    return Boolean.valueOf(blocked);

                }

            default:{

                    DatagramSocket datagramSocket = (DatagramSocket) obj;

                    Intrinsics.checkNotNullParameter(datagramSocket, "it");

                    owner.vpnService.protect(datagramSocket);

                    return Unit.INSTANCE;

                }

        }

    }

}
