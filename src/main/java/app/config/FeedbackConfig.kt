package app.config

/** The contacts the feedback page offers beside the form (MmFeedbackContactSection): each a kind, its value, a label and (a QQ group's) join key. */
class FeedbackConfig(val contacts: List<Contact>?) {
    enum class Kind { Email, QqGroup }

    data class Contact(val kind: Kind, val value: String, val label: String = "", val key: String = "")
}
