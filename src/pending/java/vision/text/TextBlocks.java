/*
 * Collects recognized blocks as TextBlock objects and, for a SparseArray source, also joins their
 * texts into one string with newlines between them.
 */
package vision.text;

import android.util.SparseArray;

import java.util.ArrayList;

import recognition.RecognizedBlock;

public final class TextBlocks {
    static {
        new TextBlocks(new ArrayList());
    }

    public final String text;
    public final ArrayList blocks = new ArrayList();

    public TextBlocks(ArrayList textBlocks) {
        this.text = "";
        blocks.addAll(textBlocks);
    }

    public TextBlocks(SparseArray textBlocks) {
        StringBuilder all = new StringBuilder();
        int size = textBlocks.size();
        // Construct a text block for each non-null entry.
        for (int i = 0; i < size; ++i) {
            // Walks entries by position, which follows ascending key order, and skips null values.
            RecognizedBlock data = (RecognizedBlock) textBlocks.get(textBlocks.keyAt(i));
            if (data == null) {
                continue;
            }
            TextBlock block = new TextBlock(data);
            blocks.add(block);
            // Add block's text to the combined text built.
            if (all.length() != 0) {
                // The separator goes in once anything has been written, so texts A and B give
                // "A\nB", and a later block whose value is null still adds a bare newline.
                all.append("\n");
            }
            Object blockText = data.getValue();
            if (blockText != null) {
                // The appended text is the new block's primary field, with null written as empty.
                String blockString = (String) block.primary;
                if (blockString == null) blockString = "";
                all.append(blockString);
            }
        }

        this.text = all.toString();
    }

}
