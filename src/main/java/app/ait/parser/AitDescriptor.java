package app.ait.parser;

import A2.X_2;
import A2.o0_2;

import app.creator.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parsed AIT entry with its control code and URL.
 */
public final class AitDescriptor implements T2.b_2 {

  public static final Parcelable.Creator<AitDescriptor> CREATOR = new CreatorFactory(16);

  public final int controlCode;

  public final String url;

  public AitDescriptor(int controlCode, String url) {
    this.controlCode = controlCode;
    this.url = url;
  }

  @Override
  public final void c(o0_2 writer) {}

  @Override
  public final byte[] g() {
    return null;
  }

  @Override
  public final X_2 e() {
    return null;
  }

  @Override
  public final int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The url is written before controlCode. The creator must read them in this order.
    dest.writeString(this.url);
    dest.writeInt(this.controlCode);
  }

  @Override
  public final String toString() {
    return "Ait(controlCode=" + this.controlCode + ",url=" + url + ")";
  }
}
