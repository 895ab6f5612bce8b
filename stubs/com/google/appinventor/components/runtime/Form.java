// Stand-in for the App Inventor component runtime's Form: only the members that this app calls.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

/** A screen: a vertical arrangement of components, set up by the screen's own $define. */
public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    /** Where the components of this screen add their views. */
    LinearLayout layout;

    /** The screen that started last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** The back key goes to the screen's BackPressed handler; without one it closes the screen. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public abstract void $define();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** Runs the component's own Initialize method, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            // An exception thrown inside Initialize reaches the caller wrapped in
            // InvocationTargetException here, whereas App Inventor's Form rethrows the wrapped
            // cause.
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException noInitialize) {
            // Nothing to initialize.
        }
    }

    /** Raises the PermissionDenied event; with no handler for it, the user is told. */
    public void PermissionDenied(Component component, String functionName, String permission) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission)) {
            Toast.makeText(this, "Permission " + permission + " was denied for " + functionName, Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void ActionBar(boolean enabled) {
        showTitleBar(enabled);
    }

    public void AppName(String name) {
        setTaskDescription(new ActivityManager.TaskDescription(name));
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        showTitleBar(visible);
    }

    private void showTitleBar(boolean shown) {
        ActionBar bar = getActionBar();
        if (bar != null && shown) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }
}
