// Stand-in for the App Inventor component runtime's HandlesEventDispatching: only the members that this app calls.
package com.google.appinventor.components.runtime;

/** Takes the events registered for it; true when a handler ran without failing. */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
