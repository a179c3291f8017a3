/*
 * Holds OCR settings as three lists (categories, blacklist and whitelist) with content-based
 * equality. blacklist and whitelist are required; categories is not.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Ocr {
    public final List blacklist;
    public final List categories;
    public final List whitelist;

    /**
     * categories is stored as given and may be null; hashCode() hashes a null list as zero.
     */
    public Ocr(List categories, List blacklist, List whitelist) {
        // A null list throws here, which lets equals and hashCode use blacklist and whitelist
        // without guards.
        Intrinsics.checkNotNullParameter(blacklist, "blacklist");
        Intrinsics.checkNotNullParameter(whitelist, "whitelist");
        this.categories = categories;
        this.blacklist = blacklist;
        this.whitelist = whitelist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ocr)) {
            return false;
        }
        Ocr ocr = (Ocr) obj;
        if (!Intrinsics.areEqual(this.categories, ocr.categories) || !Intrinsics.areEqual(this.blacklist, ocr.blacklist) || !Intrinsics.areEqual(this.whitelist, ocr.whitelist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: categories null with an empty blacklist and whitelist gives (0 * 31 + 1) * 31 +
        // 1 = 32, since an empty List hashes to 1. An empty categories list instead gives (1 * 31
        // + 1) * 31 + 1 = 993.
        return this.whitelist.hashCode() + ((this.categories == null ? 0 : this.categories.hashCode()) * 31 + this.blacklist.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Ocr(categories=" + this.categories + ", blacklist=" + this.blacklist + ", whitelist=" + this.whitelist + ")";
    }
}
