package work;

import android.content.Context;
import androidx.datastore.preferences.core.PreferencesKt;
import app.theme.SaveThemeCoroutine;
import app.theme.ThemeItem;
import app.theme.ThemeSettings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Saves the picked theme: edits the settings store with SaveThemeCoroutine. */
public final class RunTaskBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ThemeItem task;
    public int label;

    public RunTaskBlock(Context context, ThemeItem task, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.task = task;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((RunTaskBlock) create((CoroutineScope) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new RunTaskBlock(this.context, this.task, p2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (PreferencesKt.edit(ThemeSettings.getDataStore(context), new SaveThemeCoroutine(task, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
