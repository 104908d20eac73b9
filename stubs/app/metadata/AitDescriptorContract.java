// Stand-in for a media-library metadata entry type, only the members that app/picture/PictureFrame.java overrides.
package app.metadata;

import android.os.Parcelable;

import app.core.ControlBlock;
import app.core.DescriptorWriter;

public interface AitDescriptorContract extends Parcelable {
    ControlBlock getWrappedMetadataFormat();

    byte[] getWrappedMetadataBytes();

    void writeTo(DescriptorWriter descriptorWriter);
}
