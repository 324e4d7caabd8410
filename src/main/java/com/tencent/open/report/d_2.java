/*
 * Adapts a BatchState to the g_2 accessors. The count and the action's size are copied at
 * construction, while the action's text is read on the first a() call and cached.
 */
package com.tencent.open.report;

import x5.BatchState;
import x5.ChromeAction;

class d_2 implements g_2 {
    private BatchState a;
    private String b;
    private int c;
    private int d;
    private int e;

    public d_2(BatchState state, int i) {
        this.b = null;
        this.a = state;
        this.d = i;
        this.c = this.a.getCount();

        ChromeAction action = this.a.getAction();
        if (action != null) {
            // The size is narrowed to int by the cast; with no action it stays 0.
            this.e = (int) action.getSize();
        } else {
            this.e = 0;
        }
    }

    @Override
    public String a() throws Exception {
        // A missing action or text caches "", so later calls return it without reading the action
        // again.
        if (this.b == null) {
            ChromeAction action = this.a.getAction();
            if (action != null) {
                this.b = action.getText();
            }

            if (this.b == null) {
                this.b = "";
            }
        }
        return this.b;
    }

    @Override
    public int b() {
        return this.e;
    }

    @Override
    public int c() {
        return this.d;
    }

    @Override
    public int d() {
        return this.c;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('@').append(hashCode());

        // Fields are appended without separators: with b "" and c=3, d=1, e=0 this prints "310",
        // and before a() runs b is null and appears as "null".
        sb.append(b).append(c).append(d).append(e);
        return sb.toString();
    }
}
