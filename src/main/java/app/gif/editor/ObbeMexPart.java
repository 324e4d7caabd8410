/*
 * Base class for editor parts that sit in an EditorSection and draw into an EditorController.
 * Flags and optional slot lambdas are fixed at construction. renderContent casts the generic scope
 * and calls renderBody, which by default calls RenderGifContent. renderSectionAccessory looks up
 * this part's header notice in the controller's registry by the part's id and passes it to
 * renderGifAccessory, which draws it only when non-null. When $composer.y() returns an object,
 * renderSectionAccessory hands it a lambda that calls recomposeSectionAccessory with the same
 * part, scope and $changed.
 */
package app.gif.editor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.taltavio.components.GifPartHeaderNoticeKt;
import app.unitpart.BasePart;

public abstract class ObbeMexPart extends BasePart {
  public final boolean showHeader;
  public final boolean showAccessory;
  public final kotlin.jvm.functions.Function2 leadingSlot;
  public final kotlin.jvm.functions.Function3 trailingSlot;

  public ObbeMexPart(ToolFeature id, EditorSection region, boolean showHeader,
      boolean showAccessory, kotlin.jvm.functions.Function2 leadingSlot,
      kotlin.jvm.functions.Function3 trailingSlot) {
    super(id, region);
    this.showHeader = showHeader;
    this.showAccessory = showAccessory;
    this.leadingSlot = leadingSlot;
    this.trailingSlot = trailingSlot;
  }

  /**
   * Each $mask bit replaces one argument: 2 sets region to Settings, 4 and 8 set showHeader and
   * showAccessory to false, 16 and 32 set the two slots to null. The id has no default. A mask of
   * 60 keeps only id and region as passed.
   */
  public ObbeMexPart(ToolFeature id, EditorSection region, boolean showHeader,
      boolean showAccessory, kotlin.jvm.functions.Function2 leadingSlot, kotlin.jvm.functions.Function3 trailingSlot, int $mask,
      kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
    this(id, ($mask & 2) != 0 ? EditorSection.Settings : region,
        ($mask & 4) != 0 ? false : showHeader,
        ($mask & 8) != 0 ? false : showAccessory, ($mask & 16) != 0 ? null : leadingSlot,
        ($mask & 32) != 0 ? null : trailingSlot);
  }

  public final kotlin.jvm.functions.Function3 getTrailingSlot() {
    return this.trailingSlot;
  }

  public final kotlin.jvm.functions.Function2 getLeadingSlot() {
    return this.leadingSlot;
  }

  public final boolean getShowAccessory() {
    return this.showAccessory;
  }

  public final boolean getShowHeader() {
    return this.showHeader;
  }

  /**
   * The region is read back through BasePart's getSlot, not from a field of this class.
   */
  public final EditorSection getRegion() {
    return (EditorSection) this.getSlot();
  }

  /**
   * The scope must be an EditorController, or the cast throws ClassCastException.
   */
  @Override
  public void renderContent(Object scope, F.l_2 $composer, int $changed) {
    renderContent((EditorController) scope, $composer, $changed);
  }

  public final void renderContent(EditorController scope, F.l_2 $composer, int $changed) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    $composer.e(66309720);
    if (F.o_2.I()) {
      F.o_2.U(66309720, $changed, -1,
          "com.drarinex.fire.taltavio.editor.ObbeMexPart.RenderContent (ObbeMexPart.kt:43)");
    }
    // Only the bits of $changed inside 126 are passed on to renderBody.
    this.renderBody(scope, $composer, $changed & 126);
    if (F.o_2.I()) {
      F.o_2.T();
    }
    $composer.P();
  }

  /**
   * Returns null in this class; subclasses may override it.
   */
  public kotlin.jvm.functions.Function0 createAccessory(EditorController scope) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    return null;
  }

  public void renderGifAccessory(EditorController scope, GifPartHeaderNoticeSpec notice,
      F.l_2 $composer, int $changed) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    $composer.e(1781961675);
    if (F.o_2.I()) {
      F.o_2.U(1781961675, $changed, -1,
          "com.drarinex.fire.taltavio.editor.ObbeMexPart.RenderGifSectionAccessory (ObbeMexPart.kt:59)");
    }
    // With no notice, nothing is drawn between the paired composer calls.
    if (notice != null) {
      GifPartHeaderNoticeKt.partHeaderNotice(notice, null, null, $composer, 0, 6);
    }
    if (F.o_2.I()) {
      F.o_2.T();
    }
    $composer.P();
  }

  public final void renderSectionAccessory(EditorController scope, F.l_2 $composer,
      int $changed) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    $composer = $composer.q(-1430242724);
    int $dirty;
    // When the bits in 6 of $changed are clear, $dirty gets 4 or 2 from $composer.l(scope); the
    // check below does the same for the bits in 48, giving 32 or 16 from $composer.T(this).
    if ((6 & $changed) == 0) {
      $dirty = ($composer.l(scope) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if ((48 & $changed) == 0) {
      $dirty |= $composer.T(this) ? 32 : 16;
    }
    // The body is skipped through $composer.D() only when $dirty masked with 19 equals 18 and
    // $composer.u() returns true.
    if ((19 & $dirty) == 18 && $composer.u()) {
      $composer.D();
    } else {
      if (F.o_2.I()) {
        F.o_2.U(-1430242724, $dirty, -1,
            "com.drarinex.fire.taltavio.editor.ObbeMexPart.RenderSectionAccessory (ObbeMexPart.kt:48)");
      }
      GifPartHeaderNoticeSpec spec = scope.getHeaderNoticeRegistry().noticeFor((ToolFeature) this.getId());
      // The bits in 14 stay in place and are joined with $dirty shifted left by 3 and masked with
      // 896; a $dirty of 36 gives 4 | 256 = 260.
      this.renderGifAccessory(scope, spec, $composer, $dirty << 3 & 896 | $dirty & 14);
      if (F.o_2.I()) {
        F.o_2.T();
      }
    }
    F.Q0_2 scopeUpdate = $composer.y();
    if (scopeUpdate != null) {
      scopeUpdate.a((composer, force) -> recomposeSectionAccessory(this, scope, $changed,
          (F.l_2) composer, ((Integer) force).intValue()));
    }
  }

  /**
   * Runs renderSectionAccessory again with $changed | 1 passed through F.G0_2.a, and always
   * returns Unit.
   */
  public static final Unit recomposeSectionAccessory(ObbeMexPart part, EditorController
      scope, int $changed, F.l_2 $composer, int $force) {
    part.renderSectionAccessory(scope, $composer, F.G0_2.a($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Java parts override this body; Kotlin parts override RenderGifContent, which reaches the
   * current composer through the Compose stand-in.
   */
  public void renderBody(EditorController scope, app.frame.Composer $composer, int $changed) {
    this.RenderGifContent(scope);
  }

  /** The body of a Kotlin part; draws nothing unless a part overrides it. */
  public void RenderGifContent(EditorController scope) {
  }
}
