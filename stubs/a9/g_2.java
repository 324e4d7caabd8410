// Stand-in for org.greenrobot.greendao.Property under the old app's shrunk name a9.g_2.
package a9;

import org.greenrobot.greendao.Property;

public class g_2 extends Property {
    public g_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
