// Stand-in for the app maker's backend (local runs and tests): the photo "recognition". This is NOT real plant
// recognition: it only picks catalog plants from the uploaded image's own pixels, and none for a blank image.
package plantserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

final class Recognizer {
    /** Below this luminance variance (0..255 scale) an image counts as blank/uniform. */
    static final double MIN_VARIANCE = 4.0;

    private Recognizer() {}

    /** Indexes (into a catalog of size n) of 1–3 distinct plants derived from the image, or an empty list. */
    static List<Integer> pick(byte[] photo, int n) {
        List<Integer> out = new ArrayList<>();
        BufferedImage img;
        try { img = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo)); } catch (Exception e) { img = null; }
        if (img == null || n == 0) return out;
        int w = img.getWidth(), h = img.getHeight();
        int step = Math.max(1, Math.max(w, h) / 128);
        double sum = 0, sum2 = 0, r = 0, g = 0, b = 0;
        long hash = 1125899906842597L, count = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int p = img.getRGB(x, y);
                int pr = (p >> 16) & 255, pg = (p >> 8) & 255, pb = p & 255;
                double lum = 0.299 * pr + 0.587 * pg + 0.114 * pb;
                sum += lum; sum2 += lum * lum; r += pr; g += pg; b += pb; count++;
                hash = 31 * hash + (p & 0xF0F0F0); // coarse, so tiny encoding noise matters little
            }
        }
        double mean = sum / count;
        if (sum2 / count - mean * mean < MIN_VARIANCE) return out;
        // Start from the dominant channel mix, vary the count with the pixel hash.
        int first = (int) Math.floorMod((long) (r / count) * 7 + (long) (g / count) * 3 + (long) (b / count) + hash, (long) n);
        int k = 1 + (int) Math.floorMod(hash >>> 17, 3L);
        for (int i = 0; i < Math.min(k, n); i++) out.add((first + i) % n);
        return out;
    }
}
