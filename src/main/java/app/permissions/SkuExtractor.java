/*
 * Serves as both the predicate and the function after the combined permission stream: test keeps
 * PermissionState values whose merged SKU is present, and apply unwraps that MergedSku. FILTER and
 * MAPPER are separate instances that behave identically.
 */
package app.permissions;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.model.MergedSku;

public final class SkuExtractor implements Predicate, Function {
    public static final SkuExtractor FILTER = new SkuExtractor();
    public static final SkuExtractor MAPPER = new SkuExtractor();

    public SkuExtractor() {
    }

    @Override
    public boolean test(Object obj) {
        PermissionState info = (PermissionState) obj;
        Intrinsics.checkNotNullParameter(info, "it");
        return info.mergedSku.value != null;
    }

    @Override
    public Object apply(Object obj) {
        PermissionState info = (PermissionState) obj;
        Intrinsics.checkNotNullParameter(info, "it");
        Object obj2 = info.mergedSku.value;
        // Throws if the value reaches here without passing the filter.
        Intrinsics.checkNotNull(obj2);
        return (MergedSku) obj2;
    }
}
