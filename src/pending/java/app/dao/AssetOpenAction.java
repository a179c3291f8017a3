package app.dao;

import android.content.Context;

import app.screentime.TypedHolder;

/**
 * Opens fileName from the application assets. The caller owns the returned stream and must close
 * it.
 */
public final class AssetOpenAction extends z9.i_2 implements G9.e_2 {
    public final TypedHolder context;
    public final String fileName;

    public AssetOpenAction(TypedHolder typedHolder, String fileName, x9.d_2 continuation) {
        this.context = typedHolder;
        this.fileName = fileName;
        super(2, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((AssetOpenAction) o((R9.z_2) scope, (x9.d_2) continuation)).q(t9.o_2.a);
    }

    @Override
    public final x9.d_2 o(Object value, x9.d_2 continuation) {
        return new AssetOpenAction(this.context, this.fileName, continuation);
    }

    @Override
    public final Object q(Object result) {
        try {
            y9.a_2 suspended = y9.a_2.COROUTINE_SUSPENDED;
            v7.a_2.R(result);
            return ((Context) this.context.primary).getAssets().open(fileName);
        } catch (Throwable thrown) {
            // Any failure, such as an IOException for a missing file, leaves unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. This method
        // never returns.
        throw (T) thrown;
    }
}
