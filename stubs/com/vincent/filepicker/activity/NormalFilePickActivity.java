// Stand-in for the file picker's NormalFilePickActivity (MultiType-FilePicker, not served): picks files of
// any kind from MediaStore, only those ending in one of the "Suffix" extras when given, and returns them under
// "ResultPickFILE".
package com.vincent.filepicker.activity;

import android.content.ContentResolver;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.util.ArrayList;
import java.util.List;

public class NormalFilePickActivity extends BasePickActivity<NormalFile> {

    @Override
    protected List<NormalFile> query(ContentResolver resolver) {
        String[] suffixes = getIntent().getStringArrayExtra("Suffix");
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        if (suffixes != null) {
            for (String suffix : suffixes) {
                if (selection.length() > 0) selection.append(" OR ");
                selection.append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
                args.add("%" + suffix);
            }
        }
        return rows(resolver, MediaStore.Files.getContentUri("external"),
                args.isEmpty() ? null : selection.toString(), args.isEmpty() ? null : args.toArray(new String[0]),
                cursor -> {
                    NormalFile file = fill(new NormalFile(), cursor);
                    file.setMimeType(getString(cursor, MediaStore.MediaColumns.MIME_TYPE));
                    return file;
                });
    }

    @Override
    protected String resultKey() {
        return "ResultPickFILE";
    }
}
