// Stand-in for an obfuscated Firestore index-value class, only the members that app/loader/ClassLoaderUtils.kt uses.
package H5;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class J0_2 {
    public enum ValueTypeCase {
        NULL_VALUE,
        BOOLEAN_VALUE,
        INTEGER_VALUE,
        DOUBLE_VALUE,
        TIMESTAMP_VALUE,
        STRING_VALUE,
        BYTES_VALUE,
        REFERENCE_VALUE,
        GEO_POINT_VALUE,
        ARRAY_VALUE,
        MAP_VALUE
    }

    /** The value's type. */
    public ValueTypeCase W() {
        // Always NULL_VALUE here, since nothing can be set; a fresh Firestore Value gives
        // VALUETYPE_NOT_SET, a case this enum lacks, and a set one gives its own case.
        return ValueTypeCase.NULL_VALUE;
    }

    public boolean M() {
        return false;
    }

    public double P() {
        return 0.0;
    }

    public long R() {
        return 0L;
    }

    public Timestamp V() {
        return new Timestamp();
    }

    public String U() {
        return "";
    }

    public Bytes N() {
        return new Bytes();
    }

    public String T() {
        return "";
    }

    public GeoPoint Q() {
        return new GeoPoint();
    }

    public MapValue S() {
        return new MapValue();
    }

    public ArrayValue L() {
        return new ArrayValue();
    }

    /** Seconds (E) and nanos (D). */
    public static class Timestamp {
        public long E() {
            return 0L;
        }

        public int D() {
            return 0;
        }
    }

    public static class Bytes {
        public int size() {
            return 0;
        }

        public byte e(int index) {
            return 0;
        }
    }

    /** Latitude (D) and longitude (E). */
    public static class GeoPoint {
        public double D() {
            return 0.0;
        }

        public double E() {
            return 0.0;
        }
    }

    public static class MapValue {
        public Map<String, J0_2> D() {
            return Collections.emptyMap();
        }
    }

    public static class ArrayValue {
        public int F() {
            return 0;
        }

        public List<J0_2> getValuesList() {
            return Collections.emptyList();
        }
    }
}
