/*
 * Abstract supplier of a java.util.Random; each subclass decides where the Random returned by
 * getRandom comes from.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomSources {
    public abstract Random getRandom();

}
