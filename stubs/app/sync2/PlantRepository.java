// Stand-in for an obfuscated key-value store, only the member that app/sync2/RemoveKey{Action,Job,Task}.java use.
package app.sync2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlantRepository {
    public final Map<String, Object> storage = new ConcurrentHashMap<>();
}
