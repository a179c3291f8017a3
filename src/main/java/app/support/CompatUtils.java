package app.support;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.presenter.DialogView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calsato.ourpactjr.utilities.ExtensionsKt$generalButterKnifeBindToLifecycle$1;

/**
 * Shared helpers that are in the build; the other members wait in
 * src/pending/java/app/support/CompatUtils.java.
 */
public final class CompatUtils {
    public static final void bindViewWithLifecycle(DialogView dialogView, View view, Lifecycle lifecycle) {
        bindLifecycle(view, lifecycle, dialogView);
    }

    public static final void bindView(Fragment fragmentRef, View view, Lifecycle lifecycle) {
        bindLifecycle(view, lifecycle, fragmentRef);
    }

    public static final void bindLifecycle(View view, Lifecycle lifecycle, Object obj) {
        // Binding happens at once; the observer registered on the lifecycle is given the unbinder
        // and that lifecycle.
        Unbinder unbinder = ButterKnife.bind(obj, view);
        lifecycle.addObserver(new ExtensionsKt$generalButterKnifeBindToLifecycle$1(unbinder, lifecycle));
    }

}
