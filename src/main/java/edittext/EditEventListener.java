package edittext;

import textedit.TextEditEvent;

/** Told each time a text panel changes the text it edits. */
public interface EditEventListener {
    void onEditEventChanged(TextEditEvent event);
}
