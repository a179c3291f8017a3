/*
 * Holds an event name, its EventParams, an origin and a timestamp, and writes them to a Parcel.
 * The second constructor reuses another record's name, params and origin with a new timestamp.
 */
package app.notify;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventRecord extends m6.a_2
{
    public static final Parcelable.Creator<EventRecord> CREATOR = new I6.m_2(16);

    public final String name;

    public final EventParams params;

    public final String origin;

    public final long timestamp;

    public EventRecord(String name, EventParams params, String origin, long timestamp)
    {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public EventRecord(EventRecord eventRecord, long timestamp)
    {
        // The source record goes through l6.C_2.j before any of its fields are read.
        l6.C_2.j(eventRecord);
        this.name = eventRecord.name;
        this.params = eventRecord.params;
        this.origin = eventRecord.origin;
        this.timestamp = timestamp;
    }

    public final String toString()
    {
        String params = String.valueOf(this.params);
        // The timestamp is left out of the text form; for example, origin "app", name "open" and
        // empty params print as "origin=app,name=open,params=" followed by the params' own text.
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + params;
    }

    public final void writeToParcel(Parcel dest, int flags)
    {
        int start = G7.b_2.f0(dest, 20293);
        G7.b_2.b0(dest, 2, this.name);
        // Fields go out with ids 2, 3 and 4 in order, and params receives the caller's flags.
        G7.b_2.a0(dest, 3, this.params, flags);
        G7.b_2.b0(dest, 4, this.origin);
        // The timestamp is written with dest.writeLong right after h0 for field 5, not through a
        // helper call as the other fields are.
        G7.b_2.h0(dest, 5, 8);
        dest.writeLong(this.timestamp);
        G7.b_2.g0(dest, start);
    }
}
