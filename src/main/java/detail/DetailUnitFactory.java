package detail;

import android.app.Activity;

import com.drarinex.taltavio.module.detail.entrance.DetailDataBuilder.DetailData;

import unit.DetailUnit;

/**
 * Builds the unit that drives the edit screen for the picked unit type; null for a type that has
 * no unit or a payload without a file.
 */
public class DetailUnitFactory {
    public static DetailUnit a(Activity activity, DetailData data) {
        if (data == null || data.getConf() == null || data.getItem() == null || data.getItem().fileData == null) {
            return null;
        }
        return DetailUnit.supports(data.getConf().getType()) ? new DetailUnit(activity, data) : null;
    }
}
