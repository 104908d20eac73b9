// Stand-in for an obfuscated metadata entry, only the constructor that app/ait/parser/AitSectionParser.java calls.
package V2;

import android.os.Parcel;

import A2.X_2;
import A2.o0_2;
import T2.b_2;

public final class a implements b_2 {
    public final String first;
    public final String second;
    public final long firstLong;
    public final long secondLong;
    public final byte[] data;

    public a(String first, String second, long firstLong, long secondLong, byte[] data) {
        this.first = first;
        this.second = second;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.data = data;
    }

    @Override
    public void c(o0_2 writer) {
    }

    @Override
    public byte[] g() {
        return null;
    }

    @Override
    public X_2 e() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
        dest.writeLong(firstLong);
        dest.writeLong(secondLong);
        dest.writeByteArray(data);
    }
}
