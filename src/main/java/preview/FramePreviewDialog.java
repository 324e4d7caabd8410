package preview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.detail.part.view.framesdisplay.FramesDisplayAdapter;

import java.util.ArrayList;

/**
 * Shows one frame large, with a button that selects it or takes it out of the selection; the
 * listener hears of the change as from the grid.
 */
public class FramePreviewDialog {
    public FramePreviewDialog(Context context, ArrayList<FramesDisplayAdapter.FrameItem> list, int position,
                              FramesDisplayAdapter.FrameSelectListener listener) {
        FramesDisplayAdapter.FrameItem item = list.get(position);
        ImageView image = new ImageView(context);
        image.setImageBitmap(item.bitmap);
        image.setAdjustViewBounds(true);
        new AlertDialog.Builder(context)
                .setView(image)
                .setPositiveButton(item.selected ? R.string.frame_unselect : R.string.frame_select, (dialog, which) -> {
                    item.selected = !item.selected;
                    listener.onCheckChanged(list, position);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
