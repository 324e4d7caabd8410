package com.drarinex.taltavio.player;

/** What a player view of the file lists can be told: play, pause, seek, turn, speed, volume, release. */
public interface PlayerControl {
    void start();

    void pause();

    void release();

    void seekTo(int msec);

    void setRotate(int rotate);

    void setSpeed(float factor);

    void setVolume(float volume);
}
