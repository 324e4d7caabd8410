// Stand-in for the file picker's JustPermissionActivity (a fork of MultiType-FilePicker, not served): only asks
// for the media permissions, and returns RESULT_OK when they are held.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.os.Bundle;

public class JustPermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BasePickActivity.hasPermissions(this)) {
            setResult(RESULT_OK);
            finish();
        } else {
            requestPermissions(BasePickActivity.storagePermissions(), BasePickActivity.REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        setResult(BasePickActivity.hasPermissions(this) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
