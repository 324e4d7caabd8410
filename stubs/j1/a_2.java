// Stand-in for androidx.media3.common.text.Cue (Google Maven only) under its shrunk name j1.a_2: a subtitle cue's
// text and line position (e = line, DIMEN_UNSET when the cue has none); a() is buildUpon(), and the builder's
// h(line, lineType) is setLine and a() build.
package j1;

public final class a_2 {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public final CharSequence text;
    public final float e;
    public final int lineType;

    public a_2(CharSequence text, float line, int lineType) {
        this.text = text;
        this.e = line;
        this.lineType = lineType;
    }

    public Builder a() {
        return new Builder(this);
    }

    public static final class Builder {
        private CharSequence text;
        private float line;
        private int lineType;

        Builder(a_2 cue) {
            text = cue.text;
            line = cue.e;
            lineType = cue.lineType;
        }

        public Builder h(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        public a_2 a() {
            return new a_2(text, line, lineType);
        }
    }
}
