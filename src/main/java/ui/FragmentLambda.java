package ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment;

/**
 * A fragment's view-model factory; kind 2 gives the parent-access removal screen's view model from
 * the fragment's provider.
 */
public final class FragmentLambda implements ViewModelProvider.Factory {
    public final int kind;
    public final Object fragment;

    public FragmentLambda(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (kind) {
            case 2:
                return (T) ((ParentAccessRemovalFragment) fragment).viewModelProvider.get();
            default:
                throw new IllegalStateException("FragmentLambda has no kind " + kind);
        }
    }
}
