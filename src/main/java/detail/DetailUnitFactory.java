package detail;

import android.app.Activity;

import com.drarinex.taltavio.module.detail.entrance.DetailDataBuilder.DetailData;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;

import unit.DetailUnit;

/**
 * Builds the unit that drives the edit screen for the picked unit type; null for a type that has
 * no unit, or a payload without a file for a unit that works on one.
 */
public class DetailUnitFactory {
    public static DetailUnit a(Activity activity, DetailData data) {
        if (data == null || data.getConf() == null) {
            return null;
        }
        // Only a unit of its own page (the picture format scan) works without a picked file.
        boolean picked = data.getItem() != null && data.getItem().fileData != null;
        if (!picked && !data.getConf().hasFlag(DetailUnitConf.CONF_GOTO_OTHER_PAGE)) {
            return null;
        }
        return DetailUnit.supports(data.getConf().getType()) ? new DetailUnit(activity, data) : null;
    }
}
