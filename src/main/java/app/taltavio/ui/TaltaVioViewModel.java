/*
 * Holds the current search session page and a transition flag as Compose state, plus an
 * editor-behavior flow that starts at Success. navigateTo builds a new SearchViewModel for a
 * scenario, disposes the previous session, and installs a fresh SessionPage with an initial search
 * state. reset disposes that session and clears the page. Behavior changes are applied only when
 * DebugBuildCheck reports a debug build.
 */
package app.taltavio.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.core.AppLocale;

import app.search.SearchState;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.api.SearchKind;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TaltaVioViewModel {
	/**
	 * Null until the first successful navigateTo, and null again after reset.
	 */
	public final MutableState current = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
	public final MutableState transitioning = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(false), null, 2, null);
	public final MutableStateFlow behaviorFlow = StateFlowKt.MutableStateFlow(EditorBehavior.Success);
	/**
	 * Read-only view of behaviorFlow, and the flow handed to each new session.
	 */
	public final StateFlow stateFlow = FlowKt.asStateFlow(behaviorFlow);

	public TaltaVioViewModel() {
		super();
	}

	public final boolean isTransitioning() {
		return ((Boolean)transitioning.getValue()).booleanValue();
	}

	public final StateFlow getBehaviorFlow() {
		return stateFlow;
	}

	public final SessionPage getCurrent() {
		return (SessionPage)current.getValue();
	}

	public final void reset() {
		TaltaVioViewModel.SessionPage page = getCurrent();
		if (page != null) {
			SearchViewModel oldSession = page.getSession();
			if (oldSession != null) {
				oldSession.dispose();
			}
		}
		this.setCurrent(null);
		this.setTransitioning(false);
	}

	/**
	 * Outside debug builds the call is silently ignored, so the flow keeps its current value.
	 */
	public final void setBehavior(EditorBehavior behavior) {
		Intrinsics.checkNotNullParameter(behavior, "behavior");
		if (!DebugBuildCheck.isDebugBuild()) {
			return;
		}
		behaviorFlow.setValue(behavior);
	}

	public final void setTransitioning(boolean value) {
		transitioning.setValue(Boolean.valueOf(value));
	}

	public final void setCurrent(SessionPage value) {
		current.setValue(value);
	}

	public final void navigateTo(ScreenScenario scenario, AppLocale locale) {
		int i;
		boolean fileKind;
		Intrinsics.checkNotNullParameter(scenario, "scenario");
		Intrinsics.checkNotNullParameter(locale, "locale");
		// The new session is created before the old one is disposed; if create returns null, the
		// method exits and the current page stays untouched.
		SearchViewModel session = SearchViewModel.Companion.create(scenario, locale, stateFlow);
		if (session == null) {
			return;
		}
		if (scenario != ScreenScenario.Landing) {
			if (scenario != ScreenScenario.PreferencesFailure) {
				i = 0;
			} else {
				i = 1;
			}
		} else {
			i = 1;
		}
		// The empty-kind and paging scenarios search with SearchKind.File; every other scenario
		// leaves the kind null.
		fileKind = SetsKt.setOf(new ScreenScenario[] { ScreenScenario.EmptyKind, ScreenScenario.Paging, ScreenScenario.PagingFailure }).contains(scenario);
		TaltaVioViewModel.SessionPage page = getCurrent();
		if (page != null) {
			SearchViewModel oldSession = page.getSession();
			if (oldSession != null) {
				oldSession.dispose();
			}
		}
		// Landing and preferences-failure scenarios start with an empty query, the others with "GIF".
		SearchState loaded = new SearchState(i != 0 ? "" : "GIF", fileKind ? SearchKind.File : null, false);
		// The page is installed and transitioning cleared only after the old session is disposed,
		// so the stored page holds just the new session.
		setCurrent(new TaltaVioViewModel.SessionPage(session, loaded));
		setTransitioning(false);
	}

	/**
	 * Couples a live session with the search state it started from. Both are required, and the
	 * session is the object disposed on navigation or reset.
	 */
	public static final class SessionPage {
		public final SearchViewModel session;
		public final SearchState page;

		public SessionPage(SearchViewModel session, SearchState page) {
			super();
			Intrinsics.checkNotNullParameter(session, "session");
			Intrinsics.checkNotNullParameter(page, "page");
			this.session = session;
			this.page = page;
		}

		public final SearchState getPage() {
			return this.page;
		}

		public final SearchViewModel getSession() {
			return this.session;
		}
	}
}
