/*
 * Formats feedback fields for display: a given time string wins over the timestamp, null content
 * becomes an empty string and other content is trimmed, and the status type is the feedback's
 * unitType unchanged.
 */
package com.drarinex.common.activity;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.FeedbackInfo;

/**
 * Texts of the feedback screens.
 */
class FeedbackHelper {
    static String formatTime(String time, long timestamp) {
        if (!TextUtils.isEmpty(time)) {
            return time;
        }
        // A timestamp of zero or less yields an empty string; Locale.US keeps the digits ASCII.
        return timestamp <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(timestamp));
    }

    static String formatContent(String content) {
        return content == null ? "" : content.trim();
    }

    static String getAdminName() {
        return "客服";
    }

    static Integer getStatusType(FeedbackInfo feedback) {
        return feedback.unitType;
    }
}
