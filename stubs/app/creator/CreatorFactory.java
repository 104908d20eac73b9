// Stand-in for the shared Parcelable.Creator under the name app/ait/parser/AitDescriptor.java uses.
package app.creator;

public final class CreatorFactory extends app.parcel.CreatorFactory {
    public CreatorFactory(int id) {
        super(id);
    }
}
