/*
 * Hosts a GIF list inside a fragment and passes lifecycle calls, activity results and recording
 * start and end through to it. onCreateView inflates the shared out-file layout, adds an
 * OutGifView that fills the container and registers the fragment on the default EventBus.
 * onDestroy unregisters it, so the two calls pair up across one view lifetime. MediaEvents of type
 * 2 carry ImageData, which is appended to the list.
 */
package com.drarinex.taltavio.activity.main.outgiftab;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarinex.taltavio.activity.main.outfiletab.OutGifView;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.module.data.ImageData;
import com.tencent.cos.xml.R;

import executor.BackgroundExecutor;
import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MediaEvent;

public class OutGifTabFragment extends BaseFragment {
	private LinearLayout container;
	private OutGifView gifList;

	@Override
	protected View onCreateView() {
		Logger.debug("OutGifTabFragment", "onCreateView");
		LinearLayout rootView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_out_file,null);
		container = (LinearLayout) rootView.findViewById(R.id.container);
		gifList = new OutGifView(getContext(), this, getActivity());
		container.addView(gifList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		EventBus.getDefault().register(this);
		return rootView;
	}

	@Subscribe
	public void onEvent(MediaEvent eventData) {
		// Only type 2 is handled; other types and a null event are ignored. An event that arrives
		// before onCreateView has built the list is dropped by the null check.
		if (eventData != null && eventData.type == 2) {
			if (gifList != null) {
				gifList.addImage((ImageData) eventData.data);
			}
		}
	}

	@Override
	public void recordEndTime(int duration) {
		super.recordEndTime(duration);
		// The flag change is posted through BackgroundExecutor's handler 50 ms later rather than
		// made directly. Recording end marks the list active, and recordStartTime below marks it
		// inactive the same way.
		BackgroundExecutor.getHandler().postDelayed(new Runnable() {
			public void run() {
				if (gifList != null) {
					gifList.setTabActive(true);
				}
			}
		}, 50);
	}

	@Override
	public void recordStartTime() {
		super.recordStartTime();
		BackgroundExecutor.getHandler().postDelayed(new Runnable() {
			public void run() {
				if (gifList != null) {
					gifList.setTabActive(false);
				}
			}
		}, 50);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (gifList != null) {
			gifList.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (gifList != null) {
			gifList.onDestroy();
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (gifList != null) {
			gifList.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (gifList != null) {
			gifList.onResume();
		}
	}
}
