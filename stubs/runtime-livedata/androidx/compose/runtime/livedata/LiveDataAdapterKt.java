/*
 * Stand-in for Compose runtime-livedata 1.6.0 (androidx.compose.runtime.livedata), which no
 * registry here serves: observeAsState, built on Compose runtime's public API.
 */
package androidx.compose.runtime.livedata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in (runtime-livedata is not served): the LiveData's value as Compose state, observed
 * while the composition holds it, with the LocalLifecycleOwner's lifecycle.
 */
public final class LiveDataAdapterKt {
    private LiveDataAdapterKt() {
    }

    public static final State observeAsState(LiveData liveData, Composer composer, int changed) {
        composer.startReplaceableGroup(-2027206144);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(liveData.getValue(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        EffectsKt.DisposableEffect(liveData, lifecycleOwner, new Observe(liveData, lifecycleOwner, state), composer, 8);
        composer.endReplaceableGroup();
        return state;
    }

    static final class Observe extends Lambda implements Function1 {
        final LiveData liveData;
        final LifecycleOwner lifecycleOwner;
        final MutableState state;

        Observe(LiveData liveData, LifecycleOwner lifecycleOwner, MutableState state) {
            super(1);
            this.liveData = liveData;
            this.lifecycleOwner = lifecycleOwner;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope) {
            Observer observer = state::setValue;
            liveData.observe(lifecycleOwner, observer);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    liveData.removeObserver(observer);
                }
            };
        }
    }
}
