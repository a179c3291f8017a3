/*
 * Memberless Serializable RandomSources subtype; RandomSources keeps one shared instance of it.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSources implements Serializable {
}
