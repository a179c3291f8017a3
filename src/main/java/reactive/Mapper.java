package reactive;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step of an Rx chain (RxJava's Function over untyped values).
 */
public interface Mapper extends Function<Object, Object> {
    @Override
    Object apply(Object input);
}
