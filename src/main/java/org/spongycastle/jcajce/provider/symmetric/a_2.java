package org.spongycastle.jcajce.provider.symmetric;

/**
 * A minifier-outlined helper of the project (not part of SpongyCastle), written with the members
 * that the built files call: f builds a text in a builder of the given capacity and checks the
 * result, as the generated JSON adapters' toString does.
 */
public final class a_2 {
    private a_2() {
    }

    public static String f(int capacity, String text, String message) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        String result = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
