package app.dao;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding, made by bind from the fragment's view on first read and made again
 * for each new view.
 */
public final class FragmentBindingDelegate {
    public final Fragment fragment;
    public final Function1 bind;
    private View boundView;
    private Object binding;

    public FragmentBindingDelegate(Fragment fragment, Function1 bind) {
        this.fragment = fragment;
        this.bind = bind;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        View view = fragment.requireView();
        if (view != boundView) {
            binding = bind.invoke(view);
            boundView = view;
        }
        return binding;
    }
}
