/*
 * Decodes a metadata buffer in one of two ways, chosen by type. Type 0 walks a section bit by bit
 * and turns each entry that has both URL parts into an AitDescriptor. It returns null when the
 * first byte does not match or when no entry qualifies. Any other type reads the whole buffer as
 * one EventMessage through readAitEntry.
 */
package app.ait.parser;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

// Type 0 parses application information sections, any other type a single entry
public final class AitSectionParser extends SimpleMetadataDecoder {
  public final int type;

  public AitSectionParser(int i) {
    this.type = i;
  }

  public static EventMessage readAitEntry(ParsableByteArray reader) {
    // The two strings and two longs must be read in this order, since each read starts where the
    // previous one ended.
    String readString = reader.readNullTerminatedString();
    String readString2 = reader.readNullTerminatedString();
    long readLong = reader.readLong();
    long readLong2 = reader.readLong();
    int i = reader.getPosition();
    byte[] bArr = reader.getData();
    // The rest of the buffer, from the position up to the limit, is copied after two strings and
    // two longs have been read. The copy does not share the reader's array.
    byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr, i, reader.limit());
    return new EventMessage(readString, readString2, readLong, readLong2, bArrCopyOfRange);
  }

  @Override
  public final Metadata decode(MetadataInputBuffer context, ByteBuffer section) {
    switch (this.type) {
      default:
        Metadata.Entry[] aitDescriptorArr = {readAitEntry(new ParsableByteArray(section.array(), section.limit()))};
        return new Metadata(aitDescriptorArr);
      case 0:
        // get() advances the buffer, but the bit reader starts again at byte 0. So the 12 skipped
        // bits cover the tested byte plus four more bits, and the 12-bit length ends at byte 3.
        if (section.get() == (byte) 0x74) {
          ParsableBitArray bitReader = new ParsableBitArray(section.array(), section.limit());
          bitReader.skipBits(12);
          int bits = bitReader.readBits(12);
          int iPosition = bitReader.getBytePosition() + bits;
          // The entry loop stops 4 short of iPosition. For example, with getBytePosition() at 3 and
          // readBits(12) giving 100, iPosition is 103 and the loop ends at 99.
          int i = iPosition - 4;
          // After these 44 bits the reader is at bit 68. A 12-bit count there ends on byte 10, and
          // that many bytes plus 16 more bits are skipped before the entries.
          bitReader.skipBits(44);
          bitReader.skipBytes(bitReader.readBits(12));
          bitReader.skipBits(16);
          ArrayList arrayList = new ArrayList();
          while (bitReader.getBytePosition() < i) {
            bitReader.skipBits(48);
            // This 8-bit field becomes the entry's control code. The 12-bit length after it marks
            // where the entry's descriptors end.
            int bits2 = bitReader.readBits(8);
            bitReader.skipBits(4);
            int bits3 = bitReader.readBits(12);
            int iPosition2 = bitReader.getBytePosition() + bits3;
            String strConcat = null;
            String concat = null;
            // Walk the descriptors of this entry, collecting the base and path parts of the URL
            while (bitReader.getBytePosition() < iPosition2) {
              int bits4 = bitReader.readBits(8);
              int bits5 = bitReader.readBits(8);
              int iPosition3 = bitReader.getBytePosition() + bits5;
              if (bits4 == 2) {
                int bits6 = bitReader.readBits(16);
                bitReader.skipBits(8);
                // Only a tag 2 descriptor whose 16-bit field is 3 yields the first URL part. If it
                // holds several length-prefixed strings, the last one read is kept, and the
                // counted byte runs after each string are skipped.
                if (bits6 == 3) {
                  while (bitReader.getBytePosition() < iPosition3) {
                    int bits7 = bitReader.readBits(8);
                    Charset protocolCharsets2 = Charsets.US_ASCII;
                    byte[] bArr = new byte[bits7];
                    bitReader.readBytes(bArr, 0, bits7);
                    strConcat = new String(bArr, protocolCharsets2);
                    int bits8 = bitReader.readBits(8);
                    for (int i2 = 0; i2 < bits8; i2++) {
                      bitReader.skipBytes(bitReader.readBits(8));
                    }
                  }
                }
              } else if (bits4 == 21) {
                Charset protocolCharsets2 = Charsets.US_ASCII;
                byte[] bArr = new byte[bits5];
                bitReader.readBytes(bArr, 0, bits5);
                concat = new String(bArr, protocolCharsets2);
              }
              // Seeking to the recorded end keeps the reader aligned even when a tag is ignored or
              // its body is only partly read.
              bitReader.setPosition(iPosition3 * 8);
            }
            bitReader.setPosition(iPosition2 * 8);
            // An entry that lacks either part is dropped. The URL is the tag 2 string followed
            // directly by the tag 21 string.
            if (strConcat != null && concat != null) {
              arrayList.add(new AitDescriptor(bits2, strConcat.concat(concat)));
            }
          }
          if (!arrayList.isEmpty()) {
            return new Metadata(arrayList);
          }
        }
        return null;
    }
  }
}
