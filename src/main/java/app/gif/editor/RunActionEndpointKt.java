/*
 * Registers the GIF run-action endpoint for one part id on the editor's part bus.
 * bindRunActionEndpoint first resolves defaulted arguments: no onRun, an onCancel and an onCommand
 * that always answer false, and no media source. It then wraps state, the callbacks and the media
 * source in rememberUpdatedState and builds a GifRunActionBinding from those State objects, which
 * is handed to partEndpointEffect. The binding is rebuilt only when the part runtime or the part
 * id changes; newer state and callbacks reach it through the State wrappers instead.
 */
package app.gif.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.taltavio.components.GifSourceInfoAnalysisSnapshot;

import app.unitpart.PartBus;
import app.unitpart.PartEndpointEffects;
import app.unitpart.PartRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把 Run/Cancel/Command endpoint 绑定给 GIF Part。
 *
 * @param $this$bindRunActionEndpoint 主编辑页 controller，提供 part 总线与运行时。
 * @param partId 当前 action part 实例 id。
 * @param state 当前的 RunActionState。
 * @param onRun 用户触发主操作时的回调；缺省为 null。
 * @param onCancel 请求取消时的回调；缺省始终返回 false。
 * @param onCommand 回到 EditorController 的命令出口；缺省始终返回 false。
 * @param mediaSource 当前媒体源分析快照；缺省为 null。
 * @param composer 当前 Compose 树。
 */
public abstract class RunActionEndpointKt {
    /**
     * Default onCancel body; always answers false.
     */
    public static final boolean returnFalse() {
        return false;
    }

    /**
     * Default onCommand body; it still rejects a null command before answering false.
     */
    public static final boolean returnFalseForCommand(EditorCommand it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }

    public static final void bindRunActionEndpoint(final EditorController $this$bindRunActionEndpoint, final ToolFeature partId, final GifRunActionState state, Function0<Unit> onRun, Function0<Boolean> onCancel, Function1<? super EditorCommand, Boolean> onCommand, GifSourceInfoAnalysisSnapshot mediaSource, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter($this$bindRunActionEndpoint, "<this>");
        Intrinsics.checkNotNullParameter(partId, "partId");
        Intrinsics.checkNotNullParameter(state, "state");
        Composer restartGroup = composer.startRestartGroup(275231475);
        // dirty: Compose 参数变化标记；defaults: 使用缺省值的参数位掩码
        int dirty = (defaults & 0x80000000) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (restartGroup.changedInstance($this$bindRunActionEndpoint) ? 4 : 2) : changed;
        // Bits 1, 2, 4, 8, 16 and 32 of defaults correspond to partId, state, onRun, onCancel,
        // onCommand and mediaSource; a defaulted parameter gets both bits of its slot and is never
        // compared.
        if ((defaults & 1) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(partId) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(state) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartGroup.changedInstance(onRun) ? 2048 : 1024;
        }
        if ((defaults & 8) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartGroup.changedInstance(onCancel) ? 16384 : 8192;
        }
        if ((defaults & 16) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartGroup.changedInstance(onCommand) ? 131072 : 65536;
        }
        if ((defaults & 32) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartGroup.changedInstance(mediaSource) ? 1048576 : 524288;
        }
        // 599186 holds the unchanged bit of all seven slots and 599187 adds bit 0, so the body is
        // skipped only when every slot reads unchanged, bit 0 is clear and the composer is
        // skipping. Example: a new onRun sets 2048 without 1024, so the XOR is non-zero and the
        // body runs. A defaulted slot such as 3072 still contains its lower bit.
        if (((599187 & dirty) ^ 599186) != 0 || !restartGroup.getSkipping()) {
            // Default values are filled in only when the body runs; on a skip, the values passed
            // in are kept for the restart lambda.
            if ((defaults & 4) != 0) {
                onRun = null;
            }
            if ((defaults & 8) != 0) {
                restartGroup.startReplaceableGroup(843163505);
                Object rememberedOnCancel = restartGroup.rememberedValue();
                // The default lambda is remembered once, so the same instance is reused across
                // recompositions.
                if (rememberedOnCancel == Composer.Companion.getEmpty()) {
                    rememberedOnCancel = new Function0() {
                        @Override
                        public final Object invoke() {
                            return RunActionEndpointKt.returnFalse();
                        }
                    };
                    restartGroup.updateRememberedValue(rememberedOnCancel);
                }
                onCancel = (Function0) rememberedOnCancel;
                restartGroup.endReplaceableGroup();
            }
            if ((defaults & 16) != 0) {
                restartGroup.startReplaceableGroup(843165297);
                Object rememberedOnCommand = restartGroup.rememberedValue();
                if (rememberedOnCommand == Composer.Companion.getEmpty()) {
                    rememberedOnCommand = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return RunActionEndpointKt.returnFalseForCommand((EditorCommand) obj);
                        }
                    };
                    restartGroup.updateRememberedValue(rememberedOnCommand);
                }
                onCommand = (Function1) rememberedOnCommand;
                restartGroup.endReplaceableGroup();
            }
            if ((defaults & 32) != 0) {
                mediaSource = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(275231475, dirty, -1, "com.drarinex.fire.taltavio.editor.BindRunActionEndpoint (ObbeMexPart.kt:76)");
            }
            // Each shift moves a parameter's slot down to the position that rememberUpdatedState
            // reads for its first argument; for example, state's bits 128/256 shifted right by 6
            // become 2/4, which the mask 14 keeps.
            State latestState = SnapshotStateKt.rememberUpdatedState(state, restartGroup, (dirty >> 6) & 14);
            State latestOnRun = SnapshotStateKt.rememberUpdatedState(onRun, restartGroup, (dirty >> 9) & 14);
            State latestOnCancel = SnapshotStateKt.rememberUpdatedState(onCancel, restartGroup, (dirty >> 12) & 14);
            State latestOnCommand = SnapshotStateKt.rememberUpdatedState(onCommand, restartGroup, (dirty >> 15) & 14);
            State latestMediaSource = SnapshotStateKt.rememberUpdatedState(mediaSource, restartGroup, (dirty >> 18) & 14);
            PartRuntime partRuntime = $this$bindRunActionEndpoint.getPartRuntime();
            restartGroup.startReplaceableGroup(843178126);
            boolean partRuntimeChanged = restartGroup.changed(partRuntime);
            Object rememberedBinding = restartGroup.rememberedValue();
            // Rebuilt when partRuntime changes or partId changed ((dirty & 112) == 32); a new
            // state or callback keeps the old binding, which reads fresh values through the State
            // wrappers.
            if ((partRuntimeChanged | ((dirty & 112) == 32)) || rememberedBinding == Composer.Companion.getEmpty()) {
                rememberedBinding = new GifRunActionBinding(latestState, latestOnRun, latestOnCancel, latestOnCommand, latestMediaSource);
                restartGroup.updateRememberedValue(rememberedBinding);
            }
            GifRunActionBinding gifRunActionBinding = (GifRunActionBinding) rememberedBinding;
            restartGroup.endReplaceableGroup();
            // Hands the bus, the id and the binding to the endpoint effect, with partId's change
            // bits combined with PartBus.FLAG_BITS as flags.
            PartEndpointEffects.partEndpointEffect($this$bindRunActionEndpoint.getPartBus(), partId, gifRunActionBinding, restartGroup, (dirty & 112) | PartBus.FLAG_BITS);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // Copied into separate locals because the parameters may have been reassigned with
        // defaults, and a lambda can capture only effectively final variables; the restart
        // therefore sees the resolved values.
        Function0<Unit> boundOnRun = onRun;
        Function0<Boolean> boundOnCancel = onCancel;
        Function1<? super EditorCommand, Boolean> boundOnCommand = onCommand;
        GifSourceInfoAnalysisSnapshot boundMediaSource = mediaSource;
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartBindRunActionEndpoint($this$bindRunActionEndpoint, partId, state, boundOnRun, boundOnCancel, boundOnCommand, boundMediaSource, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit restartBindRunActionEndpoint(EditorController $this$bindRunActionEndpoint, ToolFeature partId, GifRunActionState state, Function0<Unit> onRun, Function0<Boolean> onCancel, Function1<? super EditorCommand, Boolean> onCommand, GifSourceInfoAnalysisSnapshot mediaSource, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0 so that the re-run is not skipped; defaults is passed through
        // unchanged.
        bindRunActionEndpoint($this$bindRunActionEndpoint, partId, state, onRun, onCancel, onCommand, mediaSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
