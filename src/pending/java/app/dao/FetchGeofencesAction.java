/*
 * Coroutine block that returns source.d(context) without suspending. o copies source and context
 * into a new instance bound to the given continuation, and d creates one that way and runs its q
 * with t9.o_2.a.
 */
package app.dao;

public final class FetchGeofencesAction extends z9.i_2 implements G9.e_2 {
    public final I8.r_2 source;
    public final sa.h context;

    public FetchGeofencesAction(I8.r_2 source, sa.z_2 context, x9.d_2 continuation) {
        this.source = source;
        this.context = context;
        super(2, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((FetchGeofencesAction) o((R9.z_2) scope, (x9.d_2) continuation)).q(t9.o_2.a);
    }

    @Override
    public final x9.d_2 o(Object value, x9.d_2 continuation) {
        return new FetchGeofencesAction(this.source, (sa.z_2) this.context, continuation);
    }

    @Override
    public final Object q(Object result) {
        y9.a_2 suspended = y9.a_2.COROUTINE_SUSPENDED;
        v7.a_2.R(result);
        return this.source.d(this.context);
    }
}
