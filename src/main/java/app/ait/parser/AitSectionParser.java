package app.ait.parser;

import B3.x_2;
import B3.y_2;

import T2.c;
import T2.e;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

// Type 0 parses application information sections, any other type a single entry
public final class AitSectionParser extends v4.a {
  public final int type;

  public AitSectionParser(int i) {
    this.type = i;
  }

  public static V2.a readAitEntry(y_2 reader) {
    String readString = reader.q();
    String readString2 = reader.q();
    long readLong = reader.p();
    long readLong2 = reader.p();
    int i = reader.b;
    byte[] bArr = reader.a_2;
    // The rest of the buffer, from b up to c, is copied after two strings and two longs have been
    // read. The copy does not share the reader's array.
    byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr, i, reader.c);
    return new V2.a(readString, readString2, readLong, readLong2, bArrCopyOfRange);
  }

  @Override
  public final c l(e context, ByteBuffer section) {
    switch (this.type) {
      default:
        // Any type other than 0 wraps exactly one entry read from the whole section.
        T2.b_2[] aitDescriptorArr = {readAitEntry(new y_2(section.array(), section.limit()))};
        return new c(aitDescriptorArr);
      case 0:
        // get() advances the buffer position by one byte. Null is returned when this first byte
        // differs.
        if (section.get() == (byte) 0x74) {
          x_2 bitReader = new x_2(section.array(), section.limit());
          bitReader.u(12);
          int bits = bitReader.k(12);
          int iPosition = bitReader.f() + bits;
          // The entry loop stops 4 short of iPosition. For example, with f() at 3 and k(12) giving
          // 100, iPosition is 103 and the loop ends at 99.
          int i = iPosition - 4;
          bitReader.u(44);
          bitReader.v(bitReader.k(12));
          bitReader.u(16);
          ArrayList arrayList = new ArrayList();
          while (bitReader.f() < i) {
            bitReader.u(48);
            int bits2 = bitReader.k(8);
            bitReader.u(4);
            int bits3 = bitReader.k(12);
            int iPosition2 = bitReader.f() + bits3;
            String strConcat = null;
            String concat = null;
            // Walk the descriptors of this entry, collecting the base and path parts of the URL
            while (bitReader.f() < iPosition2) {
              int bits4 = bitReader.k(8);
              int bits5 = bitReader.k(8);
              int iPosition3 = bitReader.f() + bits5;
              if (bits4 == 2) {
                int bits6 = bitReader.k(16);
                bitReader.u(8);
                // When several names are read here, strConcat keeps only the last one.
                if (bits6 == 3) {
                  while (bitReader.f() < iPosition3) {
                    int bits7 = bitReader.k(8);
                    Charset protocolCharsets2 = Charsets.US_ASCII;
                    byte[] bArr = new byte[bits7];
                    bitReader.m(bits7, bArr);
                    strConcat = new String(bArr, protocolCharsets2);
                    int bits8 = bitReader.k(8);
                    for (int i2 = 0; i2 < bits8; i2++) {
                      bitReader.v(bitReader.k(8));
                    }
                  }
                }
              } else if (bits4 == 21) {
                Charset protocolCharsets2 = Charsets.US_ASCII;
                byte[] bArr = new byte[bits5];
                bitReader.m(bits5, bArr);
                concat = new String(bArr, protocolCharsets2);
              }
              // Called for every descriptor, including tags other than 2 and 21, with iPosition3
              // times 8.
              bitReader.r(iPosition3 * 8);
            }
            bitReader.r(iPosition2 * 8);
            if (strConcat != null && concat != null) {
              arrayList.add(new AitDescriptor(bits2, strConcat.concat(concat)));
            }
          }
          // When no entry had both parts, null is returned instead of an empty result.
          if (!arrayList.isEmpty()) {
            return new c(arrayList);
          }
        }
        return null;
    }
  }
}
