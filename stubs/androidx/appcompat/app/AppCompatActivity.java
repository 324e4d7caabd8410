// Stand-in for androidx.appcompat.app.AppCompatActivity (Google Maven only): a FragmentActivity; the
// platform's own theme and widgets do the drawing.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
