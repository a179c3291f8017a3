/*
 * Wraps a one-argument Kotlin function so it can be registered as a LiveData observer. It can also
 * be matched against another wrapper of the same function wherever observers are compared with
 * equals. The function's return value is discarded. kind picks a switch branch in each method, yet
 * every branch does the same thing. So two instances with different kinds but one function are
 * equal and share a hash code.
 */
package app.onboarding.login;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards every value to a function and compares equal by that function.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;

    /**
     * Must not be null: hashCode calls it directly, while equals tolerates null through
     * Intrinsics.areEqual.
     */
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0: { return function;
            }
            case 1: { return function;
            }
            case 2: { return function;
            }
            case 3: { return function;
            }
            default: { return function;
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind){
            case 0:{
                function.invoke(value);

                break;
            }
            case 1:{
                function.invoke(value);

                break;
            }
            case 2:{
                function.invoke(value);

                break;
            }
            case 3:{
                function.invoke(value);

                break;
            }
            default:{
                function.invoke(value);

                break;
            }

        }
    }

    @Override
    public final boolean equals(Object o) {
        // Both checks are needed: the other object must be an Observer and must also expose a
        // function delegate, so a plain Observer that is not a FunctionAdapter never equals a
        // wrapper.
        boolean isObserver = o instanceof Observer;
        boolean result = false;
        switch (this.kind){
            case 0:{
                // Intrinsics.areEqual is null-safe and defers to the function's own equals, so two
                // wrappers match only when their functions are equal by that method.
                result = isObserver && o instanceof FunctionAdapter &&
                        Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                break;
            }
            case 1:{
                result = isObserver && o instanceof FunctionAdapter &&
                        Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                break;
            }
            case 2:{
                result = isObserver && o instanceof FunctionAdapter &&
                        Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                break;
            }
            case 3:{
                result = isObserver && o instanceof FunctionAdapter &&
                        Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                break;
            }
            default:{
                result = isObserver && o instanceof FunctionAdapter &&
                        Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                break;
            }
        }
        return result;

    }

    @Override
    public final int hashCode() {
        // The -1 start value is always overwritten, since the default branch covers every kind.
        int result = -1;
        switch (this.kind){
            case 0:{
                // Hashing the function keeps hashCode consistent with equals, because equal
                // wrappers hold equal functions.
                result = function.hashCode();
                break;
            }
            case 1:{
                result = function.hashCode();
                break;
            }
            case 2:{
                result = function.hashCode();
                break;
            }
            case 3:{
                result = function.hashCode();
                break;
            }
            default:{
                result = function.hashCode();
                break;
            }
        }
        return result;
    }
}
