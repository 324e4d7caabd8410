// Stand-in for androidx.fragment.app.FragmentActivity (Google Maven only): an Activity that hosts fragments.
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(this, null);
    private Fragment resultFragment;
    private int resultRequestCode = -1;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // Only one pending request is kept: a second call before the result replaces it, so the
        // earlier fragment's result reaches the activity instead, where the library delivers to
        // each fragment.
        resultFragment = fragment;
        resultRequestCode = requestCode;
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Fragment f : fragments.getFragments()) f.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultFragment != null && requestCode == resultRequestCode) {
            Fragment f = resultFragment;
            resultFragment = null;
            f.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
