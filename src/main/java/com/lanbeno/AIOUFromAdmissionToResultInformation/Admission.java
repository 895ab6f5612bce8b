/*
 * Builds an App Inventor screen named Admission with five bold buttons; each button's Click opens
 * another screen and closes this one, and BackPressed closes this screen and opens
 * AllWebLinksPage. Setup runs in two steps: run(CallContext) records handlers, event registrations
 * and component descriptors in the form's lists and environments (or, when the runtime reports a
 * REPL session, applies them to the live form at once), and $define later creates the components,
 * binds them into fields and form-environment, runs their property initializers and calls
 * callInitialize on each. At runtime dispatchEvent finds a handler bound in form-environment under
 * the component and event name, applies it, and passes failures to processException. Scheme code
 * reaches these methods through ModuleMethod objects whose selector numbers AdmissionFrame routes
 * back here.
 */
package com.lanbeno.AIOUFromAdmissionToResultInformation;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

// Form [Admission]
public class Admission extends Form implements Runnable {
    /**
     * Holds the live form instance: run(CallContext) clears it to null and $define sets it to this
     * just before binding the form under the name Admission.
     */
    public static Admission Admission;
    /**
     * Zero-argument method with selector 16 whose body returns null; $define queues it as the
     * value thunk of the *the-null-value* global, so that global ends up bound to null.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Non-REPL property initializer for the AdmissionAmendments button (selector 31, body
     * amendmentsBody); run queues it in the component descriptor, and $define applies it after
     * every button has been created.
     */
    static ModuleMethod amendmentsInit = null;
    /**
     * REPL counterpart of refundInit (selector 33, body refundReplBody), passed to
     * runtime.addComponentWithinRepl instead of being queued.
     */
    static ModuleMethod refundReplInit = null;
    static ModuleMethod refundInit = null;
    /**
     * Selector 18, body makeformBody; in non-REPL mode run wraps it in a Promise and queues it, so
     * the form properties are set when $define forces that promise.
     */
    static ModuleMethod makeform = null;
    static ModuleMethod admissionConfirmationReplInit = null;
    static ModuleMethod admissionConfirmationInit = null;
    static ModuleMethod oldObjectionsReplInit = null;
    static ModuleMethod oldObjectionsInit = null;
    static ModuleMethod currentObjectionsReplInit = null;
    static ModuleMethod currentObjectionsInit = null;
    static ModuleMethod amendmentsReplInit = null;
    /**
     * Symbols are created once in the static initializer and shared by every instance; the runtime
     * calls below identify forms, components, properties and types by these symbols.
     */
    static final SimpleSymbol symLookupHandler;
    static final SimpleSymbol symDispatchEvent;
    static final SimpleSymbol symSendError;
    static final SimpleSymbol symAddToFormDoAfterCreation;
    static final SimpleSymbol symAddToGlobalVars;
    static final SimpleSymbol symAddToComponents;
    static final SimpleSymbol symAddToEvents;
    static final SimpleSymbol symAddToGlobalVarEnvironment;
    static final SimpleSymbol symIsBoundInFormEnvironment;
    static final SimpleSymbol symLookupInFormEnvironment;
    static final SimpleSymbol symAddToFormEnvironment;
    static final SimpleSymbol symAndroidLogForm;
    static final SimpleSymbol symRefundofFeeClick;
    static final SimpleSymbol symTextType;
    /**
     * One-element list (text) giving the argument type for the single screen-name string that
     * RefundofFee$Click passes to open another screen; the other *ClickArgTypes and
     * backPressedArgTypes lists have the same shape.
     */
    static final PairWithPosition refundClickArgTypes;
    /**
     * Class name passed as the component type; in non-REPL mode $define hands it to Invoke.make,
     * which instantiates that class with the container as argument.
     */
    static final FString refundType;
    /**
     * All five button height constants hold -1014 but are separate fields, so changing one affects
     * only the button whose body reads it.
     */
    static final IntNum refundHeight;
    /**
     * AdmissionAmendments and RefundofFee take their font size from a floating value 18 (DFloNum),
     * while the other three buttons share the integer buttonFontSize, which is also 18.
     */
    static final DFloNum refundFontSize;
    static final SimpleSymbol symRefundofFee;
    /**
     * Same class name as refundType, but used only on the REPL path through
     * runtime.addComponentWithinRepl.
     */
    static final FString refundReplType;
    static final SimpleSymbol symAdmissionAmendmentsClick;
    static final PairWithPosition amendmentsClickArgTypes;
    static final FString amendmentsType;
    static final IntNum amendmentsHeight;
    static final DFloNum amendmentsFontSize;
    static final SimpleSymbol symAdmissionAmendments;
    static final FString amendmentsReplType;
    static final SimpleSymbol symCurrentObjectionsAdmissionFormsClick;
    static final PairWithPosition currentObjectionsClickArgTypes;
    static final FString currentObjectionsType;
    static final IntNum currentObjectionsHeight;
    static final SimpleSymbol symCurrentObjectionsAdmissionForms;
    static final FString currentObjectionsReplType;
    static final SimpleSymbol symOldObjectionsAdmissionFormsClick;
    static final PairWithPosition oldObjectionsClickArgTypes;
    static final FString oldObjectionsType;
    static final IntNum oldObjectionsHeight;
    static final SimpleSymbol symOldObjectionsAdmissionForms;
    static final FString oldObjectionsReplType;
    static final SimpleSymbol symClick;
    static final SimpleSymbol symAdmissionConfirmationClick;
    static final PairWithPosition confirmationClickArgTypes;
    static final FString confirmationType;
    /**
     * Width value shared by all five buttons' Width property, so a change here resizes every
     * button.
     */
    static final IntNum buttonWidth;
    static final SimpleSymbol symWidth;
    static final SimpleSymbol symText;
    /**
     * Shape value shared by all five buttons.
     */
    static final IntNum buttonShape;
    static final SimpleSymbol symShape;
    static final IntNum confirmationHeight;
    static final SimpleSymbol symHeight;
    /**
     * Integer font size used by AdmissionConfirmation, OldObjectionsAdmissionForms and
     * CurrentObjectionsAdmissionForms.
     */
    static final IntNum buttonFontSize;
    static final SimpleSymbol symFontSize;
    static final SimpleSymbol symFontBold;
    static final SimpleSymbol symAdmissionConfirmation;
    static final FString confirmationReplType;
    static final SimpleSymbol symBackPressed;
    static final SimpleSymbol symAdmissionBackPressed;
    static final PairWithPosition backPressedArgTypes;
    static final SimpleSymbol symInitialize;
    static final SimpleSymbol symAdmissionInitialize;
    static final SimpleSymbol symTitleVisible;
    static final SimpleSymbol symTitle;
    static final SimpleSymbol symNumberType;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol symBackgroundColor;
    static final SimpleSymbol symAppName;
    static final SimpleSymbol symBooleanType;
    static final SimpleSymbol symActionBar;
    static final SimpleSymbol symTheNullValue;
    static final SimpleSymbol symGetMessage;
    static final SimpleSymbol symAdmission;
    /**
     * Set to Boolean.FALSE at the start of run(CallContext) and not read elsewhere in this class.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Button fields are assigned reflectively in $define through SlotSet, keyed by the
     * component-name symbol, so each field name must equal the component name used in run; run
     * sets them to null first.
     */
    public Button AdmissionAmendments;
    public Button AdmissionConfirmation;
    public Button CurrentObjectionsAdmissionForms;
    public Button OldObjectionsAdmissionForms;
    public Button RefundofFee;
    /**
     * Component descriptors, each a four-element list (container name, type name, component name,
     * init thunk); addToComponents prepends, so the newest entry is first until $define reverses
     * the list.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs (component name . event name) prepended by addToEvents; $define walks this list head
     * first, registering the most recently added event first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Thunks or promises that $define forces after creating the global variables and before
     * creating any component.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to handlers, to the created components and to the form itself; dispatchEvent
     * and lookupHandler read it, and the add/lookup methods below are its only writers and readers
     * in this class.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values, filled in $define by evaluating the thunks in
     * global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pairs (name, value thunk) prepended by addToGlobalVars; $define reverses them so thunks run
     * in the order they were added.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers that let Scheme code call the Java methods; each carries a selector
     * number that AdmissionFrame switches on to pick the target method.
     */
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Admission$Initialize;
    public final ModuleMethod Admission$BackPressed;
    public final ModuleMethod AdmissionConfirmation$Click;
    public final ModuleMethod OldObjectionsAdmissionForms$Click;
    public final ModuleMethod CurrentObjectionsAdmissionForms$Click;
    public final ModuleMethod AdmissionAmendments$Click;
    public final ModuleMethod RefundofFee$Click;

    static {
        try {
            // readResolve returns the interned symbol for the name, so the same name always maps
            // to one shared symbol object across this class and the runtime.
            symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            symRefundofFeeClick = (SimpleSymbol) new SimpleSymbol("RefundofFee$Click").readResolve();
            symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The list carries a source file name and position as metadata, used for error
            // reporting; the value itself is just (text).
            refundClickArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/lanbeno/AIOUFromAdmissionToResultInformation/Admission.yail",
                    471129);
            refundType = new FString("com.google.appinventor.components.runtime.Button");
            refundHeight = IntNum.make(-1014);
            refundFontSize = DFloNum.make(18);
            symRefundofFee = (SimpleSymbol) new SimpleSymbol("RefundofFee").readResolve();
            refundReplType = new FString("com.google.appinventor.components.runtime.Button");
            symAdmissionAmendmentsClick = (SimpleSymbol) new SimpleSymbol("AdmissionAmendments$Click").readResolve();
            amendmentsClickArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/lanbeno/AIOUFromAdmissionToResultInformation/Admission.yail",
                    393305);
            amendmentsType = new FString("com.google.appinventor.components.runtime.Button");
            amendmentsHeight = IntNum.make(-1014);
            amendmentsFontSize = DFloNum.make(18);
            symAdmissionAmendments = (SimpleSymbol) new SimpleSymbol("AdmissionAmendments").readResolve();
            amendmentsReplType = new FString("com.google.appinventor.components.runtime.Button");
            symCurrentObjectionsAdmissionFormsClick = (SimpleSymbol) new SimpleSymbol("CurrentObjectionsAdmissionForms$Click").readResolve();
            currentObjectionsClickArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/lanbeno/AIOUFromAdmissionToResultInformation/Admission.yail",
                    315481);
            currentObjectionsType = new FString("com.google.appinventor.components.runtime.Button");
            currentObjectionsHeight = IntNum.make(-1014);
            symCurrentObjectionsAdmissionForms = (SimpleSymbol) new SimpleSymbol("CurrentObjectionsAdmissionForms").readResolve();
            currentObjectionsReplType = new FString("com.google.appinventor.components.runtime.Button");
            symOldObjectionsAdmissionFormsClick = (SimpleSymbol) new SimpleSymbol("OldObjectionsAdmissionForms$Click").readResolve();
            oldObjectionsClickArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/lanbeno/AIOUFromAdmissionToResultInformation/Admission.yail",
                    237657);
            oldObjectionsType = new FString("com.google.appinventor.components.runtime.Button");
            oldObjectionsHeight = IntNum.make(-1014);
            symOldObjectionsAdmissionForms = (SimpleSymbol) new SimpleSymbol("OldObjectionsAdmissionForms").readResolve();
            oldObjectionsReplType = new FString("com.google.appinventor.components.runtime.Button");
            symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            symAdmissionConfirmationClick = (SimpleSymbol) new SimpleSymbol("AdmissionConfirmation$Click").readResolve();
            confirmationClickArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/lanbeno/AIOUFromAdmissionToResultInformation/Admission.yail",
                    159833);
            confirmationType = new FString("com.google.appinventor.components.runtime.Button");
            buttonWidth = IntNum.make(-2);
            symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            buttonShape = IntNum.make(1);
            symShape = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            confirmationHeight = IntNum.make(-1014);
            symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            buttonFontSize = IntNum.make(18);
            symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            symAdmissionConfirmation = (SimpleSymbol) new SimpleSymbol("AdmissionConfirmation").readResolve();
            confirmationReplType = new FString("com.google.appinventor.components.runtime.Button");
            symBackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            symAdmissionBackPressed = (SimpleSymbol) new SimpleSymbol("Admission$BackPressed").readResolve();
            backPressedArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/lanbeno/AIOUFromAdmissionToResultInformation/Admission.yail",
                    82099);
            symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            symAdmissionInitialize = (SimpleSymbol) new SimpleSymbol("Admission$Initialize").readResolve();
            symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            symNumberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Background color 0xFF00BCD4 kept as an unsigned two-word integer
            backgroundColorValue = IntNum.make(new int[] {-16728876, 0});
            symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            symBooleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            symActionBar = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            symAdmission = (SimpleSymbol) new SimpleSymbol("Admission").readResolve();
        } catch (Throwable throwable) {
            // Any throwable from the initializer is rethrown unchanged through the generic rethrow
            // helper rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Records this screen's setup rather than building widgets: every step checks the runtime's
     * REPL flag and either acts on the live current form now or stores the work in the lists that
     * $define consumes later. The call order matters, since each button's component entry is added
     * before its Click handler and event so $define sees the same order.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Runs the runtime module's body so its globals, including the REPL flag and current-form
        // reference read below, are set before use.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environment is named after the form symbol, e.g. Admission; the next line builds the
        // global-variable environment name Admission-global-vars by appending the suffix to the
        // same string.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(symAdmission));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symAdmission), "-global-vars");
        // stringAppend could in principle yield null, so the name is converted only when non-null.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and only set again in $define, after run has completed.
        Admission = null;
        this.form$Mnname$Mnsymbol = symAdmission;
        // The four work lists start empty; the add* methods cons onto them, so they end up
        // newest-first.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In a REPL session the five form properties are applied immediately, with the last result
        // written to the consumer; otherwise the same five settings wait in the makeform promise
        // until $define forces it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symAdmission, symActionBar, Boolean.TRUE, symBooleanType);
            runtime.setAndCoerceProperty$Ex(symAdmission, symAppName, "AIOUFromAdmissionToResultInformation", symTextType);
            runtime.setAndCoerceProperty$Ex(symAdmission, symBackgroundColor, backgroundColorValue, symNumberType);
            runtime.setAndCoerceProperty$Ex(symAdmission, symTitle, "Admission", symTextType);
            // The consumer here is the one run() installed, VoidConsumer, so this written value is
            // discarded when started through run().
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symAdmission, symTitleVisible, Boolean.FALSE, symBooleanType), $result);
        } else {
            this.addToFormDoAfterCreation(new Promise(makeform));
        }
        // Handlers are bound under names like Admission$Initialize, the same names lookupHandler
        // builds from a component name and event name, so renaming either side breaks dispatch.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symAdmissionInitialize, Admission$Initialize);
        } else {
            this.addToFormEnvironment(symAdmissionInitialize, Admission$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode registers delegation at once against the runtime's current form; otherwise
            // the pair is queued and $define registers it against this form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Admission", "Initialize");
        } else {
            this.addToEvents(symAdmission, symInitialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symAdmissionBackPressed, Admission$BackPressed);
        } else {
            this.addToFormEnvironment(symAdmissionBackPressed, Admission$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Admission", "BackPressed");
        } else {
            this.addToEvents(symAdmission, symBackPressed);
        }
        // The field is cleared so it stays null until $define creates the button; in REPL mode the
        // runtime creates it at once using the REPL init thunk.
        this.AdmissionConfirmation = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symAdmission, confirmationReplType, symAdmissionConfirmation, admissionConfirmationReplInit), $result);
        } else {
            this.addToComponents(symAdmission, confirmationType, symAdmissionConfirmation, admissionConfirmationInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symAdmissionConfirmationClick, AdmissionConfirmation$Click);
        } else {
            this.addToFormEnvironment(symAdmissionConfirmationClick, AdmissionConfirmation$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdmissionConfirmation", "Click");
        } else {
            this.addToEvents(symAdmissionConfirmation, symClick);
        }
        // Same three steps as for AdmissionConfirmation: component, handler binding, then Click
        // registration.
        this.OldObjectionsAdmissionForms = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symAdmission, oldObjectionsReplType, symOldObjectionsAdmissionForms, oldObjectionsReplInit), $result);
        } else {
            this.addToComponents(symAdmission, oldObjectionsType, symOldObjectionsAdmissionForms, oldObjectionsInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symOldObjectionsAdmissionFormsClick, OldObjectionsAdmissionForms$Click);
        } else {
            this.addToFormEnvironment(symOldObjectionsAdmissionFormsClick, OldObjectionsAdmissionForms$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "OldObjectionsAdmissionForms", "Click");
        } else {
            this.addToEvents(symOldObjectionsAdmissionForms, symClick);
        }
        // Same pattern for CurrentObjectionsAdmissionForms.
        this.CurrentObjectionsAdmissionForms = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symAdmission, currentObjectionsReplType, symCurrentObjectionsAdmissionForms, currentObjectionsReplInit), $result);
        } else {
            this.addToComponents(symAdmission, currentObjectionsType, symCurrentObjectionsAdmissionForms, currentObjectionsInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symCurrentObjectionsAdmissionFormsClick, CurrentObjectionsAdmissionForms$Click);
        } else {
            this.addToFormEnvironment(symCurrentObjectionsAdmissionFormsClick, CurrentObjectionsAdmissionForms$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CurrentObjectionsAdmissionForms", "Click");
        } else {
            this.addToEvents(symCurrentObjectionsAdmissionForms, symClick);
        }
        // Same pattern for AdmissionAmendments.
        this.AdmissionAmendments = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symAdmission, amendmentsReplType, symAdmissionAmendments, amendmentsReplInit), $result);
        } else {
            this.addToComponents(symAdmission, amendmentsType, symAdmissionAmendments, amendmentsInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symAdmissionAmendmentsClick, AdmissionAmendments$Click);
        } else {
            this.addToFormEnvironment(symAdmissionAmendmentsClick, AdmissionAmendments$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdmissionAmendments", "Click");
        } else {
            this.addToEvents(symAdmissionAmendments, symClick);
        }
        // Same pattern for RefundofFee, the last component added, which after $define reverses the
        // descriptor list is created last.
        this.RefundofFee = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symAdmission, refundReplType, symRefundofFee, refundReplInit), $result);
        } else {
            this.addToComponents(symAdmission, refundType, symRefundofFee, refundInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symRefundofFeeClick, RefundofFee$Click);
        } else {
            this.addToFormEnvironment(symRefundofFeeClick, RefundofFee$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RefundofFee", "Click");
        } else {
            this.addToEvents(symRefundofFee, symClick);
        }
        // Called once, after all handlers, components and events have been recorded.
        runtime.initRuntime();
    }

    /**
     * Applies the form's five properties; setAndCoerceProperty$Ex converts each value to the named
     * type (boolean, text or number) before setting it, and the result of the last call,
     * TitleVisible, is returned.
     */
    static Object makeformBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdmission, symActionBar, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symAdmission, symAppName, "AIOUFromAdmissionToResultInformation", symTextType);
        runtime.setAndCoerceProperty$Ex(symAdmission, symBackgroundColor, backgroundColorValue, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmission, symTitle, "Admission", symTextType);
        return runtime.setAndCoerceProperty$Ex(symAdmission, symTitleVisible, Boolean.FALSE, symBooleanType);
    }

    /**
     * Handler for the form's Initialize event: only marks this as the current form and returns
     * false.
     */
    public Boolean Admission$Initialize() {
        runtime.setThisForm();
        return Boolean.FALSE;
    }

    /**
     * Handles the back button by closing this screen first and then opening AllWebLinksPage; the
     * result of the open call is returned.
     */
    public Object Admission$BackPressed() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        // The single string argument is paired with backPressedArgTypes, whose one entry (text)
        // gives its type.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("AllWebLinksPage"), backPressedArgTypes, "open another screen");
    }

    /**
     * Same property sequence as admissionConfirmationBody; run passes this version, through
     * selector 21, only on the REPL path.
     */
    static Object admissionConfirmationReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symFontSize, buttonFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symHeight, confirmationHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symShape, buttonShape, symNumberType);
        // Text is set fifth and Width last, so the returned value is the Width setter's result.
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symText, "Admission Confirmation", symTextType);
        return runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Non-REPL initializer (selector 22) that $define applies after all buttons exist, in the same
     * order the buttons were added.
     */
    static Object admissionConfirmationBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symFontSize, buttonFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symHeight, confirmationHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symText, "Admission Confirmation", symTextType);
        return runtime.setAndCoerceProperty$Ex(symAdmissionConfirmation, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Opens screen W2 and then closes this screen, the reverse of BackPressed's order; the close
     * call's result is returned.
     */
    public Object AdmissionConfirmation$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("W2"), confirmationClickArgTypes, "open another screen");
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * REPL initializer for OldObjectionsAdmissionForms (selector 24), same steps as
     * oldObjectionsBody.
     */
    static Object oldObjectionsReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symFontSize, buttonFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symHeight, oldObjectionsHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symText, "Old Objections Admission Forms", symTextType);
        return runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Non-REPL initializer for OldObjectionsAdmissionForms (selector 25).
     */
    static Object oldObjectionsBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symFontSize, buttonFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symHeight, oldObjectionsHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symText, "Old Objections Admission Forms", symTextType);
        return runtime.setAndCoerceProperty$Ex(symOldObjectionsAdmissionForms, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Opens screen W3, then closes this screen.
     */
    public Object OldObjectionsAdmissionForms$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("W3"), oldObjectionsClickArgTypes, "open another screen");
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * REPL initializer for CurrentObjectionsAdmissionForms (selector 27).
     */
    static Object currentObjectionsReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symFontSize, buttonFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symHeight, currentObjectionsHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symText, "Current Objections Admission Forms", symTextType);
        return runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Non-REPL initializer for CurrentObjectionsAdmissionForms (selector 28).
     */
    static Object currentObjectionsBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symFontSize, buttonFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symHeight, currentObjectionsHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symText, "Current Objections Admission Forms", symTextType);
        return runtime.setAndCoerceProperty$Ex(symCurrentObjectionsAdmissionForms, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Opens screen W4, then closes this screen.
     */
    public Object CurrentObjectionsAdmissionForms$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("W4"), currentObjectionsClickArgTypes, "open another screen");
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * REPL initializer for AdmissionAmendments (selector 30); unlike the first three buttons it
     * sets FontSize from the floating constant amendmentsFontSize.
     */
    static Object amendmentsReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symFontSize, amendmentsFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symHeight, amendmentsHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symText, "Admission Amendments", symTextType);
        return runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Non-REPL initializer for AdmissionAmendments (selector 31).
     */
    static Object amendmentsBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symFontSize, amendmentsFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symHeight, amendmentsHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symText, "Admission Amendments", symTextType);
        return runtime.setAndCoerceProperty$Ex(symAdmissionAmendments, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Opens screen W5, then closes this screen.
     */
    public Object AdmissionAmendments$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("W5"), amendmentsClickArgTypes, "open another screen");
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * REPL initializer for RefundofFee (selector 33), using the floating font size refundFontSize.
     */
    static Object refundReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symFontSize, refundFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symHeight, refundHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symText, "Refund of Fee", symTextType);
        return runtime.setAndCoerceProperty$Ex(symRefundofFee, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Non-REPL initializer for RefundofFee (selector 34).
     */
    static Object refundBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symFontSize, refundFontSize, symNumberType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symHeight, refundHeight, symNumberType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symShape, buttonShape, symNumberType);
        runtime.setAndCoerceProperty$Ex(symRefundofFee, symText, "Refund of Fee", symTextType);
        return runtime.setAndCoerceProperty$Ex(symRefundofFee, symWidth, buttonWidth, symNumberType);
    }

    /**
     * Opens screen W6, then closes this screen.
     */
    public Object RefundofFee$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("W6"), refundClickArgTypes, "open another screen");
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Classic mode is set before super.onCreate so it is already in effect while the base form
        // sets up.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Has an empty body, so every log message passed here is dropped, although callers still
     * format the message before the call.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Environment.put replaces any earlier binding, so binding a name twice keeps only the last
     * value; $define relies on this when it binds each created component under its name.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Returns the default when the environment is null or the name is unbound; for example,
        // looking up RefundofFee before $define creates it returns whatever default was passed,
        // Boolean.FALSE when called through the one-argument overload.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike lookupInFormEnvironment, this reads form-environment without a null check, so it
        // requires run(CallContext) to have created the environment.
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        // Same as addToFormEnvironment but writes to the separate global-variable environment.
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends the pair, so after a non-REPL run the list starts with (RefundofFee . Click)
        // and ends with (Admission . Initialize).
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object componentType, Object componentName, Object init$Mnthunk) {
        // The four-element layout is read positionally in $define with car, cadr, caddr and
        // cadddr, so the argument order here must stay in step with those reads.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, componentType, componentName, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object name, Object value$Mnthunk) {
        // Each entry is a two-element list read in $define with car for the name and cadr for the
        // thunk.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends; $define reverses the list so thunks are forced in the order they were added.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Converts the error to its string form, passing null through when the error is null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Fetches the getMessage member of the exception through Kawa's named-part lookup and
            // calls it with no arguments, giving the message shown in the alert.
            Object applyResult = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
            // The alert title is the error type for a YailRuntimeError and the fixed text Runtime
            // Error for anything else; the button text is End Application.
            RuntimeErrorAlert.alert(this, applyResult == null ? null : applyResult.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable throwable) {
            // A throwable raised while building or showing the alert is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Returns true only when the component name is bound to this very component and its
        // handler runs without throwing; every other path sets false.
        boolean result = true;
        SimpleSymbol componentNameSymbol = misc.string$To$Symbol(componentName);
        // A name not bound in form-environment has no handler here, so the component/event pair is
        // unregistered from delegation before returning false.
        if (this.isBoundInFormEnvironment(componentNameSymbol)) {
            // The bound object must be the identical component instance; a different object under
            // the same name gets no handler call and false is returned.
            if (lookupInFormEnvironment(componentNameSymbol) == component) {
                Object handler = this.lookupHandler(componentName, eventName);
                try {
                    // The Java argument array becomes a Scheme list and the handler is applied to
                    // it, so handler arity must match the event's argument count.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // With this form as the component and PermissionNeeded as the event, the
                    // exception goes to processException; any other component or event goes to
                    // PermissionDenied with the permission the exception names.
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    } else {
                        processException(e);
                    }
                    result = false;
                } catch (Throwable e) {
                    // Any other failure in the handler is logged, printed and shown through
                    // processException, and the event is reported as not handled.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            // Unregistering here means later events of this name and type are no longer delegated
            // to this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            result = false;
        }
        return result;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Both names are converted to strings (null stays null) and joined by EventDispatcher into
        // the full event name; the handlers bound in run use names of the form Component$Event,
        // such as AdmissionConfirmation$Click.
        String concatenatedName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
        // Uses the one-argument lookup, so a missing handler comes back as Boolean.FALSE rather
        // than null.
        return lookupInFormEnvironment(misc.string$To$Symbol(concatenatedName));
    }

    /**
     * Turns the lists recorded by run(CallContext) into a working screen, in a fixed order: run,
     * bind the form, register events, create globals, force after-creation thunks, create
     * components, apply their initializers, then call callInitialize on each.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run executes any Scheme-level code.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is logged and shown, and setup continues with whatever the
                // lists hold by then.
                this.run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form is bound under its own name before components are created, because each
            // component looks up its container, Admission, in form-environment.
            Admission = this;
            this.addToFormEnvironment(symAdmission, this);
            // Walks the events list head first, so events are registered in reverse order of
            // addition: RefundofFee Click first, Admission Initialize last.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; ) {
                Pair eventPair = (Pair) events;
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // The null-value global is prepended after any others, so after reversal it is
                // evaluated last; for this form it is the only global.
                this.addToGlobalVars(symTheNullValue, nullValueThunk);
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                for (Object rest = varValPairs; rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // Each value thunk is called with no arguments and its result stored under the
                    // variable name; for *the-null-value* the thunk returns null.
                    this.addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                    rest = pair.getCdr();
                }
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    // Forces each queued promise in addition order; in non-REPL mode this is where
                    // the makeform promise sets the form's five properties, before any button
                    // exists.
                    misc.force(pair.getCar());
                    rest = pair.getCdr();
                }
                // Reversing restores addition order, so buttons are created AdmissionConfirmation,
                // OldObjectionsAdmissionForms, CurrentObjectionsAdmissionForms,
                // AdmissionAmendments, RefundofFee, and each of the three passes below finishes
                // for all buttons before the next begins.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Create every component inside its container and bind it to its field
                for (Object rest = componentDescriptors; rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object componentInfo = pair.getCar();
                    // Positions in the descriptor: first container name, second type name, third
                    // component name, fourth init thunk.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Object componentContainer = this.lookupInFormEnvironment((Symbol) containerName);
                    // Invoke.make constructs an instance of the class named by componentType,
                    // passing the container object, here the form itself, to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the field whose name matches the component name,
                    // e.g. the RefundofFee field.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    this.addToFormEnvironment((Symbol) componentName, componentObject);
                    rest = pair.getCdr();
                }
                // Run the property initializers of the created components
                for (Object rest = componentDescriptors; rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object componentInfo = pair.getCar();
                    // The fourth element is the init thunk; Boolean.FALSE in that slot means there
                    // is none, and the check below skips it.
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    rest = pair.getCdr();
                }
                for (Object rest = componentDescriptors; rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Runs after every initializer has finished, reading each component back from
                    // its field.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
                // Returns directly after a successful setup so the catch below is reached only on
                // failure.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol, e.g. AdmissionConfirmation and $Click
     * give AdmissionConfirmation$Click.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        LList syms = LList.makeList(args, 0);
        LList strs = LList.Empty;
        Object rest = syms;
        while (rest != LList.Empty) {
            Pair symPair = (Pair) rest;
            rest = symPair.getCdr();
            // Each name is prepended, so strs is built in reverse; reverseInPlace below restores
            // the argument order before string-append.
            strs = Pair.make(misc.symbol$To$String((Symbol) symPair.getCar()), strs);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(strs));
        return misc.string$To$Symbol((CharSequence) appended);
    }

    /**
     * Body of nullValueThunk, selector 16.
     */
    static Object nullValueBody() {
        return null;
    }

    public Admission() {
        // Registers this instance with Kawa's module registry before the method wrappers are
        // built.
        ModuleInfo.register(this);
        // All wrappers share one frame whose form field points back to this instance, so every
        // selector resolves to methods of this object.
        AdmissionFrame $frame = new AdmissionFrame();
        $frame.form = this;
        // The last constructor argument packs the allowed argument counts as minimum plus maximum
        // times 4096: 4097 allows exactly one, 8194 exactly two, 16388 exactly four, 0 none, and
        // 8193 one or two, which is why selector 4 appears in both apply1 and apply2 of
        // AdmissionFrame.
        this.onCreate = new ModuleMethod($frame, 1, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod($frame, 2, symAndroidLogForm, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 3, symAddToFormEnvironment, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 4, symLookupInFormEnvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 6, symIsBoundInFormEnvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 7, symAddToGlobalVarEnvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($frame, 8, symAddToEvents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($frame, 9, symAddToComponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 10, symAddToGlobalVars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 11, symAddToFormDoAfterCreation, 4097);
        this.send$Mnerror = new ModuleMethod($frame, 12, symSendError, 4097);
        this.process$Mnexception = new ModuleMethod($frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 14, symDispatchEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod($frame, 15, symLookupHandler, 8194);
        // Nameless zero-argument wrapper; setting source-location gives it a place to report in
        // errors.
        ModuleMethod nullValueMethod = new ModuleMethod($frame, 16, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime1567394424436088344.scm:581");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod($frame, 17, "$define", 0);
        // The static wrappers are reassigned by every construction, so they always refer to the
        // frame of the most recently built Admission.
        makeform = new ModuleMethod($frame, 18, null, 0);
        this.Admission$Initialize = new ModuleMethod($frame, 19, symAdmissionInitialize, 0);
        this.Admission$BackPressed = new ModuleMethod($frame, 20, symAdmissionBackPressed, 0);
        admissionConfirmationReplInit = new ModuleMethod($frame, 21, null, 0);
        admissionConfirmationInit = new ModuleMethod($frame, 22, null, 0);
        this.AdmissionConfirmation$Click = new ModuleMethod($frame, 23, symAdmissionConfirmationClick, 0);
        oldObjectionsReplInit = new ModuleMethod($frame, 24, null, 0);
        oldObjectionsInit = new ModuleMethod($frame, 25, null, 0);
        this.OldObjectionsAdmissionForms$Click = new ModuleMethod($frame, 26, symOldObjectionsAdmissionFormsClick, 0);
        currentObjectionsReplInit = new ModuleMethod($frame, 27, null, 0);
        currentObjectionsInit = new ModuleMethod($frame, 28, null, 0);
        this.CurrentObjectionsAdmissionForms$Click = new ModuleMethod($frame, 29, symCurrentObjectionsAdmissionFormsClick, 0);
        amendmentsReplInit = new ModuleMethod($frame, 30, null, 0);
        amendmentsInit = new ModuleMethod($frame, 31, null, 0);
        this.AdmissionAmendments$Click = new ModuleMethod($frame, 32, symAdmissionAmendmentsClick, 0);
        refundReplInit = new ModuleMethod($frame, 33, null, 0);
        refundInit = new ModuleMethod($frame, 34, null, 0);
        this.RefundofFee$Click = new ModuleMethod($frame, 35, symRefundofFeeClick, 0);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // The default Boolean.FALSE makes an unbound name return FALSE, which is what
        // dispatchEvent compares against the component and what lookupHandler returns for a
        // missing handler.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Swaps the context's consumer for VoidConsumer, so values run(CallContext) writes with
        // Values.writeValues are discarded.
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable caught) {
            // The failure is kept rather than thrown here and passed to runCleanup together with
            // the saved consumer.
            error = caught;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked at runtime, so the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
