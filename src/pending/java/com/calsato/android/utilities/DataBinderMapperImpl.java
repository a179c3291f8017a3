/*
 * Data-binding mapper for the utilities module, identical in behaviour to the ably one. It lists
 * the androidx base-adapters mapper as its only dependency.
 */
package com.calsato.android.utilities;

import F1.a_2;
import F1.f_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Starts empty, so get yields 0 and b skips the tag check unless a positive value is stored
   * under that id elsewhere.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List a() {
    ArrayList<a_2> mappers = new ArrayList<a_2>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final f_2 b(View view) {
    // 2131493015 is a layout resource id
    if (layoutIds.get(2131493015) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the check runs, b returns null whenever it does not throw.
    return null;
  }
}
