/*
 * Routes Kawa procedure calls on the Results screen's module methods to that screen, keyed by each
 * ModuleMethod's integer selector and split by argument count. For each count, a matchN method
 * checks the argument types first. On success it stores the arguments, the method and the count in
 * the CallContext and returns 0; otherwise it returns a negative rejection value. The matching
 * applyN then casts the arguments and calls the method on form, or a static method on Results. For
 * one argument count, the match and apply switches list the same selectors, and any other selector
 * falls through to ModuleBody.
 */
package com.lanbeno.AIOUFromAdmissionToResultInformation;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Dispatches calls to the screen's module methods by their selector.
 */

public class ResultsFrame extends ModuleBody
{
  /**
   * Assigned by the Results constructor before any method on this frame can be invoked. Every
   * instance call goes through it.
   */
  Results form;

  /**
   * Single-argument calls. A selector not listed here is passed to ModuleBody.
   */
  @Override
  public Object apply1 (ModuleMethod method, Object arg1) throws Throwable
  {
    // The casts below depend on match1 having checked the type; for example, selector 4 accepts
    // only a Symbol, so its cast holds for any call that match1 accepted.
    switch (method.selector)
      {
      case 1:
        // The Bundle may be null, because match1 lets null through for this selector; the screen
        // test calls it that way.
        this.form.onCreate((Bundle) arg1);
        return Values.empty;
      // Methods that give no result answer with Values.empty instead of null.
      case 2:  this.form.androidLogForm(arg1);  return Values.empty;
      case 4:
        return this.form.lookupInFormEnvironment((Symbol) arg1);
      case 6:
        // The Java boolean is boxed to the shared Boolean constants before it goes back to the
        // caller.
        return this.form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 11:  this.form.addToFormDoAfterCreation(arg1);  return Values.empty;
      case 12:  this.form.sendError(arg1);  return Values.empty;
      case 13:  this.form.processException(arg1);  return Values.empty;
      default:  return super.apply1 (method, arg1);
      }
  }

  /**
   * A return of 0 means the argument was accepted and stored in ctx for apply. Any other value
   * rejects the call.
   */
  @Override
  public int match1 (ModuleMethod method, Object arg1, CallContext ctx)
  {
    switch (method.selector)
      {
      case 1:
        // null is accepted as well as a Bundle, because an activity can be created with no saved
        // state to restore.
        if (arg1 == null || arg1 instanceof Bundle)
          {
            ctx.value1 = arg1;
            ctx.proc = method;
            // pc records how many arguments were stored, here 1, alongside the method in proc.
            ctx.pc = 1;
            return 0;
          }
        // Type checks that fail drop to the shared rejection value below.
        break;
      // Selectors 2, 11 and 12 take any object, null included, so they never reject.
      case 2:  ctx.value1 = arg1; ctx.proc = method; ctx.pc = 1; return 0;
      case 4:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1; ctx.proc = method; ctx.pc = 1; return 0;
          }
        break;
      case 6:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1; ctx.proc = method; ctx.pc = 1; return 0;
          }
        break;
      case 11:  ctx.value1 = arg1; ctx.proc = method; ctx.pc = 1; return 0;
      case 12:  ctx.value1 = arg1; ctx.proc = method; ctx.pc = 1; return 0;
      case 13:
        // Here only a Throwable passes; any other object, null included, gets the shared rejection
        // value, even though apply1 hands the argument on as a plain Object.
        if (arg1 instanceof Throwable)
          {
            ctx.value1 = arg1; ctx.proc = method; ctx.pc = 1; return 0;
          }
        break;
      default:  return super.match1 (method, arg1, ctx);
      }
    // There is only one argument, so every rejection here uses the same value that match4 gives
    // for a bad first argument.
    return -786431;
  }

  /**
   * Two-argument calls. Selector 4 is the lookup that takes an explicit default, while apply1
   * handles the one-argument form.
   */
  @Override
  public Object apply2 (ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    // Selectors 3, 4 and 7 cast the first argument to Symbol, relying on match2; 8, 10 and 15 pass
    // both arguments on unchecked.
    switch (method.selector)
      {
      case 3:
        this.form.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 4:
        return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 7:
        this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 8:  this.form.addToEvents(arg1, arg2);  return Values.empty;
      case 10:  this.form.addToGlobalVars(arg1, arg2);  return Values.empty;
      case 15:  return this.form.lookupHandler(arg1, arg2);
      default:  return super.apply2 (method, arg1, arg2);
      }
  }

  /**
   * Selectors 3, 4 and 7 need a Symbol as the first argument and accept anything as the second; 8,
   * 10 and 15 accept any pair; pc becomes 2.
   */
  @Override
  public int match2 (ModuleMethod method, Object arg1, Object arg2,
                     CallContext ctx)
  {
    switch (method.selector)
      {
      case 3:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1; ctx.value2 = arg2;
            ctx.proc = method; ctx.pc = 2; return 0;
          }
        break;
      case 4:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1; ctx.value2 = arg2;
            ctx.proc = method; ctx.pc = 2; return 0;
          }
        break;
      case 7:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1; ctx.value2 = arg2;
            ctx.proc = method; ctx.pc = 2; return 0;
          }
        break;
      case 8:
        ctx.value1 = arg1; ctx.value2 = arg2;
        ctx.proc = method; ctx.pc = 2; return 0;
      case 10:
        ctx.value1 = arg1; ctx.value2 = arg2;
        ctx.proc = method; ctx.pc = 2; return 0;
      case 15:
        ctx.value1 = arg1; ctx.value2 = arg2;
        ctx.proc = method; ctx.pc = 2; return 0;
      default:  return super.match2 (method, arg1, arg2, ctx);
      }
    // A non-Symbol first argument ends here; the screen test sees this as a WrongType whose
    // message names Argument #1 of add-to-form-environment.
    return -786431;
  }

  /**
   * Four-argument calls: queuing a component, and dispatching an event with its result boxed as a
   * Boolean.
   */
  @Override
  public Object apply4 (ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
      {
      case 9:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14:
        // The casts follow the order of the checks in match4: Component, String, String, Object[].
        return (this.form.dispatchEvent
          ((Component) arg1,
           (String) arg2,
           (String) arg3,
           (Object[]) arg4)) ? Boolean.TRUE : Boolean.FALSE;
      default:  return super.apply4 (method, arg1, arg2, arg3, arg4);
      }
  }

  @Override
  public int match4 (ModuleMethod method, Object arg1, Object arg2,
                     Object arg3, Object arg4, CallContext ctx)
  {
    switch (method.selector)
      {
      case 9:
        ctx.value1 = arg1; ctx.value2 = arg2;
        ctx.value3 = arg3; ctx.value4 = arg4;
        ctx.proc = method; ctx.pc = 4; return 0;
      case 14:
        // Each argument has its own rejection value, so the caller can tell which argument failed
        // the check.
        if (! (arg1 instanceof Component))
          return -786431;
        // Each argument is stored as soon as it passes, but proc and pc are set only after all
        // four pass. For example, a Component, a String and then an Integer give -786429 with only
        // value1 and value2 filled.
        ctx.value1 = arg1;
        if (! (arg2 instanceof String))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (! (arg4 instanceof Object[]))
          return -786428;
        ctx.value4 = arg4; ctx.proc = method; ctx.pc = 4; return 0;
      default:  return super.match4 (method, arg1, arg2, arg3, arg4, ctx);
      }
  }

  /**
   * Zero-argument calls: the static property thunks and the null-value thunk, plus the instance
   * handlers and $define, which go through form.
   */
  @Override
  public Object apply0 (ModuleMethod method) throws Throwable
  {
    // Selectors 16, 18, 21, 22, 24, 25, 27, 28, 30 and 31 call static methods on Results and never
    // touch form; the others need form to be set.
    switch (method.selector)
      {
      case 16:  return Results.nullValue();
      case 17:  this.form.$define();  return Values.empty;
      case 18:  return Results.setFormProperties();
      case 19:  return this.form.Results$Initialize();
      case 20:  return this.form.Results$BackPressed();
      // Each button takes three consecutive selectors, from 21 to 32: a property setter ending in
      // Repl, a plain property setter, then its Click handler.
      case 21:  return Results.setCurrentResultsPropertiesRepl();
      case 22:  return Results.setCurrentResultsProperties();
      case 23:  return this.form.CurrentResults$Click();
      case 24:  return Results.setSemesterwisePropertiesRepl();
      case 25:  return Results.setSemesterwiseProperties();
      case 26:  return this.form.SemesterwiseResult$Click();
      case 27:  return Results.setPreviousHistoryPropertiesRepl();
      case 28:  return Results.setPreviousHistoryProperties();
      case 29:  return this.form.PreviousResultHistory$Click();
      case 30:  return Results.setProvisionalPropertiesRepl();
      case 31:  return Results.setProvisionalProperties();
      case 32:  return this.form.ProvisionalCertificateWeb_Based$Click();
      default:  return super.apply0 (method);
      }
  }

  /**
   * Every zero-argument selector is accepted unconditionally, since there are no arguments to
   * check.
   */
  @Override
  public int match0 (ModuleMethod method, CallContext ctx)
  {
    switch (method.selector)
      {
      case 16:  ctx.proc = method; ctx.pc = 0; return 0;
      case 17:  ctx.proc = method; ctx.pc = 0; return 0;
      case 18:  ctx.proc = method; ctx.pc = 0; return 0;
      case 19:  ctx.proc = method; ctx.pc = 0; return 0;
      case 20:  ctx.proc = method; ctx.pc = 0; return 0;
      case 21:  ctx.proc = method; ctx.pc = 0; return 0;
      case 22:  ctx.proc = method; ctx.pc = 0; return 0;
      case 23:  ctx.proc = method; ctx.pc = 0; return 0;
      case 24:  ctx.proc = method; ctx.pc = 0; return 0;
      case 25:  ctx.proc = method; ctx.pc = 0; return 0;
      case 26:  ctx.proc = method; ctx.pc = 0; return 0;
      case 27:  ctx.proc = method; ctx.pc = 0; return 0;
      case 28:  ctx.proc = method; ctx.pc = 0; return 0;
      case 29:  ctx.proc = method; ctx.pc = 0; return 0;
      case 30:  ctx.proc = method; ctx.pc = 0; return 0;
      case 31:  ctx.proc = method; ctx.pc = 0; return 0;
      case 32:  ctx.proc = method; ctx.pc = 0; return 0;
      default:  return super.match0 (method, ctx);
      }
  }
}
