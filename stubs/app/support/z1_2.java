// Stand-in for an obfuscated measurement-library service class, only the members that dao/BackgroundTask.kt uses.
package app.support;

public class z1_2 {
    public final Store c_2 = new Store();

    public void Z() {
    }

    public Object b(String appId) {
        return null;
    }

    public static void q(Object component) {
    }

    public z0_2 E(String appId) {
        return new z0_2();
    }

    public Record d(D1_2 request) {
        return new Record();
    }

    public Log zzj() {
        return new Log();
    }

    public static class Store {
        public Object z0(String appId) {
            return null;
        }
    }

    public static class Record {
        /** The app instance id. */
        public String g() {
            return null;
        }
    }

    public static class Log {
        public final Line w = new Line();
    }

    public static class Line {
        public void a(String message) {
        }
    }
}
