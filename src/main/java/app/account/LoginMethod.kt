package app.account

/** The ways to sign in that the account and login sheets offer. */
enum class LoginMethod {
    Wechat,
    Apple,
    Huawei,
    QQ,
}
