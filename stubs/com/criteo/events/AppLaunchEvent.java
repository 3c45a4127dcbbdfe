// Stand-in for the Criteo Events SDK (com.criteo.events, not served): AppLaunchEvent.
package com.criteo.events;

public class AppLaunchEvent extends Event {
}
