// Stand-in for the shared Parcelable.Creator under the name app/metadata/CreationTime.java uses.
package app.parcel;

public final class ParcelCreator extends CreatorFactory {
    public ParcelCreator(int id) {
        super(id);
    }
}
