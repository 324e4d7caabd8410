package palette;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One cell of the colour distribution: a colour of the picture and how many of its pixels have
 * it (each channel kept to its upper 4 bits, so near colours share a cell).
 */
public class CellColor {
    public final int color;
    public final int count;

    public CellColor(int color, int count) {
        this.color = color;
        this.count = count;
    }

    /** The picture's colours, most used first, at most max of them. */
    public static ArrayList<CellColor> of(Bitmap bitmap, int max) {
        HashMap<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y) & 0xF0F0F0;
                counts.merge(pixel, 1, Integer::sum);
            }
        }
        ArrayList<CellColor> cells = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            cells.add(new CellColor(Color.BLACK | entry.getKey() | 0x080808, entry.getValue()));
        }
        cells.sort((a, b) -> b.count - a.count);
        return new ArrayList<>(cells.subList(0, Math.min(max, cells.size())));
    }
}
