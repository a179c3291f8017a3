package app.model;

import java.util.List;

import H9.j_2;

public final class Ocr {
    public final List blacklist;
    public final List categories;
    public final List whitelist;

    /**
     * categories is stored as given, but hashCode() dereferences it, so hashing needs a non-null
     * list.
     */
    public Ocr(List categories, List blacklist, List whitelist) {
        j_2.e(blacklist, "blacklist");
        j_2.e(whitelist, "whitelist");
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
        if (!j_2.a(this.categories, ocr.categories) || !j_2.a(this.blacklist, ocr.blacklist) || !j_2.a(this.whitelist, ocr.whitelist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds categories, blacklist, then whitelist; whitelist is added last without a multiply.
        return this.whitelist.hashCode() + d.j_2.a(this.blacklist, this.categories.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Ocr(categories=" + this.categories + ", blacklist=" + this.blacklist + ", whitelist=" + this.whitelist + ")";
    }
}
