/*
 * Hosts a video list inside a fragment and passes lifecycle calls, activity results and recording
 * start and end straight through to it. onCreateView inflates the shared out-file layout, fills
 * its container with an OutVideoView and registers on the default EventBus. onDestroy destroys the
 * list and then unregisters. MediaEvents of type 1 carry VideoData, which is appended to the list.
 */
package com.drarinex.taltavio.activity.main.outvideotab;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarinex.taltavio.activity.main.outfiletab.OutVideoView;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.module.data.VideoData;
import com.tencent.cos.xml.R;

import executor.BackgroundExecutor;
import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MediaEvent;

public class OutVideoTabFragment extends BaseFragment {
	private LinearLayout container;
	private OutVideoView videoList;

	@Override
	protected View onCreateView() {
		Logger.debug("OutVideoTabFragment", "onCreateView");
		LinearLayout rootView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_out_file,null);
		container = (LinearLayout) rootView.findViewById(R.id.container);
		videoList = new OutVideoView(getContext(), this, getActivity());
		container.addView(videoList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		EventBus.getDefault().register(this);
		return rootView;
	}

	@Subscribe
	public void onEvent(MediaEvent eventData) {
		// Type 1 is the video case, and the cast assumes its data is a VideoData. Any other type,
		// or a null event, is ignored.
		if (eventData != null && eventData.type == 1) {
			if (videoList != null) {
				videoList.addVideo((VideoData) eventData.data);
			}
		}
	}

	@Override
	public void recordEndTime(int duration) {
		super.recordEndTime(duration);
		// Both recording hooks post their flag change with a 50 ms delay via BackgroundExecutor's
		// handler. The null check covers a call made before onCreateView has created the list.
		BackgroundExecutor.getHandler().postDelayed(new Runnable() {
			public void run() {
				if (videoList != null) {
					videoList.setTabActive(true);
				}
			}
		}, 50);
	}

	@Override
	public void recordStartTime() {
		super.recordStartTime();
		BackgroundExecutor.getHandler().postDelayed(new Runnable() {
			public void run() {
				if (videoList != null) {
					videoList.setTabActive(false);
				}
			}
		}, 50);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (videoList != null) {
			videoList.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (videoList != null) {
			videoList.onDestroy();
		}
		// This matches the register in onCreateView. EventBus rejects a second register of the
		// same subscriber, so onCreateView must not run twice without an onDestroy in between.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (videoList != null) {
			videoList.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (videoList != null) {
			videoList.onResume();
		}
	}
}
