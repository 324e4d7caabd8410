package app.nameformat;

import static org.junit.Assert.assertEquals;

import app.core.KeyValueStore;
import app.core.Settings2;
import com.drarinex.fire.nameformat.NameFormatConfig;
import com.drarinex.fire.nameformat.Separator;
import com.drarinex.fire.nameformat.UniqueMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NameFormatStoreJobTest {
    @Test
    public void counterStartsAtTheLegacyNumberAndAdvancesByTheStep() {
        KeyValueStore.Companion.init(RuntimeEnvironment.getApplication().getFilesDir());
        Settings2.putString("LEGACY_NUM", "12");
        NameFormatStore store = new NameFormatStore("GIF", "NAME_FORMAT", "LEGACY_NUM");

        // Nothing stored yet: the default config under the default prefix, numbered from the legacy counter.
        NameFormatConfig first = store.getCurrentConfig();
        assertEquals("GIF", first.getPrefix());
        assertEquals(12, first.getCurrentNum());
        assertEquals(Separator.Underscore, first.getSeparator());

        // The step of the config in use is added to the stored number, and the result is kept.
        NameFormatConfig step3 = new NameFormatConfig("x", true, Separator.Hyphen, 2, UniqueMode.NumberOnly, true, 99, 3, 4);
        assertEquals(15, store.nextConfig(step3).getCurrentNum());
        assertEquals(18, store.nextConfig(step3).getCurrentNum());
        NameFormatConfig stored = store.getCurrentConfig();
        assertEquals(18, stored.getCurrentNum());
        assertEquals("GIF", stored.getPrefix());

        // A saved config comes back as written, whatever the legacy counter says.
        Settings2.putString("NAME_FORMAT", NameFormatJson.serializeConfig(step3));
        assertEquals(step3, store.getCurrentConfig());
    }
}
