package invite

import com.drarinex.fire.user.invite.InviteInfo

/** What an invite code may hold for an account: its length and characters come from the invite info. */
object InviteCodeRules {
    @JvmStatic
    fun getCodeLength(info: InviteInfo?): Int = info?.codeLength?.takeIf { it > 0 } ?: 6

    /** Upper-case ASCII letters; a charset other than LETTERS also allows digits. */
    @JvmStatic
    fun isAllowedChar(info: InviteInfo?, ch: Char): Boolean =
        ch in 'A'..'Z' || ((info?.codeCharset ?: "LETTERS") != "LETTERS" && ch in '0'..'9')

    @JvmStatic
    fun isComplete(info: InviteInfo?, code: String): Boolean =
        code.length == getCodeLength(info) && code.all { isAllowedChar(info, it) }
}
