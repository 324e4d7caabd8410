/*
 * Hosts a detail screen whose behaviour is delegated to a DetailUnit built from the DetailData
 * parcelable passed in the launching intent under KEY_DETAIL_DATA. onCreate builds the unit and
 * resets the static DetailHolder fields. After that, each lifecycle callback and each activity
 * result is forwarded to the unit, always behind a null check because the factory may return null.
 * The back key sets DetailHolder.detailBackPressed before finishing, so the flag stays true after
 * this screen closes.
 */
package com.drarinex.taltavio.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.module.detail.entrance.DetailDataBuilder.DetailData;

import report.EventTracker;

import unit.DetailUnit;

import manager.DetailHolder;

import java.util.HashMap;

import logging.Logger;

import feature.DetailDataUtils;
import detail.DetailUnitFactory;

public class EditDetailActivity extends BaseActivity {
    /**
     * Null when DetailUnitFactory.a returned null; every use below checks for that first.
     */
    private DetailUnit unit;

    private void initUnit(Bundle savedInstanceState) {
        // getParcelableExtra yields null when the extra is absent, and that null is passed to the
        // factory unchanged.
        DetailData detailData = (DetailData)getIntent().getParcelableExtra("KEY_DETAIL_DATA");
        this.unit = DetailUnitFactory.a(this, detailData);
        // A missing unit is only logged: the activity stays open, and every later callback skips
        // the unit.
        if (this.unit == null) {
            Logger.info("Activity create failed because of mUnit is empty");
        }
        // Cleared on every creation; only onKeyDown sets it to true again.
        DetailHolder.detailBackPressed = false;
        // The conf is published only when the data exists and DetailDataUtils recognises its type;
        // otherwise it is reset to null, so a conf from an earlier screen is not left behind.
        if ((detailData != null) && (DetailDataUtils.getConf(detailData.getConf().getType()) != null)) {
            DetailHolder.detailConf = detailData.getConf();
        } else {
            DetailHolder.detailConf = null;
        }
        if (this.unit != null) {
            this.unit.f(savedInstanceState);
        }
    }

    /**
     * Sends one page-view event per onResume, tagged with the conf type; for example, type 3 gives
     * {"type": "3"}.
     */
    private void trackDetailPageView() {
        if ((this.unit != null) && (this.unit.a() != null)) {
            HashMap<String, String> map = new HashMap();
            map.put("type", String.valueOf(this.unit.a().getConf().getType()));
            EventTracker.track("pv_enter_detail", map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.unit != null) {
            this.unit.e(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If setting the window flag fails, the failure is swallowed so that creation still goes
        // on.
        try {
            // keep the screen on
            getWindow().addFlags(128);
        } catch (Exception ignored) {
        }
        this.initUnit(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.unit != null) {
            this.unit.g();
        }
        // The flag added in onCreate is cleared here, and a failure is ignored as it is there.
        try {
            getWindow().clearFlags(128);
        } catch (Exception ignored) {
        }
        Logger.info("editDetailActivity onDestory");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key
        if (keyCode == 4) {
            // Set before finish so that it is already visible when the screen closes; returning
            // true consumes the key, so the default back handling in super does not also run.
            DetailHolder.detailBackPressed = true;
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.unit != null) {
            this.unit.h();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.unit != null) {
            this.unit.i();
            this.trackDetailPageView();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.unit != null) {
            this.unit.j();
        }
    }
}
