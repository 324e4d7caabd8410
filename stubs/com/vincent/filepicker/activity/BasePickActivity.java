// Stand-in for the file picker's base screen (MultiType-FilePicker, not served): asks for the media permissions,
// lists the MediaStore entries that the subclass queries, lets the user check up to "MaxNumber" of them and
// returns the checked ones as a Parcelable list under the subclass's result key. It returns at once when
// "KEY_IS_AUTO_FINISH_WHEN_MAX_SELECTED" is set and the maximum is reached; the done button needs at least
// "MinNumber" checked entries.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's pickers, which show thumbnails in a grid and let the user switch folders,
 * this lists each entry's display name, or its path when the name is null, in a plain checkable
 * list.
 */
public abstract class BasePickActivity<T extends BaseFile> extends Activity {
    static final int REQUEST_PERMISSION = 0x200;

    protected final ArrayList<T> files = new ArrayList<>();
    protected final ArrayList<T> selected = new ArrayList<>();
    protected int maxNumber;
    protected int minNumber;
    private boolean autoFinish;
    private ListView listView;
    private Button doneButton;

    /** The media permissions of this Android version. */
    static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    static boolean hasPermissions(Context context) {
        for (String permission : storagePermissions()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** The entries to list, newest first. */
    protected abstract List<T> query(ContentResolver resolver);

    /** The extra under which the checked entries are returned. */
    protected abstract String resultKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxNumber = intent.getIntExtra("MaxNumber", 9);
        minNumber = intent.getIntExtra("MinNumber", 1);
        autoFinish = intent.getBooleanExtra("KEY_IS_AUTO_FINISH_WHEN_MAX_SELECTED", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> {
            if (selected.size() >= minNumber) finishWithResult();
        });
        root.addView(doneButton);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDoneButton();

        if (hasPermissions(this)) {
            load();
        } else {
            requestPermissions(storagePermissions(), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) return;
        if (hasPermissions(this)) {
            load();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void load() {
        files.clear();
        files.addAll(query(getContentResolver()));
        List<String> names = new ArrayList<>();
        for (T file : files) names.add(file.getName() != null ? file.getName() : file.getPath());
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    private void toggle(int position) {
        T file = files.get(position);
        if (file.isSelected()) {
            file.setSelected(false);
            selected.remove(file);
        } else if (selected.size() < maxNumber) {
            file.setSelected(true);
            selected.add(file);
        }
        listView.setItemChecked(position, file.isSelected());
        updateDoneButton();
        if (autoFinish && selected.size() == maxNumber) finishWithResult();
    }

    private void updateDoneButton() {
        doneButton.setText(selected.size() + "/" + maxNumber);
        doneButton.setEnabled(selected.size() >= minNumber);
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(resultKey(), selected);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Runs the query and hands each row to the reader; a failed query lists nothing. */
    protected static <F> List<F> rows(ContentResolver resolver, Uri uri, String selection, String[] args,
            RowReader<F> reader) {
        List<F> result = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, null, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) result.add(reader.read(cursor));
        } catch (RuntimeException e) {
            return result;
        }
        return result;
    }

    protected interface RowReader<F> {
        F read(Cursor cursor);
    }

    /** Fills the fields that every entry has. */
    protected static <F extends BaseFile> F fill(F file, Cursor cursor) {
        file.setId(getLong(cursor, MediaStore.MediaColumns._ID));
        file.setName(getString(cursor, MediaStore.MediaColumns.DISPLAY_NAME));
        file.setPath(getString(cursor, MediaStore.MediaColumns.DATA));
        file.setSize(getLong(cursor, MediaStore.MediaColumns.SIZE));
        file.setBucketId(getString(cursor, MediaStore.MediaColumns.BUCKET_ID));
        file.setBucketName(getString(cursor, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
        file.setDate(getLong(cursor, MediaStore.MediaColumns.DATE_ADDED));
        return file;
    }

    protected static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    protected static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getLong(index);
    }
}
