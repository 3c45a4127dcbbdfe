// Stand-in for the Criteo Events SDK (com.criteo.events, not served): HomeViewEvent.
package com.criteo.events;

public class HomeViewEvent extends Event {
}
