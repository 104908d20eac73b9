// Stand-in for the app maker's backend (local runs and tests): the small plant catalog and its generated solid-colour images.
package plantserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/** The catalog read from catalog.json: one entry per plant, with care periods in days. */
final class Catalog {
    static final int WATER = 1, FERTILIZE = 2;

    final List<JsonObject> plants;
    private final Map<Long, JsonObject> byId = new LinkedHashMap<>();
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();

    Catalog(List<JsonObject> plants) {
        this.plants = Collections.unmodifiableList(plants);
        for (JsonObject p : plants) byId.put(p.get("id").getAsLong(), p);
    }

    /** Reads stubs/plantserver/catalog.json from the working directory (or a parent), else from the class path. */
    static Catalog load() {
        String text = null;
        try {
            for (String c : new String[] {"stubs/plantserver/catalog.json", "plantserver/catalog.json", "catalog.json",
                    "../stubs/plantserver/catalog.json"}) {
                Path p = Paths.get(c);
                if (Files.isRegularFile(p)) { text = Files.readString(p, StandardCharsets.UTF_8); break; }
            }
            if (text == null) {
                try (InputStream in = Catalog.class.getResourceAsStream("catalog.json")) {
                    if (in == null) throw new IllegalStateException("plantserver: catalog.json not found (run from the repository root)");
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("plantserver: cannot read catalog.json", e);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) list.add(e.getAsJsonObject());
        return new Catalog(list);
    }

    JsonObject get(long id) { return byId.get(id); }

    int size() { return plants.size(); }

    /** Case-insensitive match on title, latin name and aliases. */
    List<JsonObject> search(String q) {
        List<JsonObject> out = new ArrayList<>();
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) return out;
        for (JsonObject p : plants)
            for (String k : new String[] {"title", "latin", "name_alias"})
                if (str(p, k).toLowerCase(Locale.ROOT).contains(needle)) { out.add(p); break; }
        return out;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Default care periods (days) of a catalog plant: type → period. */
    static Map<Integer, Integer> defaultCare(JsonObject p) {
        Map<Integer, Integer> m = new LinkedHashMap<>();
        m.put(WATER, p.get("water").getAsInt());
        m.put(FERTILIZE, p.get("fertilize").getAsInt());
        return m;
    }

    /** The PlantResponseData JSON of a plant; care holds type → {period, time}. */
    static Map<String, Object> json(JsonObject p, String baseUrl, Boolean favorite, Map<Integer, long[]> care) {
        long id = p.get("id").getAsLong();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", str(p, "title"));
        m.put("description", str(p, "description"));
        m.put("image", baseUrl + "images/" + id + ".png");
        m.put("thumbnail", baseUrl + "images/" + id + "_thumb.png");
        m.put("icon", baseUrl + "images/" + id + "_icon.png");
        for (String k : new String[] {"latin", "genus", "family", "name_alias", "genus_latin_name", "wiki_url"}) m.put(k, str(p, k));
        m.put("isFavorite", favorite);
        List<Object> cl = new ArrayList<>();
        for (Map.Entry<Integer, long[]> c : care.entrySet()) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("id", c.getKey());
            type.put("name", c.getKey() == WATER ? "water" : c.getKey() == FERTILIZE ? "fertilize" : "care");
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("type", type);
            e.put("period", (int) c.getValue()[0]);
            e.put("time", c.getValue()[1]);
            cl.add(e);
        }
        m.put("care", cl);
        return m;
    }

    /** A plain PNG in the plant's own colour: "images/<id>.png", "<id>_thumb.png" or "<id>_icon.png"; null if unknown. */
    byte[] png(String name) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(\\d+)(_thumb|_icon)?\\.png").matcher(name);
        if (!mt.matches() || get(Long.parseLong(mt.group(1))) == null) return null;
        return pngs.computeIfAbsent(name, n -> {
            int size = mt.group(2) == null ? 512 : mt.group(2).equals("_thumb") ? 160 : 64;
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(str(get(Long.parseLong(mt.group(1))), "color")).getRGB();
            for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        });
    }
}
