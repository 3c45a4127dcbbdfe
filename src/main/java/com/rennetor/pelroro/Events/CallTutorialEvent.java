package com.rennetor.pelroro.Events;

/**
 * Posted when a tutorial page's continue is tapped, with that page's position.
 */
public class CallTutorialEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
