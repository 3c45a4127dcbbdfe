// Stand-in for the Criteo Events SDK (com.criteo.events, not served): DeeplinkEvent.
package com.criteo.events;

public class DeeplinkEvent extends Event {
    public DeeplinkEvent(String deeplink) {
    }
}
