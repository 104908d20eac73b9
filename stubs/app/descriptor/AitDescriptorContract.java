// Stand-in for a media-library metadata entry type, only the members that app/metadata/CreationTime.java overrides.
package app.descriptor;

import android.os.Parcelable;

import app.core.ControlBlock;
import app.core.DescriptorWriter;

public interface AitDescriptorContract extends Parcelable {
    ControlBlock getWrappedMetadataFormat();

    byte[] getWrappedMetadataBytes();

    void populateMediaMetadata(DescriptorWriter descriptorWriter);
}
