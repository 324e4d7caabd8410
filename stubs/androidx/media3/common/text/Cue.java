// Stand-in for androidx.media3.common.text.Cue (Google Maven only): a subtitle cue's text
// and line position (DIMEN_UNSET when the cue has none); buildUpon, and the builder's setLine and build.
package androidx.media3.common.text;

public final class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public final CharSequence text;
    public final float line;
    public final int lineType;

    public Cue(CharSequence text, float line, int lineType) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private CharSequence text;
        private float line;
        private int lineType;

        Builder(Cue cue) {
            text = cue.text;
            line = cue.line;
            lineType = cue.lineType;
        }

        public Builder setLine(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        public Cue build() {
            return new Cue(text, line, lineType);
        }
    }
}
