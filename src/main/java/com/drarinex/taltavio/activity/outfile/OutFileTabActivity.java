/*
 * Hosts a single OutFileTabFragment and passes system input on to it. The starting tab comes from
 * the KEY_TARGET_TAB intent extra, new intents go to the fragment's dispatchIntent, and back
 * presses go to its handleBack while it is visible.
 */
package com.drarinex.taltavio.activity.outfile;

import android.content.Intent;
import android.os.Bundle;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.base.BaseFragmentActivity;

public class OutFileTabActivity extends BaseFragmentActivity {

  private int initialTab = 0;
  private BaseFragment fragment;

  /**
   * Leaves initialTab at its current value, 0 on first use, when the intent has no KEY_TARGET_TAB
   * extra.
   */
  private void readTargetTab() {
    if (getIntent() != null) {
      initialTab = getIntent().getIntExtra("KEY_TARGET_TAB", initialTab);
    }
  }

  @Override
  public int getContainerId() {
    return R.id.qmuidemo;
  }

  @Override
  public void onBackPressed() {
    if (fragment != null
        && (fragment instanceof OutFileTabFragment)
        && fragment.isVisible()) {
      fragment.handleBack();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a fresh start builds the fragment. After recreation the fragment manager has already
    // restored it, so it is found again by the simple class name that was used as its tag when it
    // was added.
    if (savedInstanceState == null) {
      readTargetTab();
      fragment = new OutFileTabFragment(initialTab);
      getSupportFragmentManager().beginTransaction()
          .add(getContainerId(), fragment, fragment.getClass().getSimpleName())
          .addToBackStack(fragment.getClass().getSimpleName())
          .commit();
    } else {
      fragment = (BaseFragment) getSupportFragmentManager()
          .findFragmentByTag(OutFileTabFragment.class.getSimpleName());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (fragment != null && (fragment instanceof OutFileTabFragment)) {
      ((OutFileTabFragment) fragment).dispatchIntent(intent);
    }
  }

}
