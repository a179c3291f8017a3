/*
 * LoginEvent carrying edited input text, with value equality: two instances are equal when their
 * texts are equal, and hashCode uses the text's hash. toString prints it as
 * InputChanged(text=...).
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import format.IndentUtils;

public final class InputChangedEvent extends LoginEvent {
    public final String text;

    public InputChangedEvent(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputChangedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((InputChangedEvent) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return IndentUtils.appendAndBuild(new StringBuilder("InputChanged(text="), this.text, ")");
    }
}
