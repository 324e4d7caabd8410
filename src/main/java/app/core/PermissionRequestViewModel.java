/*
 * Tracks the single permission request currently in progress as a nullable snapshot held in a
 * state flow. showRationale creates the snapshot, confirmRationale marks it as requesting,
 * onRequestResult and onOpenSettings record an outcome, and dismissRationale clears it.
 * confirmRationale, onOpenSettings and onRequestResult return without change when no snapshot
 * exists, so showRationale must be called before them. Each transition writes one new snapshot and
 * logs an event naming the scene.
 */
package app.core;

import app.media.MediaAccessController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PermissionRequestViewModel {
   /**
    * null means no request is in progress. It is the starting value and the value after dismissal.
    */
   public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow((Object)null);
   public final StateFlow state;

   public PermissionRequestViewModel() {
      // Exposes the same flow under the read-only StateFlow type, so observers see every update.
      this.state = (StateFlow)this.mutableState;
   }

   // Bit 0 of the mask selects the Back action as the default.
   public static void dismissRationale$default(PermissionRequestViewModel viewModel, PermissionAction actionType, int mask, Object marker) {
      if ((mask & 1) != 0) {
         actionType = PermissionAction.Back;
      }

      viewModel.dismissRationale(actionType);
   }

   // Bit 0 of the mask drops the access state argument.
   public static void onOpenSettings$default(PermissionRequestViewModel viewModel, MediaAccessController.AccessState accessState, int mask, Object marker) {
      if ((mask & 1) != 0) {
         accessState = null;
      }

      viewModel.onOpenSettings(accessState);
   }

   // Bit 1 of the mask drops the access state argument.
   public static void onRequestResult$default(PermissionRequestViewModel viewModel, PermissionResult result, MediaAccessController.AccessState accessState, int mask, Object marker) {
      if ((mask & 2) != 0) {
         accessState = null;
      }

      viewModel.onRequestResult(result, accessState);
   }

   public final void confirmRationale() {
      PermissionRequestSnapshot snapshot = (PermissionRequestSnapshot)this.mutableState.getValue();
      if (snapshot == null) {
         return;
      } else {
         // Only the status is supplied. Mask 13 (1 + 4 + 8) marks the scene, result and access
         // state positions, the arguments passed as null.
         this.mutableState.setValue(PermissionRequestSnapshot.copy$default(snapshot, (RationaleScene)null, RequestStatus.Requesting, (PermissionResult)null, (MediaAccessController.AccessState)null, 13, (Object)null));
         Logger.INSTANCE.debug("PermissionRequest", "permission_rationale_confirm scene=" + snapshot.getScene().getSceneId() + " permission=" + snapshot.getScene().getPermissionNeed().getPermissionKey());
      }
   }

   public final void dismissRationale(PermissionAction actionType) {
      Intrinsics.checkNotNullParameter(actionType, "actionType");
      PermissionRequestSnapshot snapshot = (PermissionRequestSnapshot)this.mutableState.getValue();
      if (snapshot != null) {
         Logger.INSTANCE.debug("PermissionRequest", "permission_rationale_dismiss scene=" + snapshot.getScene().getSceneId() + " action=" + actionType);
      }

      // The state is cleared even when no snapshot existed. Logging happens only when there was
      // one.
      this.mutableState.setValue((PermissionRequestSnapshot)null);
   }

   public final StateFlow getState() {
      return this.state;
   }

   public final void onOpenSettings(MediaAccessController.AccessState accessState) {
      PermissionRequestSnapshot snapshot = (PermissionRequestSnapshot)this.mutableState.getValue();
      if (snapshot == null) {
         return;
      } else {
         MutableStateFlow stateFlow = this.mutableState;
         if (accessState == null) {
            // A null argument keeps the access state already stored in the snapshot.
            accessState = snapshot.getMediaAccessState();
         }

         // Opening settings is recorded as an OS block with a permanently denied result. Mask 1
         // marks only the scene argument, which is passed as null.
         stateFlow.setValue(PermissionRequestSnapshot.copy$default(snapshot, (RationaleScene)null, RequestStatus.BlockByOs, PermissionResult.PermanentlyDenied.INSTANCE, accessState, 1, (Object)null));
         Logger.INSTANCE.debug("PermissionRequest", "permission_open_settings scene=" + snapshot.getScene().getSceneId() + " permission=" + snapshot.getScene().getPermissionNeed().getPermissionKey());
      }
   }

   public final void onRequestResult(PermissionResult result, MediaAccessController.AccessState accessState) {
      Intrinsics.checkNotNullParameter(result, "result");
      PermissionRequestSnapshot snapshot = (PermissionRequestSnapshot)this.mutableState.getValue();
      if (snapshot == null) {
         return;
      } else {
         // A non-granted result is replaced by the one derived from the access state, when there is one.
         PermissionResult granted = PermissionResult.Granted.INSTANCE;
         if (!Intrinsics.areEqual(result, granted)) {
            PermissionResult resolved = PermissionStateKt.resultFor(accessState);
            if (resolved != null) {
               result = resolved;
            }
         }

         RequestStatus status;
         // Granted maps to Granted. Any Denied instance or PermanentlyDenied maps to Denied, and
         // NotSupported maps to BlockByOs. Any other result type throws. For example, a caller's
         // Denied whose access state resolves to PermanentlyDenied stores status Denied with
         // result PermanentlyDenied.
         if (Intrinsics.areEqual(result, granted)) {
            status = RequestStatus.Granted;
         } else {
            if (!(result instanceof PermissionResult.Denied) && !Intrinsics.areEqual(result, PermissionResult.PermanentlyDenied.INSTANCE)) {
               if (!Intrinsics.areEqual(result, PermissionResult.NotSupported.INSTANCE)) {
                  throw new NoWhenBranchMatchedException();
               }

               status = RequestStatus.BlockByOs;
            } else {
               status = RequestStatus.Denied;
            }
         }

         MutableStateFlow stateFlow = this.mutableState;
         if (accessState == null) {
            accessState = snapshot.getMediaAccessState();
         }

         stateFlow.setValue(PermissionRequestSnapshot.copy$default(snapshot, (RationaleScene)null, status, result, accessState, 1, (Object)null));
         Logger.INSTANCE.debug("PermissionRequest", "permission_request_result scene=" + snapshot.getScene().getSceneId() + " permission=" + snapshot.getScene().getPermissionNeed().getPermissionKey() + " result=" + PermissionStateKt.describeResult(result));
      }
   }

   public final void showRationale(RationaleScene scene, MediaAccessController.AccessState accessState) {
      Intrinsics.checkNotNullParameter(scene, "scene");
      // Replaces any snapshot already present. The starting stage and result both come from the
      // access state, which may be null.
      this.mutableState.setValue(new PermissionRequestSnapshot(scene, PermissionStateKt.stageFor(accessState), PermissionStateKt.resultFor(accessState), accessState));
      Logger.INSTANCE.debug("PermissionRequest", "permission_rationale_show scene=" + scene.getSceneId() + " permission=" + scene.getPermissionNeed().getPermissionKey() + " usage=" + scene.getUsageScenario());
   }
}
