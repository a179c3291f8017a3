/*
 * Immutable pair of a tag and a text; the tag is passed to j_2.e together with its parameter name
 * before it is stored.
 */
package app.screentime;

import H9.j_2;

public final class TaggedText {
    public final String tag;
    public final String text;

    public TaggedText(String tag, String text) {
        j_2.e(tag, "tag");
        this.tag = tag;
        this.text = text;
    }
}
