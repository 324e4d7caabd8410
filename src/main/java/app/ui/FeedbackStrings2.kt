/*
 * Holds every feedback-page text in five languages and gives out one instance per app language.
 * Each getter passes its Chinese, English, Spanish, Japanese and Arabic texts, in that order, to
 * t, which picks the one for the instance's locale through MmStrings.T. The constructor is
 * private, so forLocale is the only way to get an instance. It returns the instance built for that
 * locale when the companion was first loaded, so callers of the same language share one object.
 */
package app.ui

import app.core.AppLocale

/** The feedback pages' texts for one language (forLocale), as FeedbackStrings reads them. */
class FeedbackStrings2 private constructor(private val locale: AppLocale) {
    /**
     * The argument order is fixed as zh, en, es, ja, ar, and swapping two arguments in a getter
     * would show one language's text under another. A new MmStrings.T is built on each getter
     * call, so no text is cached; the instance keeps only its locale.
     */
    private fun t(zh: String, en: String, es: String, ja: String, ar: String): String = MmStrings.T(zh, en, es, ja, ar).of(locale)

    fun getTitle() = t("意见反馈", "Feedback", "Comentarios", "フィードバック", "الملاحظات")
    fun getMyHistory() = t("我的反馈", "My feedback", "Mis comentarios", "自分のフィードバック", "ملاحظاتي")
    fun getNoHistory() = t("还没有反馈记录", "No feedback yet", "Aún no hay comentarios", "フィードバックはまだありません", "لا توجد ملاحظات بعد")
    fun getLoadFailed() = t("加载失败", "Couldn't load", "No se pudo cargar", "読み込めませんでした", "تعذر التحميل")
    fun getAdminReply() = t("客服回复", "Reply from support", "Respuesta del soporte", "サポートからの返信", "رد الدعم")
    fun getUserSender() = t("我", "Me", "Yo", "自分", "أنا")
    fun getConversation() = t("对话记录", "Conversation", "Conversación", "やり取り", "المحادثة")
    fun getReplyPlaceholder() = t("继续补充说明…", "Add more details…", "Añade más detalles…", "詳細を追加…", "أضف مزيدًا من التفاصيل…")
    fun getReplyContentRequired() = t("请输入回复内容", "Type a reply first", "Escribe una respuesta primero", "返信を入力してください", "اكتب ردًا أولًا")
    fun getSend() = t("发送", "Send", "Enviar", "送信", "إرسال")
    fun getClosedHint() = t("该反馈已关闭，如有新问题请重新提交", "This feedback is closed; send a new one for a new problem", "Este comentario está cerrado; envía uno nuevo si tienes otro problema", "このフィードバックは終了しました。新しい問題は新たに送信してください", "أُغلقت هذه الملاحظة؛ أرسل ملاحظة جديدة لمشكلة جديدة")
    fun getSubmitContentRequired() = t("请描述你遇到的问题", "Describe the problem first", "Describe el problema primero", "問題の内容を入力してください", "صف المشكلة أولًا")
    fun getSubmitAddingAttachment() = t("附件还在添加中，请稍候", "Attachments are still being added, please wait", "Los adjuntos aún se están añadiendo, espera", "添付ファイルを追加中です。しばらくお待ちください", "لا تزال المرفقات قيد الإضافة، يُرجى الانتظار")
    fun getAddAttachment() = t("添加图片或视频", "Add a picture or video", "Añadir imagen o vídeo", "画像・動画を追加", "إضافة صورة أو فيديو")
    fun getAttachmentAddFailed() = t("附件添加失败", "Couldn't add the attachment", "No se pudo añadir el adjunto", "添付ファイルを追加できませんでした", "تعذرت إضافة المرفق")
    fun getAttachmentLimit() = t("附件数量已达上限", "No more attachments can be added", "No se pueden añadir más adjuntos", "これ以上添付できません", "لا يمكن إضافة المزيد من المرفقات")
    fun getAttachmentRemove() = t("移除附件", "Remove attachment", "Quitar adjunto", "添付ファイルを削除", "إزالة المرفق")
    fun getAttachmentUnavailable() = t("附件不可用", "Attachment unavailable", "Adjunto no disponible", "添付ファイルは利用できません", "المرفق غير متاح")
    fun getAttachmentUploading() = t("附件上传中…", "Uploading attachment…", "Subiendo adjunto…", "添付ファイルをアップロード中…", "جارٍ رفع المرفق…")
    fun getAttachmentPermissionName() = t("相册权限", "Photos access", "Acceso a fotos", "写真へのアクセス", "الوصول إلى الصور")
    fun getAttachmentPermissionPurpose() = t("用于选择要附在反馈里的图片或视频", "To pick the pictures or videos you attach to your feedback", "Para elegir las imágenes o vídeos que adjuntas a tus comentarios", "フィードバックに添付する画像や動画を選ぶために使います", "لاختيار الصور أو الفيديوهات التي ترفقها بملاحظاتك")
    /**
     * Each of the five texts keeps the literal token {issue}, which this class returns unfilled;
     * only the wording around it differs by language.
     */
    fun getAttachmentPermissionDescriptionFmt() = t("为了在反馈中附上{issue}，需要访问你的照片和视频。", "To attach {issue} to your feedback, the app needs access to your photos and videos.", "Para adjuntar {issue} a tus comentarios, la app necesita acceso a tus fotos y vídeos.", "フィードバックに{issue}を添付するには、写真と動画へのアクセスが必要です。", "لإرفاق {issue} بملاحظاتك، يحتاج التطبيق إلى الوصول إلى صورك وفيديوهاتك.")
    fun getAttachmentPermissionBoundary() = t("只读取你选中的文件，不会上传其他内容", "Only the files you pick are read; nothing else is uploaded", "Solo se leen los archivos que elijas; no se sube nada más", "選んだファイルだけを読み取り、ほかは送信しません", "تُقرأ الملفات التي تختارها فقط؛ ولا يُرفع أي شيء آخر")
    fun getAttachmentPermissionImpact() = t("不授权也能提交文字反馈", "You can still send text feedback without it", "Puedes enviar comentarios de texto sin él", "許可しなくてもテキストのフィードバックは送れます", "لا يزال بإمكانك إرسال ملاحظات نصية دونه")
    /**
     * It returns the same five texts as getTitle but is a separate getter, so changing the page
     * title leaves the service name in the permission texts as it is.
     */
    fun getAttachmentPermissionService() = t("意见反馈", "Feedback", "Comentarios", "フィードバック", "الملاحظات")
    fun getAttachmentPermissionStep() = t("在系统设置中允许访问照片和视频", "Allow access to photos and videos in system settings", "Permite el acceso a fotos y vídeos en los ajustes del sistema", "システム設定で写真と動画へのアクセスを許可してください", "اسمح بالوصول إلى الصور والفيديوهات من إعدادات النظام")
    fun getCustomerSupportTitle() = t("联系客服", "Contact support", "Contactar con soporte", "サポートに連絡", "التواصل مع الدعم")
    fun getQqGroupTitle() = t("用户 QQ 群", "Users' QQ group", "Grupo de QQ de usuarios", "ユーザー QQ グループ", "مجموعة QQ للمستخدمين")
    fun getJoinQqGroup() = t("加入 QQ 群", "Join the QQ group", "Unirse al grupo de QQ", "QQ グループに参加", "الانضمام إلى مجموعة QQ")
    fun getCopyQqGroup() = t("复制群号", "Copy group number", "Copiar número del grupo", "グループ番号をコピー", "نسخ رقم المجموعة")
    fun getQqGroupCopied() = t("群号已复制", "Group number copied", "Número del grupo copiado", "グループ番号をコピーしました", "تم نسخ رقم المجموعة")
    /**
     * Its wording says the group number has already been copied, while getQqGroupCopied reports
     * only the copy.
     */
    fun getQqGroupOpenFailed() = t("无法打开 QQ，群号已复制", "Couldn't open QQ; the group number is copied", "No se pudo abrir QQ; se copió el número del grupo", "QQ を開けませんでした。グループ番号をコピーしました", "تعذر فتح QQ؛ تم نسخ رقم المجموعة")
    fun getCopyEmail() = t("复制邮箱", "Copy email", "Copiar correo", "メールアドレスをコピー", "نسخ البريد الإلكتروني")
    fun getEmailCopied() = t("邮箱已复制", "Email copied", "Correo copiado", "メールアドレスをコピーしました", "تم نسخ البريد الإلكتروني")
    /**
     * A general copy-failure text that names neither QQ nor email, so both copy actions can show
     * it.
     */
    fun getContactCopyFailed() = t("复制失败", "Couldn't copy", "No se pudo copiar", "コピーできませんでした", "تعذر النسخ")

    companion object {
        // It is built eagerly over AppLocale.entries with associateWith, so the map holds exactly
        // one instance per locale.
        private val byLocale = AppLocale.entries.associateWith { FeedbackStrings2(it) }

        // getValue throws when a key is missing, but byLocale was built from every AppLocale
        // entry, so each locale passed here finds its instance. Calling forLocale twice with the
        // same locale returns the same object.
        @JvmStatic
        fun forLocale(locale: AppLocale): FeedbackStrings2 = byLocale.getValue(locale)
    }
}
