/*
 * Represents settings destinations as subclasses of one abstract base that holds no state of its
 * own. Argument-free screens expose a shared INSTANCE and compare equal to any instance of their
 * own class. Most screens that take arguments are value types whose equality, hash and text come
 * from their fields. AiTool, AiStickerResult and Search instead keep per-instance state holders
 * and do not override equals, so each instance is only equal to itself. Search also chooses
 * between a restored snapshot and its initial state.
 */
package app.taltavio.ui;

import app.frame.MutableState;
import app.frame.StateFactory;
import app.gif.editor.Origin;
import app.gif.editor.ToolId;
import app.nameformat.NameFormatState;
import app.palette.PaletteState;
import app.search.SearchState;
import app.sticker2.AiStickerStyleState;
import app.sticker2.StickerStyleCover;

import com.drarinex.fire.taltavio.online.OnlineSticker;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base has no fields or behaviour; subclasses differ only in their own data and equality
 * rules.
 */
public abstract class SettingsScreen {
    public SettingsScreen() {
    }

    /**
     * Every subclass calls super(null), which lands here; the marker argument is ignored and
     * construction falls through to the no-argument constructor.
     */
    public SettingsScreen(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Argument-free screen used through INSTANCE; Profile, Invite, Account, Feedback,
     * FeedbackHistory, About, Appearance, Debug, AppRecommendations and Credits follow the same
     * pattern.
     */
    public static final class Home extends SettingsScreen {
        public static final Home INSTANCE = new Home();

        public Home() {
            super(null);
        }

        /**
         * Equality is by class, not identity, so a Home built through the public constructor still
         * equals INSTANCE.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Home;
        }

        /**
         * A fixed constant keeps the hash consistent with class-based equality, because every Home
         * must hash alike.
         */
        public int hashCode() {
            return -753887659;
        }

        /**
         * The text form is the bare class name, with no parentheses since there are no fields to
         * show.
         */
        public String toString() {
            return "Home";
        }
    }

    public static final class Profile extends SettingsScreen {
        public static final Profile INSTANCE = new Profile();

        public Profile() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Profile;
        }

        public int hashCode() {
            return -2085294989;
        }

        public String toString() {
            return "Profile";
        }
    }

    public static final class Invite extends SettingsScreen {
        public static final Invite INSTANCE = new Invite();

        public Invite() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Invite;
        }

        public int hashCode() {
            return 1391414015;
        }

        public String toString() {
            return "Invite";
        }
    }

    public static final class Account extends SettingsScreen {
        public static final Account INSTANCE = new Account();

        public Account() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Account;
        }

        public int hashCode() {
            return 1341779191;
        }

        public String toString() {
            return "Account";
        }
    }

    public static final class Feedback extends SettingsScreen {
        public static final Feedback INSTANCE = new Feedback();

        public Feedback() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Feedback;
        }

        public int hashCode() {
            return 591127035;
        }

        public String toString() {
            return "Feedback";
        }
    }

    public static final class FeedbackHistory extends SettingsScreen {
        public static final FeedbackHistory INSTANCE = new FeedbackHistory();

        public FeedbackHistory() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof FeedbackHistory;
        }

        public int hashCode() {
            return 823425561;
        }

        public String toString() {
            return "FeedbackHistory";
        }
    }

    public static final class About extends SettingsScreen {
        public static final About INSTANCE = new About();

        public About() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof About;
        }

        public int hashCode() {
            return -1902530345;
        }

        public String toString() {
            return "About";
        }
    }

    public static final class Appearance extends SettingsScreen {
        public static final Appearance INSTANCE = new Appearance();

        public Appearance() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Appearance;
        }

        public int hashCode() {
            return -2011566758;
        }

        public String toString() {
            return "Appearance";
        }
    }

    public static final class Debug extends SettingsScreen {
        public static final Debug INSTANCE = new Debug();

        public Debug() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Debug;
        }

        public int hashCode() {
            return -1899682915;
        }

        public String toString() {
            return "Debug";
        }
    }

    /**
     * Screen carrying an AI tool request, a style state and an observable enabled flag; it does
     * not override equals or hashCode, so two AiTool values with equal fields are still different.
     */
    public static final class AiTool extends SettingsScreen {
        public final ToolId toolId;
        public final String text;
        public final Long label;
        public final AiStickerStyleState state;
        /**
         * Observable flag read by isEnabled and written by setEnabled; it starts false for every
         * new instance.
         */
        public final MutableState enabled;

        /**
         * Defaults constructor: each set bit in i swaps one argument for its default, with bit 1
         * setting toolId to AiImageToStickers, bit 2 setting text to null, bit 4 setting label to
         * null, bit 8 setting the cover to null, and bit 16 setting the state to a new
         * AiStickerStyleState built from that cover. With i = 24 the cover is dropped and the new
         * state is built from null; with i = 16 alone, the passed cover seeds the new state.
         */
        public AiTool(ToolId toolId, String text, Long label, StickerStyleCover stickerStyleCover, AiStickerStyleState state, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? ToolId.AiImageToStickers : toolId, (i & 2) != 0 ? null : text, (i & 4) != 0 ? null : label, (i & 8) != 0 ? null : stickerStyleCover, (i & 16) != 0 ? new AiStickerStyleState((i & 8) != 0 ? null : stickerStyleCover) : state);
        }

        public final Long getLabel() {
            return this.label;
        }

        public final String getText() {
            return this.text;
        }

        public final ToolId getToolId() {
            return this.toolId;
        }

        /**
         * toolId and state must be non-null, while text and label may be null. The
         * stickerStyleCover argument is not kept on the screen; the defaults constructor feeds it
         * into the style state instead.
         */
        public AiTool(ToolId toolId, String text, Long label, StickerStyleCover stickerStyleCover, AiStickerStyleState state) {
            super(null);
            Intrinsics.checkNotNullParameter(toolId, "toolId");
            Intrinsics.checkNotNullParameter(state, "state");
            this.toolId = toolId;
            this.text = text;
            this.label = label;
            this.state = state;
            // Each instance gets its own holder starting at false, so toggling one AiTool leaves
            // the others unchanged.
            this.enabled = StateFactory.mutableStateOf$default(Boolean.FALSE, null, 2, null);
        }

        public final boolean isEnabled() {
            // The cast expects a Boolean, which is what the constructor and setEnabled store in
            // the holder.
            return ((Boolean) this.enabled.getValue()).booleanValue();
        }

        public final void setEnabled(boolean z) {
            this.enabled.setValue(Boolean.valueOf(z));
        }

        public final AiStickerStyleState getState() {
            return this.state;
        }
    }

    /**
     * Screen for one AI sticker result, identified by id and carrying origin, entry tool, message
     * and style, plus two observable flags; like AiTool, it compares by identity.
     */
    public static final class AiStickerResult extends SettingsScreen {
        public final long id;
        public final Origin origin;
        public final ToolId entryToolId;
        public final String message;
        public final AiStickerStyle style;
        /**
         * Holds the flag behind isProcessing and setProcessing.
         */
        public final MutableState enabled;
        /**
         * Holds the flag behind isFinished and setFinished.
         */
        public final MutableState section;

        public final ToolId getEntryToolId() {
            return this.entryToolId;
        }

        public final Origin getOrigin() {
            return this.origin;
        }

        /**
         * origin and entryToolId must be non-null, while message and style may be null. Both flags
         * start false in separate holders, so setting one does not change the other.
         */
        public AiStickerResult(long id, Origin origin, ToolId entryToolId, String message, AiStickerStyle style) {
            super(null);
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(entryToolId, "entryToolId");
            this.id = id;
            this.origin = origin;
            this.entryToolId = entryToolId;
            this.message = message;
            this.style = style;
            Boolean bool = Boolean.FALSE;
            this.enabled = StateFactory.mutableStateOf$default(bool, null, 2, null);
            this.section = StateFactory.mutableStateOf$default(bool, null, 2, null);
        }

        public final AiStickerStyle getStyle() {
            return this.style;
        }

        public final long getId() {
            return this.id;
        }

        public final boolean isProcessing() {
            return ((Boolean) this.enabled.getValue()).booleanValue();
        }

        public final boolean isFinished() {
            return ((Boolean) this.section.getValue()).booleanValue();
        }

        public final void setProcessing(boolean b) {
            this.enabled.setValue(Boolean.valueOf(b));
        }

        public final void setFinished(boolean b) {
            this.section.setValue(Boolean.valueOf(b));
        }

        public final String getMessage() {
            return this.message;
        }
    }

    /**
     * Shared-instance screen like Home; all AppRecommendations instances are equal and share one
     * hash.
     */
    public static final class AppRecommendations extends SettingsScreen {
        public static final AppRecommendations INSTANCE = new AppRecommendations();

        public AppRecommendations() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof AppRecommendations;
        }

        public int hashCode() {
            return 384313967;
        }

        public String toString() {
            return "AppRecommendations";
        }
    }

    /**
     * Screen bound to a palette state; two screens are equal when their states are equal by the
     * state's own equals.
     */
    public static final class ColorSettings extends SettingsScreen {
        public final PaletteState state;

        public ColorSettings(PaletteState state) {
            super(null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        public final PaletteState getState() {
            return this.state;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ColorSettings)) {
                return false;
            }
            return Intrinsics.areEqual(this.state, ((ColorSettings) other).state);
        }

        public int hashCode() {
            // Hashing the state alone matches equals, which also looks only at the state, so equal
            // screens hash alike.
            return this.state.hashCode();
        }

        public String toString() {
            return "ColorSettings(state=" + this.state + ")";
        }
    }

    /**
     * Shared-instance screen like Home, reached through INSTANCE.
     */
    public static final class Credits extends SettingsScreen {
        public static final Credits INSTANCE = new Credits();

        public Credits() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Credits;
        }

        public int hashCode() {
            return -747235484;
        }

        public String toString() {
            return "Credits";
        }
    }

    /**
     * Screen for one credits entry keyed by a non-null eventId; equality, hash and text all come
     * from that single string, so two screens with the same id are interchangeable.
     */
    public static final class CreditsDetail extends SettingsScreen {
        public final String eventId;

        public CreditsDetail(String eventId) {
            super(null);
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            this.eventId = eventId;
        }

        public final String getEventId() {
            return this.eventId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreditsDetail)) {
                return false;
            }
            return Intrinsics.areEqual(this.eventId, ((CreditsDetail) other).eventId);
        }

        public int hashCode() {
            return this.eventId.hashCode();
        }

        public String toString() {
            return "CreditsDetail(eventId=" + this.eventId + ")";
        }
    }

    /**
     * Screen with an optional highlightedSetting; null is allowed, equals another null, and hashes
     * to 0 as hashCode below shows.
     */
    public static final class Function extends SettingsScreen {
        public final String highlightedSetting;

        public Function(String highlightedSetting) {
            super(null);
            this.highlightedSetting = highlightedSetting;
        }

        public final String getHighlightedSetting() {
            return this.highlightedSetting;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Function)) {
                return false;
            }
            return Intrinsics.areEqual(this.highlightedSetting, ((Function) other).highlightedSetting);
        }

        public int hashCode() {
            String str = this.highlightedSetting;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "Function(highlightedSetting=" + this.highlightedSetting + ")";
        }

        /**
         * Defaults constructor: bit 1 of i replaces str with null, so a Function built this way
         * with i = 1 equals one built from null.
         */
        public Function(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }
    }

    /**
     * Screen naming a title and a fileName, both checked non-null; two Legal screens are equal
     * only when both strings match.
     */
    public static final class Legal extends SettingsScreen {
        public final String title;
        public final String fileName;

        public Legal(String title, String fileName) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.title = title;
            this.fileName = fileName;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Legal)) {
                return false;
            }
            Legal legal = (Legal) other;
            if (!Intrinsics.areEqual(this.title, legal.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileName, legal.fileName);
        }

        public int hashCode() {
            // The 31-multiplier combination depends on order, so swapping title and fileName
            // generally changes the hash.
            return (this.title.hashCode() * 31) + this.fileName.hashCode();
        }

        public String toString() {
            return "Legal(title=" + this.title + ", fileName=" + this.fileName + ")";
        }
    }

    /**
     * Screen with a name-format state and a flag; equality needs an equal state and the same flag
     * value.
     */
    public static final class NameFormat extends SettingsScreen {
        public final NameFormatState state;
        public final boolean applyToCurrentEditor;

        public NameFormat(NameFormatState state, boolean applyToCurrentEditor) {
            super(null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
            this.applyToCurrentEditor = applyToCurrentEditor;
        }

        public final boolean getApplyToCurrentEditor() {
            return this.applyToCurrentEditor;
        }

        public final NameFormatState getState() {
            return this.state;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NameFormat)) {
                return false;
            }
            NameFormat nameFormat = (NameFormat) other;
            if (!Intrinsics.areEqual(this.state, nameFormat.state)) {
                return false;
            }
            // The flag is compared only after the states match, so differing states return false
            // without looking at the flag.
            return this.applyToCurrentEditor == nameFormat.applyToCurrentEditor;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the same state with the
            // flag flipped hashes differently by 6.
            return (this.state.hashCode() * 31) + Boolean.hashCode(this.applyToCurrentEditor);
        }

        public String toString() {
            NameFormatState nameFormatState = this.state;
            boolean z = this.applyToCurrentEditor;
            return "NameFormat(state=" + nameFormatState + ", applyToCurrentEditor=" + z + ")";
        }
    }

    /**
     * Screen wrapping one non-null sticker; equality, hash and text all delegate to the sticker's
     * own methods.
     */
    public static final class OnlineStickerDetail extends SettingsScreen {
        public final OnlineSticker sticker;

        public OnlineStickerDetail(OnlineSticker sticker) {
            super(null);
            Intrinsics.checkNotNullParameter(sticker, "sticker");
            this.sticker = sticker;
        }

        public final OnlineSticker getSticker() {
            return this.sticker;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnlineStickerDetail)) {
                return false;
            }
            return Intrinsics.areEqual(this.sticker, ((OnlineStickerDetail) other).sticker);
        }

        public int hashCode() {
            return this.sticker.hashCode();
        }

        public String toString() {
            return "OnlineStickerDetail(sticker=" + this.sticker + ")";
        }
    }

    /**
     * Screen with an optional categoryId; null is accepted, equals another null, and hashes to 0.
     */
    public static final class OnlineStickers extends SettingsScreen {
        public final String categoryId;

        public OnlineStickers(String categoryId) {
            super(null);
            this.categoryId = categoryId;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnlineStickers)) {
                return false;
            }
            return Intrinsics.areEqual(this.categoryId, ((OnlineStickers) other).categoryId);
        }

        public int hashCode() {
            String str = this.categoryId;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "OnlineStickers(categoryId=" + this.categoryId + ")";
        }

        /**
         * Defaults constructor: bit 1 of i replaces str with null before delegating.
         */
        public OnlineStickers(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }
    }

    /**
     * Screen holding an initial search state and a state store; it does not override equals, so
     * two Search screens with equal states are still different values.
     */
    public static final class Search extends SettingsScreen {
        public final SearchState state;
        public final SearchStateStore stateStore;

        public Search(SearchState state) {
            super(null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
            // Each Search builds its own new store, so snapshots saved through one screen are not
            // seen by another.
            this.stateStore = new SearchStateStore();
        }

        // Prefers the stored snapshot's state when restoring is on, else the initial state.
        public final SearchState getEffectiveState() {
            SearchState searchState;
            // The method falls back to the constructor's state in three cases: restoring is off,
            // no snapshot exists, or the snapshot holds a null state.
            if (SearchStateRestore.isEnabled()) {
                SearchStateStore.Snapshot snapshot = this.stateStore.getSnapshot();
                if (snapshot != null) {
                    searchState = snapshot.getState();
                    if (searchState != null) {
                        return searchState;
                    }
                }
            }
            searchState = this.state;
            return searchState;
        }

        public final SearchStateStore getStateStore() {
            return this.stateStore;
        }

        public final SearchState getState() {
            return this.state;
        }

        /**
         * Defaults constructor: with bit 1 set, a new SearchState built from its own defaults
         * replaces the argument.
         */
        public Search(SearchState searchState, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new SearchState(null, null, false, 7, null) : searchState);
        }
    }
}
