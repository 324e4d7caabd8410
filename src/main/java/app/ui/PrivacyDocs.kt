package app.ui

import app.core.AppLocale

/** The legal documents that the consent screens link to, by file name, and where each is read from. */
object PrivacyDocs {
    class Doc(val fileName: String)

    val privacyPolicy = Doc("privacy_policy.html")
    val userAgreement = Doc("user_agreement.html")
    val thirdPartyList = Doc("third_party_list.html")
    val collectedInfoList = Doc("collected_info_list.html")

    /** The document's address under [baseUrl], in [language]'s folder. */
    fun buildUrl(baseUrl: String, language: AppLocale, fileName: String): String =
        "${baseUrl.trimEnd('/')}/${language.tag}/$fileName"
}
