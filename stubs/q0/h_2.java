// Stand-in for Compose's androidx.compose.ui.semantics.Role, under the name q0.h_2.
package q0;

/** Roles as their int values (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
public interface h_2 {
    final class Companion {
        public int a() { return 0; } public int b() { return 1; } public int c() { return 2; } public int d() { return 3; }
        public int e() { return 4; } public int f() { return 5; } public int g() { return 6; }
        public int getButton() { return 0; } public int getCheckbox() { return 1; } public int getSwitch() { return 2; }
        public int getRadioButton() { return 3; } public int getTab() { return 4; } public int getImage() { return 5; }
    }
    Companion Companion = new Companion();
    Companion b = Companion;
    static androidx.compose.ui.semantics.RoleBox h(int value) { return new androidx.compose.ui.semantics.RoleBox(value); }
    static androidx.compose.ui.semantics.RoleBox box_impl(int value) { return new androidx.compose.ui.semantics.RoleBox(value); }
}
