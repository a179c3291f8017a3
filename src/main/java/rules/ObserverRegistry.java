package rules;

import android.content.Context;

import app.dns.LogMessage;
import app.dns.ResourceSupplier;
import app.logging.LoggerFacade;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The web filter's own domain lists (the content filter that the directives' auto-filter switches
 * on): the main list and the blogspot list, read from the raw resources once, on first use.
 */
public final class ObserverRegistry {
    public final Object context;
    /** Whether the lists are consulted (the directives' auto-filter). */
    public volatile boolean enabled;
    public final Lazy domainList;
    public final Lazy blogspotList;

    public ObserverRegistry(Context context) {
        this.context = context;
        this.domainList = LazyKt.lazy(new ResourceSupplier(this, 0));
        this.blogspotList = LazyKt.lazy(new ResourceSupplier(this, 1));
    }

    /** One domain a line; blank lines and lines starting with # are skipped. */
    public static DomainList loadList(ObserverRegistry registry, Context context, int resId) {
        LoggerFacade.logger.debug(null, LogMessage.READING_FROM_RESOURCES);
        List<String> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    entries.add(line);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        DomainList list = new DomainList(entries);
        LoggerFacade.logger.debug(null, LogMessage.FILTER_CREATED_FROM_RESOURCES);
        return list;
    }
}
