/*
 * Lazily created singleton that maps an operation code to a button class, builds the button with
 * the context and activity, then hands it the row's data and a slot index.
 */
package itemop;

import android.app.Activity;
import android.content.Context;

import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import com.drarinex.taltavio.module.operation.op.OpDelete;
import com.drarinex.taltavio.module.operation.op.OpShare;
import com.drarinex.taltavio.module.operation.op.OpShowPath;

/**
 * Makes the operation buttons of an output file row: 1 delete, 2 share, 3 show the path.
 */
public class ItemOpFactory {
    private static ItemOpFactory instance;

    public static synchronized ItemOpFactory getInstance() {
        if (instance == null) {
            instance = new ItemOpFactory();
        }
        return instance;
    }

    public OperationButton createOperation(int type, Context context, FileAdapter.ItemData itemData, Activity activity) {
        OperationButton button;
        switch (type) {
            case 1:
                button = new OpDelete(context, activity);
                break;
            case 2:
                button = new OpShare(context, activity);
                break;
            case 3:
                button = new OpShowPath(context, activity);
                break;
            default:
                // Codes other than 1, 2 and 3 throw IllegalArgumentException rather than return
                // null.
                throw new IllegalArgumentException("unknown operation " + type);
        }
        // The slot is type - 1, so codes 1 to 3 become slots 0 to 2; a new code also changes the
        // slot it gets.
        button.setPosition(itemData, type - 1);
        return button;
    }
}
