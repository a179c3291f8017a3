/*
 * Data-binding mapper for this module that delegates to the androidx base-adapters mapper. Its
 * view lookup returns null unless it throws.
 */
package com.calsato.android.ably;

import F1.a_2;
import F1.f_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    /**
     * Created empty and never filled in this class. SparseIntArray.get returns 0 for a missing
     * key, so the tag check in b runs only once other code stores a positive value under that id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final f_2 b(View view) {
        // 2131493015 is a layout resource id
        if (layoutIds.get(2131493015) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
