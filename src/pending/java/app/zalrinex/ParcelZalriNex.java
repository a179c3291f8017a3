/*
 * Reads and writes id-tagged fields in an Android Parcel, each framed by an int length header and
 * an int id. i writes by back-filling the length of the previous field and opening a new header. e
 * reads by skipping whole fields until the wanted id. a creates a nested instance bounded by the
 * field just located, sharing the parcel and the three maps passed to the superclass.
 */
package app.zalrinex;

import android.os.Parcel;
import android.util.SparseIntArray;

import d.IndentUtils;

import s.e_2;

public final class ParcelZalriNex extends ZalriNex {
    public final int endPosition;
    /**
     * Holds the id from the last header read, or -1 before any; as a string "-1" sorts before any
     * non-negative id, so e reads the first header for such ids.
     */
    public int nextFieldId;
    public int openField;

    public final String prefix;

    public final SparseIntArray fieldOffsets;

    /**
     * Offset of the next unread header; once e finds a field, it already points past that field's
     * end, which a() uses as the child's bound.
     */
    public int currentPosition;

    public final Parcel parcel;
    public final int startPosition;

    public ParcelZalriNex(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new e_2(), new e_2(), new e_2());
    }

    @Override
    public final ParcelZalriNex a() {
        Parcel parcel = this.parcel;
        int subEnd = this.currentPosition;
        int start = this.startPosition;
        // Nothing read yet: the child may read up to the parent's end.
        if (subEnd == start) {
            subEnd = this.endPosition;
        }
        return new ParcelZalriNex(parcel, parcel.dataPosition(), subEnd, IndentUtils.concat(new StringBuilder(), this.prefix, "  "), this.a, this.b, this.c);
    }

    // Walks the length-prefixed fields forward until the requested id is reached.
    @Override
    public final boolean e(int fieldId) {
        while (this.currentPosition < this.endPosition) {
            int currentId = this.nextFieldId;
            if (currentId == fieldId) {
                return true;
            }
            // Ids compare as decimal strings: with target 9 and current 10 the scan continues,
            // since "10" sorts first, while target 20 and current 3 returns false and keeps
            // nextFieldId for the next call.
            if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.currentPosition);
            int readInt = parcel.readInt();
            this.nextFieldId = parcel.readInt();
            this.currentPosition += readInt;
        }
        if (this.nextFieldId == fieldId) {
            return true;
        }
        return false;
    }

    // Back-fills the length of the open field, then writes the header of the new one.
    @Override
    public final void i(int fieldId) {
        int previousField = this.openField;
        SparseIntArray sparseIntArray = this.fieldOffsets;
        Parcel parcel = this.parcel;
        if (previousField >= 0) {
            int fieldStart = sparseIntArray.get(previousField);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // Length includes the 8-byte header: a field opened at 100 with 12 payload bytes
            // closes at 120 and gets 20.
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
        this.openField = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelZalriNex(Parcel parcel, int startPosition, int endPosition, String prefix, e_2 firstMap, e_2 secondMap, e_2 thirdMap) {
        super(firstMap, secondMap, thirdMap);
        this.fieldOffsets = new SparseIntArray();
        this.openField = -1;
        this.nextFieldId = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.currentPosition = startPosition;
        this.prefix = prefix;
    }
}
