/*
 * MmAvatar folds each argument into a dirty bitmask. When those bits and u() allow, the body is
 * skipped and only D() runs. Otherwise it fills in defaults, builds a modifier chain (size, clip
 * with the shape corner radius, optional click), and uses a remembered boolean error flag to
 * choose between showImage and the fallbacks. onImageError sets that flag from the image's error
 * callback, so the next composition takes a fallback. Finally a lambda that calls rerunMmAvatar
 * with the same values is handed to the scope returned by y().
 */
package app.ui;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;

import U.f_2;

import X.v0_2;
import X.x0_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.q_2;

import java.util.List;

import x.g_2;

/**
 * 头像组件：有图片地址时加载图片；无图或加载失败时显示首字母色块，名称也为空时显示默认图标。
 */

public abstract class MmAvatarKt {
	public static final List<v0_2> avatarColors = kotlin.collections.CollectionsKt.listOf(new v0_2[]{v0_2.g(x0_2.d(4284189837L)), v0_2.g(x0_2.d(4286287544L)), v0_2.g(x0_2.d(4288907371L)), v0_2.g(x0_2.d(4287331247L)), v0_2.g(x0_2.d(4285243018L)), v0_2.g(x0_2.d(4290284427L)), v0_2.g(x0_2.d(4287472552L)), v0_2.g(x0_2.d(4289237104L))});

	/**
	 * Each defaults bit (1, 2, 4, 8, 16) marks one of the five arguments as omitted, in
	 * declaration order. changed carries the caller's 3-bit slot per argument, starting at bit 1,
	 * with bit 0 kept for forcing.
	 */
	public static final void MmAvatar(String imageUrl, androidx.compose.ui.d_2 modifier, float size, String name, U4.a_2 onClick, l_2 composer, int changed, int defaults) {
		int dirty;
		androidx.compose.ui.d_2 currentModifier;
		String currentUrl;
		float currentSize;
		String currentName;
		U4.a_2 currentOnClick;
		l_2 startedComposer = composer.q(-1948783138);
		int urlDefault = defaults & 1;
		if (urlDefault != 0) {
			// An omitted argument gets its whole slot set (6), so it is never compared.
			dirty = changed | 6;
			currentUrl = imageUrl;
		} else if ((changed & 6) == 0) {
			dirty = (startedComposer.T(imageUrl) ? 4 : 2) | changed;
			currentUrl = imageUrl;
		} else {
			dirty = changed;
			currentUrl = imageUrl;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
			currentModifier = modifier;
		} else {
			currentModifier = modifier;
			if ((changed & 48) == 0) {
				dirty |= startedComposer.T(modifier) ? 32 : 16;
			}
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
			currentSize = size;
		} else if ((changed & 384) == 0) {
			currentSize = size;
			dirty |= startedComposer.h(currentSize) ? 256 : 128;
		} else {
			currentSize = size;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
			currentName = name;
		} else if ((changed & 3072) == 0) {
			currentName = name;
			dirty |= startedComposer.T(name) ? 2048 : 1024;
		} else {
			currentName = name;
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
			currentOnClick = onClick;
		} else {
			currentOnClick = onClick;
			if ((changed & 24576) == 0) {
				dirty |= startedComposer.l(onClick) ? 16384 : 8192;
			}
		}
		// 9363 masks bit 0 plus the low bit of every slot. Equality with 9362 means bit 0 is clear
		// and every slot carries a 2 or 6 pattern, so any 4 forces the body to run.
		if ((dirty & 9363) != 9362 || !startedComposer.u()) {
			if (urlDefault != 0) {
				// Defaults are substituted only after the dirty bits are computed, so the
				// comparisons above see the raw arguments.
				currentUrl = "";
			}
			if ((defaults & 2) != 0) {
				currentModifier = androidx.compose.ui.d_2.a_5;
			}
			if ((defaults & 4) != 0) {
				currentSize = E0.h_2.B(40);
			}
			if ((defaults & 8) != 0) {
				currentName = "";
			}
			if ((defaults & 16) != 0) {
				currentOnClick = null;
			}
			if (F.o_2.I()) {
				F.o_2.U(-1948783138, dirty, -1, "com.example.fire.ui.MmAvatar (MmAvatar.kt:33)");
			}
			androidx.compose.ui.d_2 sizedModifier = q_2.m(currentModifier, currentSize);
			AppShapes shapes = AppShapes.INSTANCE;
			int shapesStable = AppShapes.stable;
			// The same corner radius is reused for the backgrounds at 148 and 188 and for
			// showImage at 227, so the fills line up with the clip.
			androidx.compose.ui.d_2 clippedModifier = f_2.a(sizedModifier, g_2.c(shapes.getCornerRadius(startedComposer, shapesStable)));
			startedComposer.e(1928809863);
			androidx.compose.ui.d_2 clickModifier;
			if (currentOnClick != null) {
				androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
				startedComposer.e(1928811089);
				boolean onClickChanged = (57344 & dirty) == 16384;
				Object onClickAction = startedComposer.g();
				if (onClickChanged || onClickAction == l_2.a.a()) {
					U4.a_2 action = currentOnClick;
					onClickAction = (U4.a_2) () -> runAction(action);
					startedComposer.K(onClickAction);
				}
				startedComposer.P();
				clickModifier = androidx.compose.foundation.d_2.e(modifierCompanion, false, null, null, (U4.a_2) onClickAction, 7, null);
			} else {
				clickModifier = androidx.compose.ui.d_2.a_5;
			}
			startedComposer.P();
			// Final chain order is size, clip, then click; when onClick is null the click part is
			// the bare base modifier.
			androidx.compose.ui.d_2 contentModifier = clippedModifier.e(clickModifier);
			startedComposer.e(1928812779);
			int urlChangedBits = dirty & 14;
			boolean urlChanged = urlChangedBits == 4;
			Object rememberedState = startedComposer.g();
			// The error flag is rebuilt as false whenever the url slot reads 4. A new URL
			// therefore gets a fresh load attempt instead of inheriting an earlier failure.
			if (urlChanged || rememberedState == l_2.a.a()) {
				rememberedState = F.h1_2.j(Boolean.FALSE, null, 2, null);
				startedComposer.K(rememberedState);
			}
			F.m0_2 imageError = (F.m0_2) rememberedState;
			startedComposer.P();
			// An empty URL and a URL whose load has already failed both end up in the same
			// fallback branch.
			if (currentUrl.length() <= 0 || getImageError(imageError)) {
				if (currentName.length() > 0) {
					startedComposer.e(-335957842);
					String initial = String.valueOf(d5.y_2.Z0(currentName));
					startedComposer.e(1928826880);
					boolean nameChanged = (dirty & 7168) == 2048;
					Object colorIndex = startedComposer.g();
					if (nameChanged || colorIndex == l_2.a.a()) {
						// Masking with Integer.MAX_VALUE clears the sign bit, so the modulo is
						// never negative. For example, "A" hashes to 65, and 65 % 8 = 1; a hash of
						// -5 becomes 2147483643, and % 8 = 3.
						colorIndex = Integer.valueOf((currentName.hashCode() & Integer.MAX_VALUE) % avatarColors.size());
						startedComposer.K(colorIndex);
					}
					int intValue = ((Number) colorIndex).intValue();
					startedComposer.P();
					// The background color comes from the remembered index; it is only recomputed
					// when the name slot reads 2048.
					androidx.compose.ui.d_2 backgroundModifier = c_2.c(contentModifier, avatarColors.get(intValue).y(), g_2.c(shapes.getCornerRadius(startedComposer, shapesStable)));
					R.c_2 alignment = R.c_2.a.e();
					startedComposer.e(733328855);
					j0.D_2 measurePolicy = q.d_2.g(alignment, false, startedComposer, 6);
					startedComposer.e(-1323940314);
					int keyHash = F.i_2.a(startedComposer, 0);
					F.x_2 localMap = startedComposer.H();
					l0.g_2.a_2 node = l0.g_2.N;
					U4.a_2 nodeFactory = node.a();
					U4.q_2 content = j0.v_2.a(backgroundModifier);
					if (startedComposer.v() == null) {
						F.i_2.d();
					}
					startedComposer.t();
					if (startedComposer.n()) {
						startedComposer.F(nodeFactory);
					} else {
						startedComposer.J();
					}
					l_2 updater = F.w1_2.a(startedComposer);
					F.w1_2.b(updater, measurePolicy, node.c());
					F.w1_2.b(updater, localMap, node.e());
					U4.p_2 setKeyHash = node.b();
					if (updater.n() || !V4.t_2.d(updater.g(), Integer.valueOf(keyHash))) {
						updater.K(Integer.valueOf(keyHash));
						updater.f(Integer.valueOf(keyHash), setKeyHash);
					}
					content.i(S0_2.a(S0_2.b(startedComposer)), startedComposer, 0);
					startedComposer.e(2058660585);
					androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
					// Display style is used when E0.h_2.A of the size against getAvatarLarge is
					// non-negative, Title otherwise; the weight is then replaced with
					// getAvatarInitial.
					y.d_2.b(initial, null, s0.K_2.c(PinResult.textStyle(E0.h_2.A(currentSize, MmSize.INSTANCE.getAvatarLarge(startedComposer, MmSize.ZERO)) >= 0 ? TextStyleType.Display : TextStyleType.Title, -1, initial, startedComposer, 48, 0), 0L, 0L, MmFontWeight.Companion.getAvatarInitial(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), null, 0, false, 0, 0, null, startedComposer, 0, 506);
					startedComposer.P();
					// Each closing call pairs with an opening call, in reverse order: 176, 161
					// (closed by Q), 152, 150 and 137.
					startedComposer.Q();
					startedComposer.P();
					startedComposer.P();
					startedComposer.P();
				} else {
					startedComposer.e(-335127972);
					AppTheme theme = AppTheme.INSTANCE;
					int themeStable = AppTheme.stable;
					androidx.compose.ui.d_2 placeholderModifier = c_2.c(contentModifier, x0_2.b(theme.getPlaceholderBackground(startedComposer, themeStable)), g_2.c(shapes.getCornerRadius(startedComposer, shapesStable)));
					R.c_2 alignment = R.c_2.a.e();
					startedComposer.e(733328855);
					j0.D_2 measurePolicy = q.d_2.g(alignment, false, startedComposer, 6);
					startedComposer.e(-1323940314);
					int keyHash = F.i_2.a(startedComposer, 0);
					F.x_2 localMap = startedComposer.H();
					l0.g_2.a_2 node = l0.g_2.N;
					U4.a_2 nodeFactory = node.a();
					U4.q_2 content = j0.v_2.a(placeholderModifier);
					if (startedComposer.v() == null) {
						F.i_2.d();
					}
					startedComposer.t();
					if (startedComposer.n()) {
						startedComposer.F(nodeFactory);
					} else {
						startedComposer.J();
					}
					l_2 updater = F.w1_2.a(startedComposer);
					F.w1_2.b(updater, measurePolicy, node.c());
					F.w1_2.b(updater, localMap, node.e());
					U4.p_2 setKeyHash = node.b();
					if (updater.n() || !V4.t_2.d(updater.g(), Integer.valueOf(keyHash))) {
						updater.K(Integer.valueOf(keyHash));
						updater.f(Integer.valueOf(keyHash), setKeyHash);
					}
					content.i(S0_2.a(S0_2.b(startedComposer)), startedComposer, 0);
					startedComposer.e(2058660585);
					androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
					// The icon is 0.58 times the avatar size; with the default of 40 it is 23.2.
					ToolLabel.icon(MmIcons.INSTANCE.getDefaultAvatar(), null, E0.h_2.B(currentSize * 0.58f), x0_2.b(theme.getPlaceholderForeground(startedComposer, themeStable)), null, null, startedComposer, IconDefinition.stable, 50);
					startedComposer.P();
					startedComposer.Q();
					startedComposer.P();
					startedComposer.P();
					startedComposer.P();
				}
			} else {
				startedComposer.e(-336257953);
				float cornerRadius = shapes.getCornerRadius(startedComposer, shapesStable);
				j0.f_2 contentScale = j0.f_2.a.a();
				startedComposer.e(1928822298);
				// The error lambda is rebuilt when T reports a different state object, so it
				// always writes into the flag that the current URL uses.
				boolean errorStateChanged = startedComposer.T(imageError);
				Object onError = startedComposer.g();
				if (errorStateChanged || onError == l_2.a.a()) {
					onError = (U4.a_2) () -> onImageError(imageError);
					startedComposer.K(onError);
				}
				startedComposer.P();
				// The url's own change bits (dirty & 14) are forwarded, so showImage sees the same
				// changed/same result for the URL.
				MediaComponentsKt.showImage(currentUrl, null, contentModifier, cornerRadius, contentScale, (U4.a_2) onError, null, null, null, startedComposer, 24624 | urlChangedBits, 448);
				startedComposer.P();
			}
			if (F.o_2.I()) {
				F.o_2.T();
			}
		} else {
			// On the skip path no defaults are substituted; the values captured below are the raw
			// arguments.
			startedComposer.D();
		}
		Q0_2 scope = startedComposer.y();
		if (scope != null) {
			String finalUrl = currentUrl;
			androidx.compose.ui.d_2 finalModifier = currentModifier;
			float finalSize = currentSize;
			String finalName = currentName;
			U4.a_2 finalOnClick = currentOnClick;
			// Every current* value is copied into a final local, because the lambda can only
			// capture effectively final variables.
			scope.a((recomposer, force) -> rerunMmAvatar(finalUrl, finalModifier, finalSize, finalName, finalOnClick, changed, defaults, (l_2) recomposer, (Integer) force));
		}
	}

	public static final F4.D_2 runAction(U4.a_2 action) {
		action.c();
		return F4.D_2.a;
	}

	public static final F4.D_2 rerunMmAvatar(String imageUrl, androidx.compose.ui.d_2 modifier, float size, String name, U4.a_2 onClick, int changed, int defaults, l_2 composer, int force) {
		MmAvatar(imageUrl, modifier, size, name, onClick, composer, G0_2.a(changed | 1), defaults);
		return F4.D_2.a;
	}

	public static final boolean getImageError(F.m0_2 imageError) {
		// The cast holds because the state is only ever created with Boolean.FALSE and written
		// with boxed booleans.
		return (Boolean) imageError.getValue();
	}

	public static final void setImageError(F.m0_2 imageError, boolean z) {
		imageError.setValue(Boolean.valueOf(z));
	}

	public static final F4.D_2 onImageError(F.m0_2 imageError) {
		setImageError(imageError, true);
		return F4.D_2.a;
	}
}
