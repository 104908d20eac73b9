/*
 * Carries one parsed entry, a control code and a URL, as a metadata entry. It adds nothing to
 * media metadata and wraps no other metadata. It writes the URL and then the control code to a
 * parcel.
 */
package app.ait.parser;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

import app.creator.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parsed AIT entry with its control code and URL.
 */
public final class AitDescriptor implements Metadata.Entry {

  public static final Parcelable.Creator<AitDescriptor> CREATOR = new CreatorFactory(16);

  public final int controlCode;

  public final String url;

  public AitDescriptor(int controlCode, String url) {
    this.controlCode = controlCode;
    this.url = url;
  }

  @Override
  public final void populateMediaMetadata(MediaMetadata.Builder writer) {}

  @Override
  public final byte[] getWrappedMetadataBytes() {
    return null;
  }

  @Override
  public final Format getWrappedMetadataFormat() {
    return null;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The URL is written before the control code, so whatever reads this parcel back must read a
    // string first and then an int.
    dest.writeString(this.url);
    dest.writeInt(this.controlCode);
  }

  @Override
  public final String toString() {
    return "Ait(controlCode=" + this.controlCode + ",url=" + url + ")";
  }
}
