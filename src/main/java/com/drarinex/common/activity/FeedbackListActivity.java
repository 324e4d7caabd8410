/*
 * Lists the user's submitted feedback and opens a detail screen for a tapped entry. onCreate reads
 * an optional filter type from the launching Intent, builds the top bar and RecyclerView, then
 * calls FeedbackManager.queryFeedbacks with 0, 50 and that filter. The callback switches to the UI
 * thread, filters the result again locally, and either hands it to FeedbackAdapter or shows the
 * empty view; a failure shows the empty view plus a toast. Each row binds content, times, status
 * and reply, and a tap forwards its FeedbackInfo to FeedbackDetailActivity.start.
 */
package com.drarinex.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.common.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feedback.FeedbackManager;
import utils.ToastUtils;
import model.FeedbackInfo;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends QMUIActivity {
    private QMUITopBarLayout topBarLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private FeedbackAdapter adapter;
    /**
     * -1 means no filter; any negative value makes filterFeedbacks keep every entry.
     */
    private int filterType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d);
        topBarLayout = findViewById(R.id.f0);
        recyclerView = findViewById(R.id.v);
        emptyView = findViewById(R.id.n);
        if (getIntent() != null) {
            // The key is the constant defined on FeedbackActivity; when the extra is absent the
            // filter stays -1.
            filterType = getIntent().getIntExtra(FeedbackActivity.EXTRA_UNIT_TYPE, -1);
        }

        initTopBar();
        initRecyclerView();
        // loadFeedbacks must come after initRecyclerView, because its success callback calls
        // adapter.setData.
        loadFeedbacks();
    }

    /**
     * Returns a new list in every case: null input gives an empty list, and a negative filterType
     * copies everything. Otherwise an entry is kept when FeedbackHelper.getStatusType returns null
     * or a value equal to filterType; with filterType 1, entries of type 1 and null pass and type
     * 2 is dropped.
     */
    private List<FeedbackInfo> filterFeedbacks(List<FeedbackInfo> feedbacks) {
        List<FeedbackInfo> filteredList = new ArrayList<>();
        if (feedbacks == null) {
            return filteredList;
        }
        if (filterType < 0) {
            filteredList.addAll(feedbacks);
            return filteredList;
        }
        for (FeedbackInfo feedback : feedbacks) {
            Integer type = FeedbackHelper.getStatusType(feedback);
            // type is an Integer, so the null test must come first; type == filterType then
            // unboxes it and compares by value, not by reference.
            if (type == null || type == filterType) {
                filteredList.add(feedback);
            }
        }
        return filteredList;
    }

    private void initRecyclerView() {
        adapter = new FeedbackAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initTopBar() {
        topBarLayout.j().setOnClickListener(this::onBackClick);
        topBarLayout.o(getString(R.string.n));
        ViewGroup.LayoutParams layoutParams = topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.b);
        topBarLayout.getTopBar().setLayoutParams(layoutParams);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadFeedbacks() {
        FeedbackManager.getInstance().queryFeedbacks(0, 50, filterType, new FeedbackManager.FeedbackCallback() {
            /**
             * 加载成功
             */
            @Override
            public void onSuccess(int currentCount, List<FeedbackInfo> feedbackList) {
                // Views are touched only inside runOnUiThread, so this works whichever thread the
                // manager delivers the callback on.
                runOnUiThread(() -> {
                    List<FeedbackInfo> filteredList = filterFeedbacks(feedbackList);
                    // An empty filtered result hides the list and shows the empty view without
                    // calling setData, so the adapter keeps whatever it held before.
                    if (filteredList.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        adapter.setData(filteredList);
                    }
                });
            }

            /**
             * 加载失败
             */
            @Override
            public void onError(int errorCode, String message) {
                // The error code and message are not shown; the user sees the empty view and a
                // toast with a fixed string resource.
                runOnUiThread(() -> {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    ToastUtils.show(FeedbackListActivity.this, getString(R.string.t), 3, 1500);
                });
            }
        });
    }

    /**
     * An inner, non-static class, so onItemClick can pass FeedbackListActivity.this as the Context
     * for starting the detail screen.
     */
    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
        private List<FeedbackInfo> items = new ArrayList<>();

        void setData(List<FeedbackInfo> list) {
            // Keeps the passed list itself rather than a copy, so the caller should not change it
            // afterwards; null becomes an empty list, and notifyDataSetChanged rebinds every row.
            items = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        private void onItemClick(FeedbackInfo feedback, View v) {
            FeedbackDetailActivity.start(FeedbackListActivity.this, feedback);
        }

        @Override
        @NonNull
        public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i, parent, false);
            return new FeedbackViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FeedbackViewHolder holder, int position) {
            // Rows are recycled, so each branch below sets text, background and visibility alike,
            // clearing whatever a previous row left in the holder.
            FeedbackInfo feedback = items.get(position);
            String createTime = FeedbackHelper.formatTime(feedback.createTime, feedback.timestamp);
            String replyTime = FeedbackHelper.formatTime(feedback.replyTime, feedback.replyTimestamp);

            // 显示反馈内容
            holder.contentView.setText(FeedbackHelper.formatContent(feedback.content));
            holder.createTimeView.setText(createTime);
            holder.timeView.setText(createTime);

            // 设置状态和背景
            switch (feedback.status) {
                case 1:
                    holder.statusView.setText(R.string.s);
                    holder.statusView.setBackgroundResource(R.drawable.d);
                    break;
                case 2:
                    holder.statusView.setText(R.string.q);
                    holder.statusView.setBackgroundResource(R.drawable.b);
                    break;
                default:
                    holder.statusView.setText(R.string.r);
                    holder.statusView.setBackgroundResource(R.drawable.c);
                    break;
            }

            // 处理回复
            if (feedback.adminReply != null && !feedback.adminReply.isEmpty()) {
                holder.replyNameView.setVisibility(View.VISIBLE);
                holder.replyNameView.setText(FeedbackHelper.getAdminName() + "：" + feedback.adminReply);
                holder.replyTimeView.setVisibility(View.VISIBLE);
                holder.replyTimeView.setText(replyTime);
            } else {
                holder.replyNameView.setVisibility(View.GONE);
                holder.replyTimeView.setVisibility(View.GONE);
            }

            // 点击跳转到详情页
            holder.itemView.setOnClickListener(v -> onItemClick(feedback, v));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
         */
        class FeedbackViewHolder extends RecyclerView.ViewHolder {
            TextView statusView;
            TextView timeView;
            TextView createTimeView;
            TextView contentView;
            TextView replyNameView;
            TextView replyTimeView;

            FeedbackViewHolder(View itemView) {
                super(itemView);
                statusView = itemView.findViewById(R.id.z);
                createTimeView = itemView.findViewById(R.id.A);
                contentView = itemView.findViewById(R.id.t);
                timeView = itemView.findViewById(R.id.u);
                replyNameView = itemView.findViewById(R.id.w);
                replyTimeView = itemView.findViewById(R.id.y);
            }
        }
    }

}
