/*
 * One class whose constructors each set kind and fill the same five untyped slots with unrelated
 * contents: an HTTP request under construction (kind 4), per-paragraph data for styled text (kind
 * 1), a holder of five values (kind 3), asset access for a drawable (kind 2), DAO parts over the
 * database (kind 0), a font provider request (kind 5) and provider wiring from an AppComponent
 * (kind 6). Apart from toString, methods never check kind; each casts the slots to what one
 * constructor stored, so build and the header, method and tag setters expect kind 4 contents, and
 * a, b and c expect kind 1 contents.
 */
package app.dao;

import F0.D_2;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import app.convert.Converters;
import app.di3.AppComponent;
import app.di.ContextHolder;
import app.di.ScopeHolder;
import app.di.SessionHolder;
import app.di.SettingsHolder;
import app.location.LocationBinding;
import app.location.LocationFactory;
import app.navigation.SwitchingProvider;
import app.provider.DependencyProvider;
import app.repository.RepositoryFactory;
import app.screentime.CountQuery;
import app.screentime.DeleteAdapter;
import app.screentime.GeofenceCache;
import app.service.ServiceFactory;
import app.viewmodel.ViewModelDependencies;

import com.calsato.data.local.Database;

import dashboard.DashboardViewModelFactory;

import fa.B_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestBuilder implements F0.o_2 {
    public final int kind;
    public Object tags;
    public Object method;
    public Object headers;
    public Object url;
    public Object body;

    public RequestBuilder() {
        // Starts with an empty tag map, the GET method and a fresh fa.n_2 for headers; url stays
        // null, and build refuses to run without it.
        this.kind = 4;
        this.tags = new LinkedHashMap();
        this.method = "GET";
        this.headers = new fa.n_2(0);
    }

    public RequestBuilder(F0.d_2 text, D_2 platformStyle, List placeholders, Q0.b_2 spanStyleCache, J0.n_2 density) {
        this.kind = 1;
        this.url = text;
        this.method = placeholders;
        // a() reads headers and c() reads body back as floats through getValue().
        this.headers = Ga.a_2.H(new F0.l(this, 1));
        this.body = Ga.a_2.H(new F0.l(this, 0));
        int i = F0.e_2.a;
        int length = text.a.length();
        List emptyList = u9.t_2.a;
        List paragraphStyles = text.c;
        // Missing paragraph styles count as an empty list, so the whole text then gets the default
        // style.
        if (paragraphStyles == null) {
            paragraphStyles = emptyList;
        }
        ArrayList arrayList = new ArrayList();
        int size2 = paragraphStyles.size();
        F0.p_2 defaultStyle = platformStyle.b;
        int i2 = 0;
        int i3 = 0;
        // Walks the style ranges in list order, without sorting them, filling each gap before a
        // range with the default style; for a text of length 10 and one range 2..5 this yields
        // 0..2 default, 2..5 merged and, after the loop, 5..10 default.
        while (i2 < size2) {
            F0.b_2 range = (F0.b_2) paragraphStyles.get(i2);
            F0.p_2 style = (F0.p_2) range.a;
            int i4 = range.b;
            if (i4 != i3) {
                arrayList.add(new F0.b_2(i3, i4, defaultStyle));
            }
            F0.p_2 mergedStyle = defaultStyle.a(style);
            int i5 = range.c;
            arrayList.add(new F0.b_2(i4, i5, mergedStyle));
            i2++;
            i3 = i5;
        }
        if (i3 != length) {
            arrayList.add(new F0.b_2(i3, length, defaultStyle));
        }
        // Empty text with no styles still gets one empty paragraph 0..0, so the list is never
        // empty.
        if (arrayList.isEmpty()) {
            arrayList.add(new F0.b_2(0, 0, defaultStyle));
        }
        int size3 = arrayList.size();
        ArrayList arrayList2 = new ArrayList(size3);
        int paragraphCount = arrayList.size();
        for (int i6 = 0; i6 < paragraphCount; i6++) {
            F0.b_2 paragraph = (F0.b_2) arrayList.get(i6);
            int start = paragraph.b;
            int end = paragraph.c;
            // An empty range gets an empty substring and no spans.
            String substring = start != end ? text.a.substring(start, end) : "";
            List spanStyles;
            if (start != end && (spanStyles = text.b) != null) {
                // When the paragraph covers the whole text the span list is used as is; otherwise
                // only spans passing F0.e_2.b are kept and their offsets rebased.
                if (start != 0 || end < text.a.length()) {
                    ArrayList intersectingSpans = new ArrayList(spanStyles.size());
                    int spanCount = spanStyles.size();
                    for (int j = 0; j < spanCount; j++) {
                        Object item = spanStyles.get(j);
                        F0.b_2 span = (F0.b_2) item;
                        if (F0.e_2.b(start, end, span.b, span.c)) {
                            intersectingSpans.add(item);
                        }
                    }
                    ArrayList shiftedSpans = new ArrayList(intersectingSpans.size());
                    spanStyles = shiftedSpans;
                    int intersectingSpanCount = intersectingSpans.size();
                    for (int j = 0; j < intersectingSpanCount; j++) {
                        F0.b_2 span = (F0.b_2) intersectingSpans.get(j);
                        Object spanItem = span.a;
                        // After x2.y_2.j is applied, start is subtracted so offsets count from the
                        // paragraph's first character.
                        int spanStart = x2.y_2.j(span.b, start, end) - start;
                        int spanEnd = x2.y_2.j(span.c, start, end) - start;
                        shiftedSpans.add(new F0.b_2(spanStart, spanEnd, spanItem));
                    }
                }
            } else {
                spanStyles = null;
            }
            new F0.d_2(substring, spanStyles, null, null);
            F0.p_2 paragraphStyle = (F0.p_2) paragraph.a;
            // an unspecified alignment falls back to the default style's alignment
            if (P0.h.a(paragraphStyle.b, Integer.MIN_VALUE)) {
                paragraphStyle = new F0.p_2(paragraphStyle.a, defaultStyle.b, paragraphStyle.c, paragraphStyle.d, paragraphStyle.e, paragraphStyle.f, paragraphStyle.g, paragraphStyle.h_2, paragraphStyle.i);
            }
            Object defaultTextStyle = D_2.d;
            F0.p_2 resolvedStyle = defaultStyle.a(paragraphStyle);
            D_2 paragraphTextStyle = new D_2(platformStyle.a, resolvedStyle);
            // A paragraph without spans gets an empty list rather than null.
            List paragraphSpans = spanStyles == null ? emptyList : spanStyles;
            List allPlaceholders = (List) this.method;
            ArrayList intersectingPlaceholders = new ArrayList(allPlaceholders.size());
            int placeholderCount = allPlaceholders.size();
            for (int j = 0; j < placeholderCount; j++) {
                Object item = allPlaceholders.get(j);
                F0.b_2 placeholder = (F0.b_2) item;
                if (F0.e_2.b(start, end, placeholder.b, placeholder.c)) {
                    intersectingPlaceholders.add(item);
                }
            }
            ArrayList paragraphPlaceholders = new ArrayList(intersectingPlaceholders.size());
            int intersectingPlaceholderCount = intersectingPlaceholders.size();
            for (int j = 0; j < intersectingPlaceholderCount; j++) {
                F0.b_2 placeholder = (F0.b_2) intersectingPlaceholders.get(j);
                int placeholderStart = placeholder.b;
                // A kept placeholder must lie fully inside the paragraph: with paragraph 5..10, a
                // placeholder 6..8 becomes 1..3, while one starting before 5 or ending after 10
                // throws.
                if (start > placeholderStart || placeholder.c > end) {
                    throw new IllegalArgumentException("placeholder can not overlap with paragraph.".toString());
                }
                paragraphPlaceholders.add(new F0.b_2(placeholderStart - start, placeholder.c - start, placeholder.a));
            }
            // Each entry keeps the paragraph's absolute start and end next to the object built
            // from its substring, style, spans and placeholders.
            arrayList2.add(new F0.n_2(new M0.c_2(substring, paragraphTextStyle, paragraphSpans, paragraphPlaceholders, density, spanStyleCache), start, end));
        }
        this.tags = arrayList2;
    }

    public RequestBuilder(T2.a_2 primary, T2.b_2 first, T2.b_2 second, T2.b_2 third, T2.b_2 fourth) {
        this.kind = 3;
        this.url = primary;
        this.method = first;
        this.headers = second;
        this.body = third;
        this.tags = fourth;
    }

    public RequestBuilder(Drawable.Callback callback) {
        this.kind = 2;
        this.url = new W2.d_2(6, false);
        this.method = new HashMap();
        this.headers = new HashMap();
        // tags holds the extension .ttf.
        this.tags = ".ttf";
        AssetManager manager;
        // Without a View there is no Context to reach the assets, so body stays null.
        if (!(callback instanceof View)) {
            Z2.b_2.b("LottieDrawable must be inside of a view for images to work.");
            manager = null;
        } else {
            manager = ((View) callback).getContext().getAssets();
        }
        this.body = manager;
    }

    public RequestBuilder(Database database) {
        this.kind = 0;
        this.method = new GeofenceCache(15);
        this.headers = new Converters(16);
        this.url = database;
        new DeleteAdapter(database, 10);
        new DeleteAdapter(database, 11);
        this.body = new EntityInsertAdapter(this, database, 1);
        new CountQuery(database, 20);
        // tags keeps the CountQuery of variant 21 and body the insert adapter, which receives this
        // builder as its owner.
        this.tags = new CountQuery(database, 21);
    }

    public RequestBuilder(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 5;
        this.url = providerAuthority;
        this.method = providerPackage;
        this.headers = query;
        // getClass() on a null list throws NullPointerException, so certificates cannot be null.
        certificates.getClass();
        this.body = certificates;
        // The id joins the three strings with dashes: authority a, package b and query c give
        // a-b-c.
        this.tags = providerAuthority + "-" + providerPackage + "-" + query;
    }

    public RequestBuilder(AppComponent appComponent, b0.a_2 activity) {
        this.kind = 6;
        this.url = appComponent;
        // The events store feeds two chains: LocationFactory variants 19, 20 and 18 wrapped in
        // that order into method, and a LocationBinding into body.
        ServiceFactory eventsStore = appComponent.eventsStore;
        LocationFactory locationFactory = new LocationFactory(eventsStore, 19);
        LocationFactory locationFactory2 = new LocationFactory(locationFactory, 20);
        this.method = new LocationFactory(locationFactory2, 18);
        ScopeHolder scopeHolder = appComponent.scopeHolder;
        N8.c_2 sessionProvider = appComponent.sessionProvider;
        SessionHolder sessionHolder = appComponent.sessionHolder;
        DashboardViewModelFactory dashboardViewModelFactory = appComponent.dashboardViewModelFactory;
        SettingsHolder settingsHolder = appComponent.settingsHolder;
        RepositoryFactory repositoryFactory = appComponent.repositoryFactory;
        // The nine arguments are positional; sessionHolder fills three slots and
        // dashboardViewModelFactory two, so changing the order changes which dependency each slot
        // receives.
        ViewModelDependencies dependencies = new ViewModelDependencies(scopeHolder, sessionProvider, sessionHolder, dashboardViewModelFactory, settingsHolder, sessionHolder, sessionHolder, dashboardViewModelFactory, repositoryFactory);
        DependencyProvider dependencyProvider = new DependencyProvider(dependencies);
        N8.b_2 cachedProvider = new N8.b_2(dependencyProvider);
        // SwitchingProvider variant 1 around the activity is shared by the header chain and the
        // repository chain below.
        SwitchingProvider switchingProvider = new SwitchingProvider(1, activity);
        ServiceFactory serviceFactory = new ServiceFactory(cachedProvider, switchingProvider, 6);
        this.headers = new ServiceFactory(serviceFactory, sessionHolder, 5);
        N8.c_2 storeProvider = appComponent.storeProvider;
        ScopeHolder backgroundScopeHolder = appComponent.backgroundScopeHolder;
        this.body = new LocationBinding(storeProvider, backgroundScopeHolder, eventsStore, 3);
        ContextHolder contextHolder = appComponent.contextHolder;
        N8.c_2 settingsProvider = appComponent.settingsProvider;
        RepositoryFactory repositoryFactory2 = new RepositoryFactory(sessionProvider, switchingProvider, dashboardViewModelFactory, contextHolder, storeProvider, settingsProvider, 3);
        LocationFactory locationFactory3 = new LocationFactory(repositoryFactory2, 22);
        // tags wraps the repository factory in LocationFactory variants 22 then 21.
        this.tags = new LocationFactory(locationFactory3, 21);
    }

    public RequestBuilder(boolean flag) {
        // Only kind is set; url stays null, so build() on this builder throws
        // IllegalStateException.
        this.kind = 4;
    }

    @Override
    public float a() {
        // Reads the value held in headers, which the text constructor stored, as a float.
        return ((Number) ((t9.f_2) this.headers).getValue()).floatValue();
    }

    @Override
    public boolean b() {
        // Returns true at the first paragraph entry whose a.b() holds; an empty list gives false.
        ArrayList infos = (ArrayList) this.tags;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            if (((F0.n_2) infos.get(i)).a.b()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float c() {
        // Same as a() but for the value held in body.
        return ((Number) ((t9.f_2) this.body).getValue()).floatValue();
    }

    public void addHeader(String name, String value) {
        H9.j_2.e(name, "name");
        H9.j_2.e(value, "value");
        ((fa.n_2) this.headers).a(name, value);
    }

    public fa.z_2 build() {
        fa.q_2 url = (fa.q_2) this.url;
        // The url check comes first, so a builder with no url throws here before headers or body
        // are read.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String method = (String) this.method;
        fa.o_2 headers = ((fa.n_2) this.headers).d();
        B_2 body = (B_2) this.body;
        Map tags = (LinkedHashMap) this.tags;
        byte[] emptyBytes = ga.b_2.a;
        H9.j_2.e(tags, "<this>");
        // Non-empty tags are copied into an unmodifiable map, so later setTag calls do not change
        // a built request; empty tags use u9.u_2.a instead.
        return new fa.z_2(url, method, headers, body, tags.isEmpty() ? u9.u_2.a : Collections.unmodifiableMap(new LinkedHashMap(tags)));
    }

    public void setHeader(String name, String value) {
        H9.j_2.e(value, "value");
        fa.n_2 headers = (fa.n_2) this.headers;
        headers.getClass();
        // The name and value checks in u6.f_2 run before the header object is changed.
        u6.f_2.e(name);
        u6.f_2.f(value, name);
        headers.e(name);
        headers.b(name, value);
    }

    public void setMethod(String method, B_2 body) {
        H9.j_2.e(method, "method");
        // Checks run in order: an empty method is rejected first, then the body rule.
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (body == null) {
            // GET with no body passes this check, while POST with no body throws.
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(("method " + method + " must have a request body.").toString());
            }
        } else if (!s6.a_2.T(method)) {
            throw new IllegalArgumentException(("method " + method + " must not have a request body.").toString());
        }
        // Both fields change together only after every check passes, so a rejected call leaves the
        // builder unchanged.
        this.method = method;
        this.body = body;
    }

    public void setTag(Class type, Object value) {
        H9.j_2.e(type, "type");
        if (value == null) {
            ((LinkedHashMap) this.tags).remove(type);
            return;
        }
        if (((LinkedHashMap) this.tags).isEmpty()) {
            this.tags = new LinkedHashMap();
        }
        LinkedHashMap tagMap = (LinkedHashMap) this.tags;
        // type.cast throws ClassCastException when value is not an instance of type, so a stored
        // tag always matches its key.
        Object castValue = type.cast(value);
        H9.j_2.b(castValue);
        tagMap.put(type, castValue);
    }

    @Override
    public String toString() {
        String result;
        switch (this.kind) {
            case 5:
                StringBuilder sb = new StringBuilder();
                // Certificates print as one bracketed group per inner list, each byte array
                // Base64-encoded with flag 0, which is Base64.DEFAULT.
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.url) + ", mProviderPackage: " + ((String) this.method) + ", mQuery: " + ((String) this.headers) + ", mCertificates:");
                for (int i = 0; i < ((List) this.body).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) this.body).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                result = sb.toString();
                return result;
            default:
                // Every kind other than 5 uses Object.toString.
                return super.toString();
        }
    }
}
