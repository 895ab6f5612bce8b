/*
 * Runs the Admission and Results screens under Robolectric, once for each parameter row, and
 * checks what the screens' own code does. The checks cover the layout and button styles after
 * start, the screen each tap opens, back-key handling, the alerts and toasts raised by failing
 * handlers, event routing by bound name, messages sent to the REPL, reloading under the REPL, and
 * argument checks. Each test starts a fresh activity with start(). It reaches the screen's module
 * methods through their public ModuleMethod fields and calls them directly.
 */
package com.lanbeno.AIOUFromAdmissionToResultInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Both screens, started as the app starts them, through their own code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Screens open others by class name within this package, so an expected target is PACKAGE plus
     * its name, for example PACKAGE + W12.
     */
    private static final String PACKAGE = "com.lanbeno.AIOUFromAdmissionToResultInformation.";
    private static final Object[] NO_ARGS = new Object[0];

    /**
     * Each row gives the screen class, its title, the layout background as ARGB, the button height
     * as a percent of screen height, and the button table; {1} labels each run with the title.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                new Object[] {Admission.class, "Admission", 0xFF00BCD4, 14, new String[][] {
                    {"AdmissionConfirmation", "Admission Confirmation", "W2"},
                    {"OldObjectionsAdmissionForms", "Old Objections Admission Forms", "W3"},
                    {"CurrentObjectionsAdmissionForms", "Current Objections Admission Forms", "W4"},
                    {"AdmissionAmendments", "Admission Amendments", "W5"},
                    {"RefundofFee", "Refund of Fee", "W6"}}},
                new Object[] {Results.class, "Results", 0xFF82CCC4, 22, new String[][] {
                    {"CurrentResults", "Current Results", "W12"},
                    {"SemesterwiseResult", "Semester Wise Result", "W13"},
                    {"PreviousResultHistory", "Previous Result History", "W14"},
                    {"ProvisionalCertificateWeb_Based", "Provisional Certificate (Web Based)", "W15"}}});
    }

    private final Class<? extends Form> screenClass;
    private final String name;
    private final int background;
    private final int heightPercent;
    /** Each button's field name, text and the screen that its tap opens. */
    private final String[][] buttons;

    public ScreensTest(Class<? extends Form> screenClass, String name, int background, int heightPercent,
            String[][] buttons) {
        this.screenClass = screenClass;
        this.name = name;
        this.background = background;
        this.heightPercent = heightPercent;
        this.buttons = buttons;
    }

    @After
    public void leaveRepl() {
        // The REPL flag is a static in the runtime, so without this reset a test that sets it
        // would change the tests run after it.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    @Test
    public void startShowsTheButtons() throws Throwable {
        Form screen = start();
        LinearLayout layout = layout(screen);
        assertEquals(background, ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(name, screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertEquals(buttons.length, layout.getChildCount());
        // The integer arithmetic matches the stub Button's percent sizing; for example, an
        // 800-pixel-high display at 22 percent gives 800 * 22 / 100 = 176.
        int height = screen.getResources().getDisplayMetrics().heightPixels * heightPercent / 100;
        for (int i = 0; i < buttons.length; i++) {
            android.widget.Button view = (android.widget.Button) layout.getChildAt(i);
            assertEquals(buttons[i][1], view.getText().toString());
            assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
            // FontSize is in scaled pixels, so 18 becomes 18 times scaledDensity in pixels.
            assertEquals(18 * screen.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
            assertEquals(height, view.getLayoutParams().height);
            assertTrue(((GradientDrawable) view.getBackground()).getCornerRadius() > 0);
            // The button must be a public field of the screen class and also bound under the same
            // name in the form environment, and both must be the same object.
            Object button = screenClass.getField(buttons[i][0]).get(screen);
            assertTrue(button instanceof Button);
            assertSame(button, lookup(screen, buttons[i][0]));
        }
        // Starting the screen must make it the runtime's current form.
        assertSame(screen, runtime.$Stthis$Mnform$St);
        // dispatchEvent is true only when a handler took the event, so this shows that an
        // Initialize handler is registered.
        assertTrue(EventDispatcher.dispatchEvent(screen, "Initialize"));
        Environment globals = (Environment) screenClass.getField("global$Mnvar$Mnenvironment").get(screen);
        // The global variable environment must bind *the-null-value* to Java null.
        assertTrue(globals.isBound(symbol("*the-null-value*")));
        assertNull(globals.get(symbol("*the-null-value*")));

        // An activity built without setup() has not run onCreate; calling the onCreate module
        // method with a null Bundle must still build every button.
        Form created = Robolectric.buildActivity(screenClass).get();
        method(created, "onCreate").apply1(null);
        assertEquals(buttons.length, layout(created).getChildCount());
    }

    @Test
    public void eachTapOpensItsScreenAndClosesThisOne() {
        // Each button gets a fresh screen, because a tap finishes the screen it was on.
        for (int i = 0; i < buttons.length; i++) {
            Form screen = start();
            layout(screen).getChildAt(i).performClick();
            assertEquals(PACKAGE + buttons[i][2], started(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backKeyClosesThisScreenAndOpensAllWebLinksPage() {
        Form screen = start();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(PACKAGE + "AllWebLinksPage", started(screen));

        Form unhandled = start();
        // With the BackPressed delegation removed, no handler takes the key, so the activity's own
        // back handling finishes the screen and starts nothing.
        EventDispatcher.unregisterEventForDelegation(unhandled, name, "BackPressed");
        unhandled.onBackPressed();
        assertTrue(unhandled.isFinishing());
        assertNull(shadowOf(unhandled).getNextStartedActivity());
    }

    @Test
    public void failingHandlersShowTheRuntimeErrorAlert() throws Throwable {
        Form screen = start();
        // A handler that throws makes dispatchEvent return false; a plain exception is shown in an
        // alert titled Runtime Error.
        assertFalse(clickThrowing(screen, new IllegalStateException("broken")));
        assertAlert("Runtime Error", "broken");

        // A YailRuntimeError uses its own error type as the alert title.
        assertFalse(clickThrowing(screen, new YailRuntimeError("bad value", "Bad arguments")));
        AlertDialog alert = assertAlert("Bad arguments", "bad value");

        Button button = (Button) lookup(screen, buttons[0][0]);
        // LongClick has no bound handler; the test expects a Runtime Error alert that mentions
        // Argument #1 (false) instead of a quiet return.
        assertFalse(screen.dispatchEvent(button, buttons[0][0], "LongClick", NO_ARGS));
        assertAlert("Runtime Error", "Argument #1 (false)");

        // process-exception can be called directly and shows the same kind of alert.
        method(screen, "process$Mnexception").apply1(new YailRuntimeError("shown", "Bad value"));
        assertAlert("Bad value", "shown");

        // The End Application button finishes the screen only once the main looper has run the
        // work it posted.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedPermissionsAreReported() throws Throwable {
        Form screen = start();
        // A PermissionException from a Click handler must show a toast naming the permission and
        // no alert.
        assertFalse(clickThrowing(screen, new PermissionException("android.permission.CAMERA")));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("android.permission.CAMERA"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The same exception thrown from the screen's PermissionNeeded handler must instead show a
        // Runtime Error alert.
        bind(screen, name + "$PermissionNeeded", failing(new PermissionException("android.permission.CAMERA")));
        assertFalse(screen.dispatchEvent(screen, name, "PermissionNeeded", NO_ARGS));
        assertAlert("Runtime Error", "android.permission.CAMERA");
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Throwable {
        Form screen = start();
        Button extra = new Button(screen);
        EventDispatcher.registerEventForDelegation(screen, "Extra", "Click");
        // The form refuses an event from a component that is not bound under the given name. The
        // assertion message below shows this also drops the Extra delegation, so binding Extra and
        // its handler afterwards does not revive it.
        assertFalse(screen.dispatchEvent(extra, "Extra", "Click", NO_ARGS));
        bind(screen, "Extra", extra);
        bind(screen, "Extra$Click", new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return null;
            }
        });
        assertFalse("the delegation was dropped", EventDispatcher.dispatchEvent(extra, "Click"));

        Object replaced = lookup(screen, buttons[0][0]);
        // After the first button's name is rebound to extra, an event from the replaced button is
        // refused and opens nothing. The delegation for that name stays, so extra's Click now
        // opens the first target.
        bind(screen, buttons[0][0], extra);
        assertFalse(screen.dispatchEvent((Button) replaced, buttons[0][0], "Click", NO_ARGS));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue("the delegation stays", EventDispatcher.dispatchEvent(extra, "Click"));
        assertEquals(PACKAGE + buttons[0][2], started(screen));
        // The same call through the module method returns the result boxed as Boolean.TRUE.
        assertEquals(Boolean.TRUE, method(screen, "dispatchEvent").apply4(extra, buttons[0][0], "Click", NO_ARGS));
        assertEquals(PACKAGE + buttons[0][2], started(screen));
    }

    @Test
    public void errorsGoToTheReplUnchanged() throws Throwable {
        Form screen = start();
        // send-error must pass its argument to the REPL log unchanged, so text becomes a JSON
        // string and null becomes JSON null.
        method(screen, "send$Mnerror").apply1("text");
        method(screen, "send$Mnerror").apply1(null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
        assertTrue(logs.get(0).msg.endsWith("\"value\":\"text\"}"));
        assertTrue(logs.get(1).msg.endsWith("\"value\":null}"));
    }

    @Test
    public void replAddsTheButtonsToTheCurrentForm() throws Throwable {
        Form screen = start();
        screen.setTitle("changed");
        Object old = lookup(screen, buttons[0][0]);
        // With the REPL flag on, running a new screen object adds its components to the form
        // already started instead of making a new activity.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        Form body = screenClass.getConstructor().newInstance();
        ((Runnable) body).run();

        // Running the body set the form properties again, which restores the title changed above.
        assertEquals(name, screen.getTitle().toString());
        LinearLayout layout = layout(screen);
        assertEquals(2 * buttons.length, layout.getChildCount());
        android.widget.Button added = (android.widget.Button) layout.getChildAt(buttons.length);
        assertEquals(buttons[0][1], added.getText().toString());
        assertTrue(((GradientDrawable) added.getBackground()).getCornerRadius() > 0);
        // The form environment now holds the body's Click handler.
        assertSame(method(body, buttons[0][0] + "$Click"), lookup(screen, buttons[0][0] + "$Click"));

        // The name is now bound to the body's new button, so a tap on the original view is refused
        // and opens nothing, while a tap on the added view opens the first target.
        layout.getChildAt(0).performClick();
        assertNotSame(old, lookup(screen, buttons[0][0]));
        assertNull(shadowOf(screen).getNextStartedActivity());
        added.performClick();
        assertEquals(PACKAGE + buttons[0][2], started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void symbolsAndArgumentsAreChecked() throws Throwable {
        // symbolAppend is static, so invoke gets null as its receiver; joining the two symbols
        // must give the interned symbol of the combined name.
        Object joined = screenClass.getMethod("symbolAppend", Object[].class)
                .invoke(null, (Object) new Object[] {symbol("CurrentResults"), symbol("$Click")});
        assertSame(symbol("CurrentResults$Click"), joined);

        Form screen = start();
        // The WrongType comes from the frame's match2 rejecting a first argument that is not a
        // Symbol.
        WrongType wrong = assertThrows(WrongType.class,
                () -> method(screen, "add$Mnto$Mnform$Mnenvironment").apply2("not a symbol", screen));
        assertTrue(wrong.getMessage(), wrong.getMessage().startsWith("Argument #1 (not a symbol) to 'add-to-form-environment'"));
    }

    private Form start() {
        // setup() creates, starts and resumes the activity, so onCreate and Initialize have run
        // before a test looks at the screen.
        return Robolectric.buildActivity(screenClass).setup().get();
    }

    private static LinearLayout layout(Form screen) {
        // The screen's LinearLayout is the first child of the content view, because the stub Form
        // sets it as the content.
        return (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String started(Form screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one;
        // when none was started it returns null and this line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    private static SimpleSymbol symbol(String name) {
        // readResolve gives the interned symbol, so tests can compare symbols with assertSame.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    private static ModuleMethod method(Form screen, String field) throws ReflectiveOperationException {
        // Module methods are public fields of the screen class, looked up by the field name as
        // given.
        return (ModuleMethod) screen.getClass().getField(field).get(screen);
    }

    private static Object lookup(Form screen, String name) throws Throwable {
        return method(screen, "lookup$Mnin$Mnform$Mnenvironment").apply1(symbol(name));
    }

    private static void bind(Form screen, String name, Object value) throws Throwable {
        method(screen, "add$Mnto$Mnform$Mnenvironment").apply2(symbol(name), value);
    }

    /** Binds a handler that throws for the first button's Click, then raises that event. */
    private boolean clickThrowing(Form screen, RuntimeException error) throws Throwable {
        bind(screen, buttons[0][0] + "$Click", failing(error));
        return screen.dispatchEvent((Button) lookup(screen, buttons[0][0]), buttons[0][0], "Click", NO_ARGS);
    }

    private static Procedure failing(RuntimeException error) {
        // Throws the given error on every call, whatever the arguments.
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw error;
            }
        };
    }

    private static AlertDialog assertAlert(String title, String message) {
        // Only the newest alert is checked, so each call must come right after the action that
        // raised it.
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains(message));
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        return alert;
    }
}
