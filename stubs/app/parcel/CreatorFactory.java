// Stand-in for an obfuscated shared Parcelable.Creator that picks its type by id, as app/picture/PictureFrame.java uses it
// (app.parcel.ParcelCreator and app.creator.CreatorFactory are the same creator under other names).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public class CreatorFactory implements Parcelable.Creator {
    public final int id;

    public CreatorFactory(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
