/*
 * Button that sets the bound audio file as the phone ringtone. setPosition keeps the fileData of a
 * FileAdapter.ItemData, and onClick casts it to AudioData. From Android M on, changing system
 * settings needs the user's write-settings grant. Without that grant, the click only opens the
 * system settings screen for this package, and the user has to click again afterwards.
 */
package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.app.RingtoneHelper;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.AudioData;
import com.drarinex.taltavio.module.operation.base.OperationView;
import com.drarinex.taltavio.module.operation.base.OperationButton;

import java.io.File;

/**
 * 设置铃声
 */
public class OpRingtone extends OperationButton implements OperationView {

    private Object data;
    private Context context;

    public OpRingtone(Context context, Activity activity) {
        super(context, activity);
        init(context);
    }

    public OpRingtone(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpRingtone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initConfig() {
        config.iconRes = R.mipmap.operation_icon_audio_ringtone;
        config.title = MainApplication.getInstance().getResources().getString(R.string.operation_ringtone);
        config.id = R.id.audio_ringtone;
        config.type = 2;
    }

    private void refreshView() {
        setText(config.title);
        setBg(config.iconRes);
    }

    private void init(Context context) {
        this.context = context;
        initConfig();
        refreshView();
    }

    @Override
    public void setPosition(Object data, int index) {
        super.setPosition(data, index);
        // Data of any other type keeps the previously stored value.
        if (data instanceof FileAdapter.ItemData) {
            this.data = ((FileAdapter.ItemData) data).fileData;
        }
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // A fileData that is not AudioData throws ClassCastException; null passes through to the
        // checks below.
        AudioData audioData = (AudioData) getData();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // If the grant is missing, the intent opens the settings page for this package and the
            // click ends without setting anything.
            if (!Settings.System.canWrite(MainApplication.getInstance())) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getTopActivity().getPackageName()));
                getTopActivity().startActivity(intent);
            } else {
                // With no audio bound, nothing happens even when permission is granted.
                if (audioData == null)
                    return;
                // Only the ringtone type is set, from the file at audioData.path, with
                // audioData.name passed along.
                RingtoneHelper.setRingtone(getTopActivity(), RingtoneManager.TYPE_RINGTONE, new File(audioData.path), audioData.name);
            }
        } else {
            // Below M, WRITE_SETTINGS is granted at install time, so no runtime check is made.
            if (audioData == null) {
                return;
            }
            RingtoneHelper.setRingtone(getTopActivity(), RingtoneManager.TYPE_RINGTONE, new File(audioData.path), audioData.name);
        }
    }
}
