/*
 * Routes account binding and login either to the WeChat authorize routine or to a QQ binder, which
 * the constructor builds once from the same config and account service. bindingFlow emits whenever
 * either the session flow or the config flow emits. availableBindMethods lists WeChat when the
 * session reports it bound and QQ when the config supports it.
 */
package app.messages;

import app.credits.AccountService;

import auth.AuthProvider;
import auth.BindingConfig;
import auth.LoginMethod;
import auth.SessionKey;

import com.drarinex.fire.pay.model.AuthOutcome;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class BindingGateway implements AuthProvider {
   public final SessionKey gateway;
   public final AccountService accountService;
   public final BindingConfig bindingConfig;
   public final QqBinder qqBinder;

   public BindingGateway(SessionKey gateway, AccountService accountService, BindingConfig bindingConfig) {
      this.gateway = gateway;
      this.accountService = accountService;
      this.bindingConfig = bindingConfig;
      this.qqBinder = new QqBinder(bindingConfig, accountService);
   }

   @Override
   public Flow bindingFlow() {
      Flow sessionFlow = this.gateway.sessionFlow();
      BindingConfig config = this.bindingConfig;
      Flow configFlow;
      // Without a config flow, emit a single Unit so the merged flow still fires
      if (config == null || (configFlow = config.configFlow()) == null) {
         configFlow = FlowKt.flowOf(Unit.INSTANCE);
      }
      return FlowKt.merge(sessionFlow, configFlow);
   }

   @Override
   public Object bindWechat(Continuation continuation) {
      // Binding WeChat directly passes false as the third authorize argument, while bindMethod
      // passes true for the same method.
      return WechatAuthKt.authorize(this.gateway, this.accountService, false, continuation);
   }

   @Override
   public Object bindMethod(LoginMethod method, Continuation continuation) {
      if (method == LoginMethod.QQ) {
         // QQ binding calls the binder with true; loginWith calls the same binder with false.
         return this.qqBinder.bind(true, continuation);
      }
      if (method != LoginMethod.Wechat) {
         // Any method that is neither QQ nor Wechat returns a Failure outcome carrying the
         // unsupported-method key rather than throwing.
         return new AuthOutcome.Failure(LocalizedMessages.instance.getErrorBody(), "auth.unsupported_bind_method", null, null, null, ShareTarget.BindingUnsupported, false, false, 220, null);
      }
      return WechatAuthKt.authorize(this.gateway, this.accountService, true, continuation);
   }

   @Override
   public Object loginWith(LoginMethod method, Continuation continuation) {
      switch (method) {
         case QQ:
            return this.qqBinder.bind(false, continuation);
         default:
            // Every method except QQ goes to the interface's default loginWith.
            return AuthProvider.DefaultImpls.loginWith(this, method, continuation);
      }
   }

   @Override
   public List<LoginMethod> availableBindMethods() {
      List base = this.gateway.wechatStatus().isBound() ? CollectionsKt.listOf(LoginMethod.Wechat) : CollectionsKt.emptyList();
      BindingConfig config = this.bindingConfig;
      List extra = config != null && config.supportsQq() ? CollectionsKt.listOf(LoginMethod.QQ) : CollectionsKt.emptyList();
      // WeChat, when present, comes before QQ, so the list holds zero to two entries.
      return CollectionsKt.plus(base, extra);
   }
}
