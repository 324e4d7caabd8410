package com.drarinex.taltavio.event;

/**
 * A message to the file lists: type 1 a video was deleted, 3 an image was deleted (data holds it),
 * 2 files were downloaded.
 */
public class EventMessage {
    public final int type;
    public final Object data;

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
