// Stand-in for QMUI's QMUISkinValueBuilder under the truncated name skin.SkinValueBuilder: collects skin
// attributes (name to attribute id) for a view.
package skin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SkinValueBuilder {
    private final Map<String, Integer> values = new LinkedHashMap<>();

    private SkinValueBuilder() {
    }

    public static SkinValueBuilder acquire() {
        return new SkinValueBuilder();
    }

    public SkinValueBuilder textColor(int attr) {
        values.put("textColor", attr);
        return this;
    }

    public SkinValueBuilder background(int attr) {
        values.put("background", attr);
        return this;
    }

    public Map<String, Integer> getValues() {
        return values;
    }

    public void release() {
        values.clear();
    }
}
