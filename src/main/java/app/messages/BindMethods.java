/*
 * Keeps two shared login-method lists, one holding only Wechat and one empty, and returns the same
 * list instances from its static accessors on every call.
 */
package app.messages;

import app.account.LoginMethod;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BindMethods {
   public static final List<LoginMethod> wechatMethods = CollectionsKt.listOf(LoginMethod.Wechat);
   public static final List<LoginMethod> noMethods = CollectionsKt.emptyList();

   public static final List<LoginMethod> noBindMethods() {
      return noMethods;
   }

   public static final List<LoginMethod> wechatBindMethods() {
      return wechatMethods;
   }
}
