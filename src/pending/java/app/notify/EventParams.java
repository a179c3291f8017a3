/*
 * Wraps a Bundle of parameters as a Parcelable that can be iterated with s_2, printed through the
 * Bundle's own text form, and written to a Parcel.
 */
package app.notify;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends m6.a_2 implements Iterable
{
    public static final Parcelable.Creator<EventParams> CREATOR = new I6.m_2(15);

    public final Bundle bundle;

    public EventParams(Bundle bundle)
    {
        this.bundle = bundle;
    }

    public final Double getValue()
    {
        // Bundle.getDouble returns 0.0 when "value" is absent, so a missing key reads the same as
        // an explicit zero. The result is boxed into a Double.
        return bundle.getDouble("value");
    }

    public final Bundle copyBundle()
    {
        // Returns a new Bundle built from the held one, so callers that add or remove keys on it
        // leave this object's mappings unchanged.
        return new Bundle(this.bundle);
    }

    @Override
    public final Iterator iterator()
    {
        return new s_2(this);
    }

    public final String toString()
    {
        return this.bundle.toString();
    }

    public final void writeToParcel(Parcel dest, int flags)
    {
        // The bundle copy is written as field 2 between f0, which returns a start position, and
        // g0, which takes that position back.
        int start = G7.b_2.f0(dest, 20293);
        G7.b_2.V(dest, 2, copyBundle());
        G7.b_2.g0(dest, start);
    }
}
