// Stand-in for the App Inventor component runtime's Button: only the members that this app calls.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A push button in its form; a tap raises its Click event. */
public class Button implements Component {
    private static final int COLOR = 0xFFE0E0E0;
    private static final float ROUNDED_CORNER_DP = 12;

    private final Form form;
    private final android.widget.Button view;
    private final LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public Button(Form container) {
        form = container;
        view = new android.widget.Button(container);
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
        container.layout.addView(view, params);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void FontBold(boolean bold) {
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void Height(int height) {
        params.height = size(height, metrics().heightPixels);
        view.setLayoutParams(params);
    }

    public void Width(int width) {
        params.width = size(width, metrics().widthPixels);
        view.setLayoutParams(params);
    }

    /** Shape 1 has rounded corners; the others are square. */
    public void Shape(int shape) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(COLOR);
        // Any shape other than 1 gets square corners in this stub, unlike App Inventor, where
        // shape 3 draws an oval.
        background.setCornerRadius(shape == 1 ? ROUNDED_CORNER_DP * metrics().density : 0);
        view.setBackground(background);
    }

    public void Text(String text) {
        view.setText(text);
    }

    private DisplayMetrics metrics() {
        return form.getResources().getDisplayMetrics();
    }

    /** -1 fits the content, -2 fills the parent, -1000 - p is p percent of the screen; else pixels. */
    private static int size(int value, int screen) {
        if (value <= -1000) {
            return screen * (-1000 - value) / 100;
        }
        return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }
}
