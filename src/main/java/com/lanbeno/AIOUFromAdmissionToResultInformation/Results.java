/*
 * Defines a screen with four buttons and a back-button handler. Each button opens a different
 * screen and then closes this one. The back-button handler closes this screen and opens another.
 * $define drives setup by calling run(). In the REPL, the body applies properties and registers
 * events at once; otherwise it queues events, components and property thunks in list fields on the
 * form. $define then drains those lists in a fixed order: event registration, global variables,
 * deferred form properties, component construction, component properties, and Initialize calls. At
 * runtime, dispatchEvent finds the bound component and its handler procedure in the form
 * environment and applies the handler, turning failures into an alert.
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

/**
 * Acts as a Kawa module body. run(CallContext) fills the instance fields below and $define
 * consumes them, so run must finish before $define reads the queued lists.
 */
public class Results extends Form implements Runnable {
  /**
   * Holds the live form once $define has run. run resets it to null and $define assigns it only
   * after the body has finished, so it is null while the body executes.
   */
  public static Results Results;
  /**
   * Zero-argument procedures created in the constructor. run hands the component ones to the
   * runtime or to addToComponents, and $define applies them. Because they are static, each new
   * instance replaces the previous set.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod provisionalThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod currentResultsReplThunk = null;
  static ModuleMethod currentResultsThunk = null;
  static ModuleMethod semesterwiseReplThunk = null;
  static ModuleMethod semesterwiseThunk = null;
  static ModuleMethod previousHistoryReplThunk = null;
  static ModuleMethod previousHistoryThunk = null;
  static ModuleMethod provisionalReplThunk = null;
  /**
   * Symbols shared by all instances. They name runtime procedures, properties, event names,
   * handler bindings and components, and are used as keys into the form environment.
   */
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvSym;
  static final SimpleSymbol isBoundInFormEnvSym;
  static final SimpleSymbol lookupInFormEnvSym;
  static final SimpleSymbol addToFormEnvSym;
  static final SimpleSymbol androidLogFormSym;
  static final SimpleSymbol provisionalClickSym;
  static final SimpleSymbol textSym;
  /**
   * Argument-type list passed with the screen name when this button's handler opens another
   * screen; it holds only the symbol text.
   */
  static final PairWithPosition provisionalClickArgTypes;
  /**
   * Component class name. The plain one goes to addToComponents and the Repl one to the runtime's
   * in-REPL component creation; $define instantiates the class named here.
   */
  static final FString provisionalType;
  /**
   * Property values applied to the ProvisionalCertificateWeb_Based button by its property setters;
   * the other three buttons use equal height and font size values from their own constants.
   */
  static final IntNum provisionalHeight;
  static final DFloNum provisionalFontSize;
  static final SimpleSymbol provisionalSym;
  static final FString provisionalReplType;
  static final SimpleSymbol previousHistoryClickSym;
  static final PairWithPosition previousHistoryClickArgTypes;
  static final FString previousHistoryType;
  static final IntNum previousHistoryHeight;
  static final DFloNum previousHistoryFontSize;
  static final SimpleSymbol previousHistorySym;
  static final FString previousHistoryReplType;
  static final SimpleSymbol semesterwiseClickSym;
  static final PairWithPosition semesterwiseClickArgTypes;
  static final FString semesterwiseType;
  static final IntNum semesterwiseHeight;
  static final DFloNum semesterwiseFontSize;
  static final SimpleSymbol semesterwiseResultSym;
  static final FString semesterwiseReplType;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol currentResultsClickSym;
  static final PairWithPosition currentResultsClickArgTypes;
  static final FString currentResultsType;
  /**
   * Width and Shape values shared by the property setters of all four buttons.
   */
  static final IntNum widthValue;
  static final SimpleSymbol widthSym;
  static final SimpleSymbol textPropSym;
  static final IntNum shapeValue;
  static final SimpleSymbol shapeSym;
  static final IntNum currentResultsHeight;
  static final SimpleSymbol heightSym;
  static final DFloNum currentResultsFontSize;
  static final SimpleSymbol fontSizeSym;
  static final SimpleSymbol fontBoldSym;
  static final SimpleSymbol currentResultsSym;
  static final FString currentResultsReplType;
  static final SimpleSymbol backPressedSym;
  static final SimpleSymbol backPressedHandlerSym;
  static final PairWithPosition backPressedArgTypes;
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol initializeHandlerSym;
  static final SimpleSymbol titleVisibleSym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol numberSym;
  static final IntNum backgroundColorValue;
  static final SimpleSymbol backgroundColorSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol actionBarSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol formNameSym;
  /**
   * Debug flag, set to FALSE at the start of the form body.
   */
  public Boolean $Stdebug$Mnform$St;
  public Button CurrentResults;
  public Button PreviousResultHistory;
  public Button ProvisionalCertificateWeb_Based;
  public Button SemesterwiseResult;
  /**
   * Work queues that run builds and $define drains. Each add method conses onto the front, so
   * entries sit newest first; $define reverses every list except the event list before walking it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * The form environment maps component names, handler names and the form name to objects. The
   * global-variable environment holds the values computed from the global-variable thunks.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects built in the constructor, each tied to a selector in the frame. The handler
   * ones are what run binds in the form environment under the handler symbols.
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
  public final ModuleMethod Results$Initialize;
  public final ModuleMethod Results$BackPressed;
  public final ModuleMethod CurrentResults$Click;
  public final ModuleMethod SemesterwiseResult$Click;
  public final ModuleMethod PreviousResultHistory$Click;
  public final ModuleMethod ProvisionalCertificateWeb_Based$Click;

  static {
    // Builds every symbol and constant once, when the class loads; any failure is rethrown
    // unchecked from the static initializer.
    try {
      // readResolve returns the shared SimpleSymbol for the name, so each field holds the same
      // object as any other symbol of that name.
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      provisionalClickSym = (SimpleSymbol) new SimpleSymbol("ProvisionalCertificateWeb_Based$Click").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Argument types ("text") of the "open another screen" calls. The file and number only
      // record a source position.
      provisionalClickArgTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/demostudio/AIOUFromAdmissionToResultInformation/Results.yail",
          393306);
      provisionalType = new FString("com.google.appinventor.components.runtime.Button");
      provisionalHeight = IntNum.make(-1022);
      provisionalFontSize = DFloNum.make(18);
      provisionalSym = (SimpleSymbol) new SimpleSymbol("ProvisionalCertificateWeb_Based").readResolve();
      provisionalReplType = new FString("com.google.appinventor.components.runtime.Button");
      previousHistoryClickSym = (SimpleSymbol) new SimpleSymbol("PreviousResultHistory$Click").readResolve();
      previousHistoryClickArgTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/demostudio/AIOUFromAdmissionToResultInformation/Results.yail",
          315482);
      previousHistoryType = new FString("com.google.appinventor.components.runtime.Button");
      previousHistoryHeight = IntNum.make(-1022);
      previousHistoryFontSize = DFloNum.make(18);
      previousHistorySym = (SimpleSymbol) new SimpleSymbol("PreviousResultHistory").readResolve();
      previousHistoryReplType = new FString("com.google.appinventor.components.runtime.Button");
      semesterwiseClickSym = (SimpleSymbol) new SimpleSymbol("SemesterwiseResult$Click").readResolve();
      semesterwiseClickArgTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/demostudio/AIOUFromAdmissionToResultInformation/Results.yail",
          237658);
      semesterwiseType = new FString("com.google.appinventor.components.runtime.Button");
      semesterwiseHeight = IntNum.make(-1022);
      semesterwiseFontSize = DFloNum.make(18);
      semesterwiseResultSym = (SimpleSymbol) new SimpleSymbol("SemesterwiseResult").readResolve();
      semesterwiseReplType = new FString("com.google.appinventor.components.runtime.Button");
      // Event name shared by the Click registrations of all four buttons.
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      currentResultsClickSym = (SimpleSymbol) new SimpleSymbol("CurrentResults$Click").readResolve();
      currentResultsClickArgTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/demostudio/AIOUFromAdmissionToResultInformation/Results.yail",
          159834);
      currentResultsType = new FString("com.google.appinventor.components.runtime.Button");
      widthValue = IntNum.make(-2);
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeValue = IntNum.make(1);
      shapeSym = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      currentResultsHeight = IntNum.make(-1022);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      currentResultsFontSize = DFloNum.make(18);
      fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      currentResultsSym = (SimpleSymbol) new SimpleSymbol("CurrentResults").readResolve();
      currentResultsReplType = new FString("com.google.appinventor.components.runtime.Button");
      backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedHandlerSym = (SimpleSymbol) new SimpleSymbol("Results$BackPressed").readResolve();
      backPressedArgTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1552547328730_0.48430155465918445-0/youngandroidproject/../src/com/demostudio/AIOUFromAdmissionToResultInformation/Results.yail",
          82099);
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSym = (SimpleSymbol) new SimpleSymbol("Results$Initialize").readResolve();
      titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Background color as a two-word IntNum so the ARGB value stays non-negative
      backgroundColorValue = IntNum.make(new int[] {-8205116, 0});
      backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      actionBarSym = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      // Name of the global variable that $define creates from nullValueThunk.
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Member looked up on an exception in processException to read its message.
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Name of this form. It is the container of every button, the base name of both
      // environments, and the component name for the Initialize and BackPressed events.
      formNameSym = (SimpleSymbol) new SimpleSymbol("Results").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Form body: sets up the environments and registers the form properties,
   * event handlers and components, either directly in the REPL or for later
   * creation in $define.
   */
  public final void run(CallContext ctx) throws Throwable {
    // Receives the values written by the REPL branches; when called through run() it is a consumer
    // that discards them.
    Consumer result = ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form: the form environment is named Results and the
    // global one Results-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here; $define sets it to this form once the body has finished.
    Results = null;
    form$Mnname$Mnsymbol = formNameSym;
    // Starts each queue empty, so running the body again does not keep earlier registrations.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the form already exists, so properties are set immediately and the last result
    // is written to the consumer. Otherwise they are wrapped in a promise, which $define forces
    // after the global variables are created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSym, actionBarSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "AIOUFromAdmissionToResultInformation", textSym);
      runtime.setAndCoerceProperty$Ex(formNameSym, backgroundColorSym, backgroundColorValue, numberSym);
      runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "Results", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym), result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Handler procedures are bound under their full handler names; lookupHandler finds them by
    // those names later.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeHandlerSym, Results$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerSym, Results$Initialize);
    }
    // In the REPL the event is registered with the current form right away; otherwise the (form .
    // event) pair is queued for $define to register.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Results",
          "Initialize");
    } else {
      addToEvents(formNameSym, initializeSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSym, Results$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerSym, Results$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Results",
          "BackPressed");
    } else {
      addToEvents(formNameSym, backPressedSym);
    }
    // Each button goes through the same four steps: clear its field, register the component with
    // its property thunk, bind its Click handler, and register its Click event.
    CurrentResults = null;
    // In the REPL the runtime creates the component now, using the Repl thunk. Otherwise a
    // descriptor of container, type, name and thunk is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, currentResultsReplType, currentResultsSym,
          currentResultsReplThunk), result);
    } else {
      addToComponents(formNameSym, currentResultsType, currentResultsSym, currentResultsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(currentResultsClickSym, CurrentResults$Click);
    } else {
      addToFormEnvironment(currentResultsClickSym, CurrentResults$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "CurrentResults", "Click");
    } else {
      addToEvents(currentResultsSym, clickSym);
    }
    SemesterwiseResult = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, semesterwiseReplType, semesterwiseResultSym,
          semesterwiseReplThunk), result);
    } else {
      addToComponents(formNameSym, semesterwiseType, semesterwiseResultSym, semesterwiseThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(semesterwiseClickSym, SemesterwiseResult$Click);
    } else {
      addToFormEnvironment(semesterwiseClickSym, SemesterwiseResult$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "SemesterwiseResult", "Click");
    } else {
      addToEvents(semesterwiseResultSym, clickSym);
    }
    PreviousResultHistory = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, previousHistoryReplType, previousHistorySym,
          previousHistoryReplThunk), result);
    } else {
      addToComponents(formNameSym, previousHistoryType, previousHistorySym, previousHistoryThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(previousHistoryClickSym, PreviousResultHistory$Click);
    } else {
      addToFormEnvironment(previousHistoryClickSym, PreviousResultHistory$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "PreviousResultHistory", "Click");
    } else {
      addToEvents(previousHistorySym, clickSym);
    }
    ProvisionalCertificateWeb_Based = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, provisionalReplType, provisionalSym,
          provisionalReplThunk), result);
    } else {
      addToComponents(formNameSym, provisionalType, provisionalSym, provisionalThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(provisionalClickSym, ProvisionalCertificateWeb_Based$Click);
    } else {
      addToFormEnvironment(provisionalClickSym, ProvisionalCertificateWeb_Based$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ProvisionalCertificateWeb_Based", "Click");
    } else {
      addToEvents(provisionalSym, clickSym);
    }
    // Called last, after every component and event has been registered or queued.
    runtime.initRuntime();
  }

  /**
   * Applies the same five form properties as the REPL branch of run, in the same order: action bar
   * on, app name, background color, title, and title hidden. It returns the result of the last
   * set.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formNameSym, actionBarSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "AIOUFromAdmissionToResultInformation", textSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, backgroundColorSym, backgroundColorValue, numberSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "Results", textSym);
    return runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Screen Initialize handler; it only makes this the current form.
   */
  public Boolean Results$Initialize() {
    runtime.setThisForm();
    return Boolean.FALSE;
  }

  /**
   * Back button handler: it closes this screen first and then asks to open AllWebLinksPage. The
   * button handlers below do the reverse, opening first and closing afterward.
   */
  public Object Results$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(
      runtime.close$Mnscreen,
      LList.Empty,
      LList.Empty,
      "close screen");
    return runtime.callYailPrimitive(
      runtime.open$Mnanother$Mnscreen,
      LList.list1("AllWebLinksPage"),
      backPressedArgTypes,
      "open another screen");
  }

  /**
   * Sets the Current Results button's bold, font size, height, shape, text and width in that
   * order, and returns the result of the last set. The REPL and non-REPL versions set identical
   * values.
   */
  static Object setCurrentResultsPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(currentResultsSym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, fontSizeSym, currentResultsFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, heightSym, currentResultsHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, textPropSym, "Current Results", textSym);
    return runtime.setAndCoerceProperty$Ex(currentResultsSym, widthSym, widthValue, numberSym);
  }

  /**
   * Non-REPL counterpart of the setter above, with the same six properties and values.
   */
  static Object setCurrentResultsProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(currentResultsSym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, fontSizeSym, currentResultsFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, heightSym, currentResultsHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(currentResultsSym, textPropSym, "Current Results", textSym);
    return runtime.setAndCoerceProperty$Ex(currentResultsSym, widthSym, widthValue, numberSym);
  }

  /**
   * Opens the screen W12 and then closes this one. The value of the close call goes back to
   * dispatchEvent, which does not use it.
   */
  public Object CurrentResults$Click() throws Throwable {
    runtime.setThisForm();
    // The argument types coerce the screen name to text.
    runtime.callYailPrimitive(
      runtime.open$Mnanother$Mnscreen,
      LList.list1("W12"),
      currentResultsClickArgTypes,
      "open another screen");
    return runtime.callYailPrimitive(
      runtime.close$Mnscreen,
      LList.Empty,
      LList.Empty,
      "close screen");
  }

  /**
   * Sets the Semester Wise Result button's bold, font size, height, shape, text and width in that
   * order, and returns the result of the last set.
   */
  static Object setSemesterwisePropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, fontSizeSym, semesterwiseFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, heightSym, semesterwiseHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, textPropSym, "Semester Wise Result", textSym);
    return runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, widthSym, widthValue, numberSym);
  }

  /**
   * Non-REPL counterpart of the setter above, with identical values.
   */
  static Object setSemesterwiseProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, fontSizeSym, semesterwiseFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, heightSym, semesterwiseHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, textPropSym, "Semester Wise Result", textSym);
    return runtime.setAndCoerceProperty$Ex(semesterwiseResultSym, widthSym, widthValue, numberSym);
  }

  /**
   * Opens the screen W13, then closes this one.
   */
  public Object SemesterwiseResult$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(
      runtime.open$Mnanother$Mnscreen,
      LList.list1("W13"),
      semesterwiseClickArgTypes,
      "open another screen");
    return runtime.callYailPrimitive(
      runtime.close$Mnscreen,
      LList.Empty,
      LList.Empty,
      "close screen");
  }

  /**
   * Sets the Previous Result History button's bold, font size, height, shape, text and width in
   * that order, and returns the result of the last set.
   */
  static Object setPreviousHistoryPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(previousHistorySym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, fontSizeSym, previousHistoryFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, heightSym, previousHistoryHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, textPropSym, "Previous Result History", textSym);
    return runtime.setAndCoerceProperty$Ex(previousHistorySym, widthSym, widthValue, numberSym);
  }

  /**
   * Non-REPL counterpart of the setter above, with identical values.
   */
  static Object setPreviousHistoryProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(previousHistorySym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, fontSizeSym, previousHistoryFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, heightSym, previousHistoryHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(previousHistorySym, textPropSym, "Previous Result History", textSym);
    return runtime.setAndCoerceProperty$Ex(previousHistorySym, widthSym, widthValue, numberSym);
  }

  /**
   * Opens the screen W14, then closes this one.
   */
  public Object PreviousResultHistory$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(
      runtime.open$Mnanother$Mnscreen,
      LList.list1("W14"),
      previousHistoryClickArgTypes,
      "open another screen");
    return runtime.callYailPrimitive(
      runtime.close$Mnscreen,
      LList.Empty,
      LList.Empty,
      "close screen");
  }

  /**
   * Sets the provisional certificate button's bold, font size, height, shape, text and width in
   * that order, and returns the result of the last set.
   */
  static Object setProvisionalPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(provisionalSym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, fontSizeSym, provisionalFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, heightSym, provisionalHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, textPropSym, "Provisional Certificate (Web Based)", textSym);
    return runtime.setAndCoerceProperty$Ex(provisionalSym, widthSym, widthValue, numberSym);
  }

  /**
   * Non-REPL counterpart of the setter above, with identical values.
   */
  static Object setProvisionalProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(provisionalSym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, fontSizeSym, provisionalFontSize, numberSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, heightSym, provisionalHeight, numberSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, shapeSym, shapeValue, numberSym);
    runtime.setAndCoerceProperty$Ex(provisionalSym, textPropSym, "Provisional Certificate (Web Based)", textSym);
    return runtime.setAndCoerceProperty$Ex(provisionalSym, widthSym, widthValue, numberSym);
  }

  /**
   * Opens the screen W15, then closes this one.
   */
  public Object ProvisionalCertificateWeb_Based$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(
      runtime.open$Mnanother$Mnscreen,
      LList.list1("W15"),
      provisionalClickArgTypes,
      "open another screen");
    return runtime.callYailPrimitive(
      runtime.close$Mnscreen,
      LList.Empty,
      LList.Empty,
      "close screen");
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Set before super.onCreate, so the mode is already in place when the superclass's creation
    // logic runs.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binding a name that is already bound replaces its value, so a later registration under the
   * same symbol wins.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(
      0,
      "Adding ~A to env ~A with value ~A",
      name,
      form$Mnenvironment,
      object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment has not been created yet or the name is unbound. For
   * example, looking up a name that was never registered gives defaultValue, not null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a missing environment, so it relies on
   * run having created one.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Works like addToFormEnvironment but on the global-variable environment; $define calls it with
   * each variable's computed value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(
      0,
      "Adding ~A to env ~A with value ~A",
      name,
      global$Mnvar$Mnenvironment,
      object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues a (component . event) pair at the front. $define walks this list without reversing it,
   * so events are registered newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor of container, type, name and property thunk. $define reads
   * these with car, cadr, caddr and cadddr, so the order here must match there.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        components$Mnto$Mncreate);
  }

  /**
   * Queues a (variable thunk) pair. $define reverses the list, so variables are created in the
   * order they were added; nullValueSym, added by $define itself, comes after anything run queued.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a promise. $define reverses the list and forces each promise, so they run in the order
   * they were queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime-error alert built from the exception's message. The title is the
   * YailRuntimeError's error type, or Runtime Error for any other throwable, and the alert offers
   * an End Application button.
   */
  public void processException(Object ex) {
    try {
      // getNamedPart gets the exception's getMessage member, and applyToArgs calls it with no
      // arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(
        this,
        message == null ? null : message.toString(),
        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
        "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when three things hold: the component is bound under its name, the bound
   * object is the one being dispatched, and its handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    boolean handled = true;
    // Components are bound under symbols, so the name string is turned into a symbol before the
    // lookup.
    SimpleSymbol componentNameSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentNameSymbol)) {
      // Identity check: if a different object is bound under the same name, the event is reported
      // as not handled and its registration is kept.
      if (lookupInFormEnvironment(componentNameSymbol) == componentObject) {
        // The handler is bound under the full event name built from the component and event names,
        // like the binding made with currentResultsClickSym.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler is the procedure object itself; apply it to the event arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException e) {
          e.printStackTrace();
          if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
          } else {
            processException(e);
          }
          handled = false;
        } catch (Throwable t) {
          androidLogForm(t.getMessage());
          t.printStackTrace();
          processException(t);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // The component is not known to this form, so stop routing its events here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Resolves to the form-environment binding for the full event name, or to FALSE when nothing is
   * bound there; null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
      componentName == null ? null : componentName.toString(),
      eventName == null ? null : eventName.toString())));
  }

  /**
   * Runs the form body, then registers events, creates global variables and
   * components, applies their properties and initializes them.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An error in the body is shown as an alert but does not stop setup; $define carries on
        // with whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form must be bound under its own name before components are created, because each
      // component looks up its container, the form, by that name.
      Results = this;
      addToFormEnvironment(formNameSym, this);
      LList eventsList = events$Mnto$Mnregister;
      Pair eventPair;
      // Registers each queued (component . event) pair with the dispatcher, so those events are
      // delivered to dispatchEvent.
      for (Object rest = eventsList; rest != LList.Empty; rest = eventPair.getCdr()) {
        eventPair = (Pair) rest;
        Object componentEvent = eventPair.getCar();
        Object componentName = lists.car.apply1(componentEvent);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(componentEvent);
        EventDispatcher.registerEventForDelegation(this, componentNameString,
            eventName == null ? null : eventName.toString());
      }
      try {
        // Queued here, after the body, so the null-value variable is created after any variables
        // that run queued.
        addToGlobalVars(nullValueSym, nullValueThunk);
        LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair globalVarPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = globalVarPair.getCdr()) {
          globalVarPair = (Pair) rest;
          Object varAndThunk = globalVarPair.getCar();
          Object var = lists.car.apply1(varAndThunk);
          Object valThunk = lists.cadr.apply1(varAndThunk);
          // Each thunk is called now, and its value is stored under the variable's symbol.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair afterCreationPair;
        // Forces the deferred form-property promises in queued order, before any component exists.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
            rest = afterCreationPair.getCdr()) {
          afterCreationPair = (Pair) rest;
          misc.force(afterCreationPair.getCar());
        }
        // Reversing restores registration order. With the buttons queued as CurrentResults,
        // SemesterwiseResult, PreviousResultHistory and ProvisionalCertificateWeb_Based, the
        // reversed list starts with CurrentResults. The same list is walked three times below.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        // Create each component inside its container and bind it to its field
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          createPair = (Pair) rest;
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          // Invoke.make builds the class named by the type string, passing the container as the
          // constructor argument. The new object is stored in the field of the same name and bound
          // in the form environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Apply the designer properties of each component
        Pair initPair;
        // Properties are applied only after every component exists. A FALSE thunk means that
        // component has no properties to set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          initPair = (Pair) rest;
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Last, each component is read back from its field and initialized, in the same order.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          initializePair = (Pair) rest;
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, the symbols Current and
   * Results give the symbol CurrentResults. An element that is not a Symbol causes a
   * ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    // Collect the symbol names, then append them into one string
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      // Prepending reverses the order, and reverseInPlace undoes that before the strings are
      // appended.
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Always returns null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Builds every procedure object that this form binds or queues. The frame is given this instance
   * as its form before any method is created.
   */
  public Results() {
    // Each ModuleMethod below carries a selector, and ResultsFrame switches on it. A selector
    // changed here must be changed in both the apply and match methods there.
    ModuleInfo.register(this);
    ResultsFrame frame = new ResultsFrame();
    frame.form = this;
    // The named methods are bound or looked up by name. Those built with a null name are thunks
    // passed around only by reference.
    onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvSym, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvSym, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvSym, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvSym, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterSym, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, sendErrorSym, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 15, lookupHandlerSym, 8194);
    ModuleMethod method = new ModuleMethod(frame, 16, null, 0);
    method.setProperty("source-location", "/tmp/runtime1567394424436088344.scm:581");
    // Assigned through a local so that the source-location property is set before the thunk is
    // published.
    nullValueThunk = method;
    $define = new ModuleMethod(frame, 17, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    Results$Initialize = new ModuleMethod(frame, 19, initializeHandlerSym, 0);
    Results$BackPressed = new ModuleMethod(frame, 20, backPressedHandlerSym, 0);
    currentResultsReplThunk = new ModuleMethod(frame, 21, null, 0);
    currentResultsThunk = new ModuleMethod(frame, 22, null, 0);
    CurrentResults$Click = new ModuleMethod(frame, 23, currentResultsClickSym, 0);
    semesterwiseReplThunk = new ModuleMethod(frame, 24, null, 0);
    semesterwiseThunk = new ModuleMethod(frame, 25, null, 0);
    SemesterwiseResult$Click = new ModuleMethod(frame, 26, semesterwiseClickSym, 0);
    previousHistoryReplThunk = new ModuleMethod(frame, 27, null, 0);
    previousHistoryThunk = new ModuleMethod(frame, 28, null, 0);
    PreviousResultHistory$Click = new ModuleMethod(frame, 29, previousHistoryClickSym, 0);
    provisionalReplThunk = new ModuleMethod(frame, 30, null, 0);
    provisionalThunk = new ModuleMethod(frame, 31, null, 0);
    ProvisionalCertificateWeb_Based$Click = new ModuleMethod(frame, 32, provisionalClickSym, 0);
  }

  /**
   * One-argument form used by dispatchEvent and $define; an unbound name yields FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs the form body with its output discarded, then restores the consumer.
   */
  @Override
  public void run() {
    // Temporarily routes output to VoidConsumer, so values the body writes are discarded.
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    // runCleanup restores the saved consumer and handles any error the body raised.
    ModuleBody.runCleanup(context, error, savedConsumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable leave methods that do not declare it. Callers
    // write throw rethrow(...), so the compiler treats that branch as ending.
    throw (T) thrown;
  }
}
