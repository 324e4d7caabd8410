/*
 * Value object for one feedback message. It holds a sender type, text and creation time, plus an
 * optional message id, account and admin id and an admin flag. Equality, hashing and the text form
 * each cover all seven fields, so instances with equal values act as the same key in hash-based
 * collections.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
public final class MessageFeedback {
    public final Integer messageId;
    public final String senderType;
    public final String content;
    public final String accountNo;
    public final Integer adminId;
    public final String createTime;
    public final boolean isAdmin;

    /**
     * senderType, content and createTime are checked and throw on null; messageId, accountNo and
     * adminId are stored as given and may be null.
     */
    public MessageFeedback(Integer messageId, String senderType, String content, String accountNo, Integer adminId, String createTime, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(senderType, "senderType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.messageId = messageId;
        this.senderType = senderType;
        this.content = content;
        this.accountNo = accountNo;
        this.adminId = adminId;
        this.createTime = createTime;
        this.isAdmin = isAdmin;
    }

    public final Integer getAdminId() {
        return this.adminId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final boolean isAdmin() {
        return this.isAdmin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageFeedback)) {
            return false;
        }
        MessageFeedback s = (MessageFeedback) other;
        // Compares every field in declaration order; Intrinsics.areEqual treats two nulls as
        // equal, so two messages that both lack an id still match.
        return Intrinsics.areEqual(this.messageId, s.messageId) && Intrinsics.areEqual(this.senderType, s.senderType) && Intrinsics.areEqual(this.content, s.content) && Intrinsics.areEqual(this.accountNo, s.accountNo) && Intrinsics.areEqual(this.adminId, s.adminId) && Intrinsics.areEqual(this.createTime, s.createTime) && this.isAdmin == s.isAdmin;
    }

    @Override
    public int hashCode() {
        Integer num = this.messageId;
        // Folds the fields in the same order as equals, with multiplier 31, and each null nullable
        // field adds 0, which keeps hashes consistent with equals. A field added to equals must be
        // added here too.
        int iHashCode = (((((num == null ? 0 : num.hashCode()) * 31) + this.senderType.hashCode()) * 31) + this.content.hashCode()) * 31;
        String str = this.accountNo;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.adminId;
        return ((((iHashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31) + this.createTime.hashCode()) * 31) + Boolean.hashCode(this.isAdmin);
    }

    @Override
    public String toString() {
        Integer num = this.messageId;
        String str = this.senderType;
        String str2 = this.content;
        String str3 = this.accountNo;
        Integer num2 = this.adminId;
        String str4 = this.createTime;
        boolean z = this.isAdmin;
        // The text starts with the MmFeedbackMessage( prefix and labels messageId as id; null
        // fields print as null.
        StringBuilder sb = new StringBuilder("MmFeedbackMessage(id=");
        sb.append(num);
        sb.append(", senderType=");
        sb.append(str);
        sb.append(", content=");
        sb.append(str2);
        sb.append(", accountNo=");
        sb.append(str3);
        sb.append(", adminId=");
        sb.append(num2);
        sb.append(", createTime=");
        sb.append(str4);
        sb.append(", isAdmin=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
