/*
 * Routes calls made through Admission's ModuleMethod objects to the matching Admission method,
 * choosing the target by the method's selector number and by how many arguments were passed. The
 * matchN methods check argument types and place the arguments in the CallContext, and the applyN
 * methods cast the arguments, call the form method, and return Values.empty for void methods or
 * Boolean.TRUE/FALSE for boolean ones. Selectors not handled at a given argument count fall
 * through to ModuleBody.
 */
package com.lanbeno.AIOUFromAdmissionToResultInformation;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector number here must equal the number given to the corresponding ModuleMethod in the
 * Admission constructor, so adding or renumbering a wrapper means changing both files.
 */
public class AdmissionFrame extends ModuleBody {
    /**
     * Set once by the Admission constructor right after creating the frame; every case below
     * dispatches to this instance.
     */
    Admission form;

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9: {
                    this.form.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                }
            case 14: {
                    Component component;
                    // A failed cast becomes a WrongType error naming dispatchEvent and the 1-based
                    // argument position, here 1; the next three casts report positions 2, 3 and 4.
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
                    }
                    // Converts the boolean result into Boolean.TRUE or Boolean.FALSE for Scheme
                    // callers.
                    return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
        }
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }

    @Override
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (method.selector) {
            case 9: {
                    context.value1 = arg1;
                    context.value2 = arg2;
                    context.value3 = arg3;
                    context.value4 = arg4;
                    context.proc = method;
                    context.pc = 4;
                    return 0;
                }
            case 14: {
                    if (!(arg1 instanceof Component))
                        return -786431;
                    context.value1 = arg1;
                    if (!(arg2 instanceof String))
                        return -786430;
                    context.value2 = arg2;
                    if (!(arg3 instanceof String))
                        return -786429;
                    context.value3 = arg3;
                    if (!(arg4 instanceof Object[]))
                        return -786428;
                    context.value4 = arg4;
                    context.proc = method;
                    context.pc = 4;
                    return 0;
                }
        }
        return super.match4(method, arg1, arg2, arg3, arg4, context);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
                    }
                    // Binds arg2 in the form environment and returns Values.empty, since the Java
                    // method has no result.
                    this.form.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
            case 7: {
                    Symbol var;
                    try {
                        var = (Symbol) arg1;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
                    }
                    this.form.addToGlobalVarEnvironment(var, arg2);
                    return Values.empty;
                }
            case 8: {
                    this.form.addToEvents(arg1, arg2);
                    return Values.empty;
                }
            case 10: {
                    this.form.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                }
            // Selector 4 is also handled in apply1; this two-argument form passes arg2 as the
            // default returned for an unbound name.
            case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.form.lookupInFormEnvironment(symbol, arg2);
                }
            case 15: {
                    // No cast is needed because lookupHandler takes Objects and converts them to
                    // strings itself.
                    return this.form.lookupHandler(arg1, arg2);
                }
        }
        return super.apply2(method, arg1, arg2);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 2: {
                    this.form.androidLogForm(arg);
                    return Values.empty;
                }
            case 11: {
                    this.form.addToFormDoAfterCreation(arg);
                    return Values.empty;
                }
            case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
                    }
                    // Uses Admission's one-argument overload, so an unbound name returns
                    // Boolean.FALSE.
                    return this.form.lookupInFormEnvironment(symbol);
                }
            case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
                    }
                    return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
            case 1: {
                    Bundle icicle;
                    try {
                        // A null argument passes this cast, so onCreate can receive a null Bundle,
                        // which match1 also allows.
                        icicle = (Bundle) arg;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "onCreate", 1, arg);
                    }
                    this.form.onCreate(icicle);
                    return Values.empty;
                }
            case 13: {
                    // Passes the argument through untyped; match1 only accepts a Throwable for
                    // this selector.
                    this.form.processException(arg);
                    return Values.empty;
                }
            case 12: {
                    this.form.sendError(arg);
                    return Values.empty;
                }
        }
        return super.apply1(method, arg);
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 16:
                return Admission.nullValueBody();
            case 17:
                this.form.$define();
                return Values.empty;
            case 18:
                return Admission.makeformBody();
            case 19:
                return this.form.Admission$Initialize();
            case 20:
                return this.form.Admission$BackPressed();
            case 21:
                return Admission.admissionConfirmationReplBody();
            case 22:
                return Admission.admissionConfirmationBody();
            case 23:
                return this.form.AdmissionConfirmation$Click();
            case 24:
                return Admission.oldObjectionsReplBody();
            case 25:
                return Admission.oldObjectionsBody();
            case 26:
                return this.form.OldObjectionsAdmissionForms$Click();
            case 27:
                return Admission.currentObjectionsReplBody();
            case 28:
                return Admission.currentObjectionsBody();
            case 29:
                return this.form.CurrentObjectionsAdmissionForms$Click();
            case 30:
                return Admission.amendmentsReplBody();
            case 31:
                return Admission.amendmentsBody();
            case 32:
                return this.form.AdmissionAmendments$Click();
            case 33:
                return Admission.refundReplBody();
            case 34:
                return Admission.refundBody();
            case 35:
                return this.form.RefundofFee$Click();
        }
        return super.apply0(method);
    }

    @Override
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35: {
                    context.proc = method;
                    context.pc = 0;
                    return 0;
                }
        }
        return super.match0(method, context);
    }

    @Override
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        switch (method.selector) {
            case 3: {
                    if (arg1 instanceof Symbol) {
                        context.value1 = arg1;
                        context.value2 = arg2;
                        context.proc = method;
                        context.pc = 2;
                        return 0;
                    }
                    return -786431;
                }

            case 7: {
                    if (arg1 instanceof Symbol) {
                        context.value1 = arg1;
                        context.value2 = arg2;
                        context.proc = method;
                        context.pc = 2;
                        return 0;
                    }
                    return -786431;
                }

            case 8: {
                    context.value1 = arg1;
                    context.value2 = arg2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }

            case 10: {
                    context.value1 = arg1;
                    context.value2 = arg2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }

            case 4: {
                    if (arg1 instanceof Symbol) {
                        context.value1 = arg1;
                        context.value2 = arg2;
                        context.proc = method;
                        context.pc = 2;
                        return 0;
                    }
                    return -786431;
                }

            case 15: {
                    context.value1 = arg1;
                    context.value2 = arg2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }
        }
        return super.match2(method, arg1, arg2, context);
    }

    @Override
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        switch (method.selector) {
            case 2: {
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }

            case 11: {
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }

            case 4: {
                    if (arg instanceof Symbol) {
                        context.value1 = arg;
                        context.proc = method;
                        context.pc = 1;
                        return 0;
                    }
                    return -786431;
                }

            case 6: {
                    if (arg instanceof Symbol) {
                        context.value1 = arg;
                        context.proc = method;
                        context.pc = 1;
                        return 0;
                    }
                    return -786431;
                }

            case 1: {
                    // Null is let through so onCreate can be called with no saved state.
                    if (arg != null && !(arg instanceof Bundle))
                        return -786431;
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }

            case 13: {
                    // Only a Throwable is accepted for processException, even though the Java
                    // method takes an Object.
                    if (!(arg instanceof Throwable))
                        return -786431;
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }

            case 12: {
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }
        }
        return super.match1(method, arg, context);
    }

}
