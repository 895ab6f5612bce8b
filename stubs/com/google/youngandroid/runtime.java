// Stand-in for the compiled YAIL runtime (com.google.youngandroid.runtime): only the members that this app calls.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kawa.standard.Scheme;

/** The runtime that the screens' code calls: the current form, properties, primitives, the REPL. */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /** FALSE, unless the screens run as the REPL. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form that the primitives act on. */
    public static Object $Stthis$Mnform$St;
    private static final Object NOT_COERCED = new Object();

    /** Starts the activity of the named screen from the current form. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Form form = (Form) $Stthis$Mnform$St;
            form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
            return null;
        }
    };

    /** Finishes the current form. */
    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).finish();
            return null;
        }
    };

    /** The runtime's globals are set when the class loads: its body has nothing more to do. */
    @Override
    public void run() {
    }

    /** The last step of a screen's body: the started screen becomes the current form. */
    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Sets the property of the component bound under that name in the current form. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object target = lookupInCurrentFormEnvironment((Symbol) component);
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCED) {
            throw new YailRuntimeError("Property setter " + property + " was expecting a " + type + " value but got "
                    + value, "Bad property setter");
        }
        Procedure setter = (Procedure) GetNamedPart.getNamedPart.apply2(target, property);
        try {
            return setter.apply1(coerced);
        } catch (NoSuchMethodException noSetter) {
            throw new YailRuntimeError(component + " has no property " + property, "Bad property setter");
        }
    }

    /** Applies the primitive to its arguments, each coerced to its type. */
    public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name)
            throws Throwable {
        List<Object> coerced = new ArrayList<>();
        // The counts of arguments and types are never compared here: an extra argument makes
        // types.next() throw NoSuchElementException, and a missing one goes unnoticed. App
        // Inventor raises a runtime error when the counts differ.
        Iterator<Object> types = ((LList) argTypes).iterator();
        for (Object arg : (LList) args) {
            Object value = coerce(arg, types.next());
            if (value == NOT_COERCED) {
                throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + args,
                        "Bad arguments to " + name);
            }
            coerced.add(value);
        }
        return ((Procedure) procedure).applyN(coerced.toArray());
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, "addToFormEnvironment")).apply2(name, value);
    }

    /** REPL: makes the component in its container of the current form, binds it there and sets it up. */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
            Object initThunk) throws Throwable {
        Object container = lookupInCurrentFormEnvironment((Symbol) containerName);
        Object component = Invoke.make.apply2(componentType, container);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    private static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, "lookupInFormEnvironment")).apply1(name);
    }

    /** The value as the type takes it (text: anything but null, as its text), or NOT_COERCED. */
    private static Object coerce(Object value, Object type) {
        // A number given as text becomes a Double here, even "12", where App Inventor's coercion
        // turns it into a Kawa number, exact for "12". Every type other than text, boolean and
        // number passes through unchanged, where App Inventor also coerces such types as list and
        // component.
        switch (type.toString()) {
            case "text":
                return value == null ? NOT_COERCED : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return Double.valueOf(value.toString().trim());
                } catch (NumberFormatException | NullPointerException notNumber) {
                    return NOT_COERCED;
                }
            default:
                return value;
        }
    }
}
