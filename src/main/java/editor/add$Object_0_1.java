/*
 * Adds an object term to a target term by trying a fixed sequence of alternatives and returning
 * the first one that succeeds. A ModelDatabase term whose third subterm is None goes straight to
 * update$Object_1_1. A ModelDatabase term whose third subterm is anything else first runs
 * execute$Update_0_1 with a list built from the object's constructor and first argument, then
 * calls update$Object_1_1 on the unchanged database. A list gets the object prepended. Otherwise
 * on$Bundle_1_1 is tried with the object's constructor, and as a last resort $Model_1_0 rewrites
 * the term and this strategy is applied again to that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

/**
 * Holds no per-call state beyond the static singleton, so callers share instance rather than
 * constructing new objects.
 */
public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();

  /**
   * Returns the rewritten term, or null when every alternative fails. The frame pushed on entry is
   * popped exactly once on each exit, by popOnSuccess or popOnFailure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm obj)
  { 
    ITermFactory termFactory = context.getFactory();
    // The object is wrapped once so that the lifted bodies built below see the same reference
    // through their u_687 field.
    TermReference objectRef = new TermReference(obj);

    context.push("addObject_0_1");
    // Kept so that each failed alternative can restore the input before the next one runs, since
    // failing update and execute calls overwrite term with null.
    IStrategoTerm original = term;
    // This is null for lists and other non-application terms, so every ModelDatabase alternative
    // is skipped for them and control reaches the list case.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // A break out of this block, or reaching its end after a successful recursive call, returns
    // the current term as the result.
    found1:
    { 
      if(cons == editor_2._consModelDatabase_3)
      { 
        // Subterm 2 is the third child of the three-child ModelDatabase term, and this alternative
        // applies only when that child is None.
        IStrategoTerm model = term.getSubterm(2);
        if(model.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)model).getConstructor()) 
        { 
          // _Fail is passed as the strategy argument, so update$Object_1_1 receives a strategy
          // that always fails along with the object.
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
            break found1;
        }
        // The input is restored after a failed update so that the next alternative sees the
        // original term.
        term = original;
      }
      // This alternative applies when the third subterm is anything other than None, which is the
      // complement of the previous alternative.
      if(cons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objCons = null;
        IStrategoTerm updateTarget = null;
        IStrategoTerm executeTarget = null;
        IStrategoTerm executeOn = null;

        model = term.getSubterm(2);
        // Both references hold the database itself, not its third subterm: execute$Update_0_1 runs
        // on it, and update$Object_1_1 later starts again from it.
        updateTarget = term;
        executeTarget = term;
        term = model;
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        { 
          term = saved;
          // If there is no object, this alternative fails.
          if(objectRef.value != null)
          { 
            term = objectRef.value;
            // SSL_get_constructor gives the object's constructor name, and SSL_get_arguments gives
            // its argument list.
            IStrategoTerm consTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            objCons = consTerm;
            IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            // The three list checks accept exactly two arguments: a non-empty list, a non-empty
            // rest, then an empty tail. For obj = C(a, b), firstArg is a and b is never read,
            // while objects with one or three arguments fail here.
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
              firstArg = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              { 
                IStrategoTerm restTail = ((IStrategoList)rest).tail();
                if(restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restTail).isEmpty())
                { 
                  executeOn = executeTarget;
                  // Builds the list [const25, firstArg, const24, objCons | constCons8]; for C(a,
                  // b) this gives [const25, a, const24, "C" | constCons8].
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(firstArg, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objCons, (IStrategoList)editor_2.constCons8))));
                  // Only success matters here: the term returned by execute$Update_0_1 is
                  // discarded, and update$Object_1_1 runs on the database term as it was before.
                  term = execute$Update_0_1.instance.invoke(context, executeOn, term);
                  if(term != null)
                  { 
                    term = updateTarget;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                      break found1;
                  }
                }
              }
            }
          }
        }
        // Any failure in the nested checks lands here and restores the input.
        term = original;
      }
      // The None and non-None alternatives are tried again in the same order, and each one runs
      // only when everything before it has failed.
      if(cons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = term.getSubterm(2);
        if(model.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)model).getConstructor()) 
        { 
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
            break found1;
        }
        term = original;
      }
      // Same construction as the earlier non-None alternative, reached only after all preceding
      // alternatives have failed.
      if(cons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objCons = null;
        IStrategoTerm updateTarget = null;
        IStrategoTerm executeTarget = null;
        IStrategoTerm executeOn = null;

        model = term.getSubterm(2);
        updateTarget = term;
        executeTarget = term;
        term = model;
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        { 
          term = saved;
          if(objectRef.value != null)
          { 
            term = objectRef.value;
            IStrategoTerm consTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            objCons = consTerm;
            IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
              firstArg = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              { 
                IStrategoTerm restTail = ((IStrategoList)rest).tail();
                if(restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restTail).isEmpty())
                { 
                  executeOn = executeTarget;
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(firstArg, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objCons, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, executeOn, term);
                  if(term != null)
                  { 
                    term = updateTarget;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                      break found1;
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = term.getSubterm(2);
        if(model.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)model).getConstructor()) 
        { 
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
            break found1;
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objCons = null;
        IStrategoTerm updateTarget = null;
        IStrategoTerm executeTarget = null;
        IStrategoTerm executeOn = null;

        model = term.getSubterm(2);
        updateTarget = term;
        executeTarget = term;
        term = model;
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        { 
          term = saved;
          if(objectRef.value != null)
          { 
            term = objectRef.value;
            IStrategoTerm consTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            objCons = consTerm;
            IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
              firstArg = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              { 
                IStrategoTerm restTail = ((IStrategoList)rest).tail();
                if(restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restTail).isEmpty())
                { 
                  executeOn = executeTarget;
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(firstArg, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objCons, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, executeOn, term);
                  if(term != null)
                  { 
                    term = updateTarget;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                      break found1;
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = term.getSubterm(2);
        if(model.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)model).getConstructor()) 
        { 
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
            break found1;
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objCons = null;
        IStrategoTerm updateTarget = null;
        IStrategoTerm executeTarget = null;
        IStrategoTerm executeOn = null;

        model = term.getSubterm(2);
        updateTarget = term;
        executeTarget = term;
        term = model;
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        { 
          term = saved;
          if(objectRef.value != null)
          { 
            term = objectRef.value;
            IStrategoTerm consTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            objCons = consTerm;
            IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
              firstArg = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              { 
                IStrategoTerm restTail = ((IStrategoList)rest).tail();
                if(restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restTail).isEmpty())
                { 
                  executeOn = executeTarget;
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(firstArg, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objCons, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, executeOn, term);
                  if(term != null)
                  { 
                    term = updateTarget;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                      break found1;
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      // Prepend the object when the current term is a list
      IStrategoTerm beforeList = term;
      IStrategoTerm listTerm = null;
      IStrategoTerm listSaved = null;
      listTerm = term;
      listSaved = term;
      // is_list_0_0 yields null for non-lists; on success term is reset to the saved input,
      // because the prepend works on listTerm.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      { 
        term = listSaved;
        if(objectRef.value != null)
        { 
          // checkListTail gives the input as an IStrategoList, or null, and the object becomes the
          // new head, so [x, y] becomes [obj, x, y].
          IStrategoList tail = Term.checkListTail(listTerm);
          if(tail != null)
          { 
            term = termFactory.makeListCons(objectRef.value, tail);
            break found1;
          }
        }
      }
      // The term was not a list or there is no object, so the input is restored for the remaining
      // alternatives.
      term = beforeList;
      IStrategoTerm beforeSecond = term;
      // Recomputed from the restored input, it equals cons, so the two alternatives below repeat
      // the ModelDatabase cases above.
      IStrategoConstructor secondCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(secondCons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = term.getSubterm(2);
        if(model.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)model).getConstructor()) 
        { 
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
            break found1;
        }
        term = beforeSecond;
      }
      if(secondCons == editor_2._consModelDatabase_3)
      { 
        IStrategoTerm model = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objCons = null;
        IStrategoTerm updateTarget = null;
        IStrategoTerm executeTarget = null;
        IStrategoTerm executeOn = null;

        model = term.getSubterm(2);
        updateTarget = term;
        executeTarget = term;
        term = model;
        IStrategoTerm saved = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        { 
          term = saved;
          if(objectRef.value != null)
          { 
            term = objectRef.value;
            IStrategoTerm consTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            objCons = consTerm;
            IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
              firstArg = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              { 
                IStrategoTerm restTail = ((IStrategoList)rest).tail();
                if(restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restTail).isEmpty())
                { 
                  executeOn = executeTarget;
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(firstArg, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objCons, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, executeOn, term);
                  if(term != null)
                  { 
                    term = updateTarget;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                      break found1;
                  }
                }
              }
            }
          }
        }
        term = beforeSecond;
      }
      IStrategoTerm beforeBundle = term;
      IStrategoTerm objConstructor = null;
      IStrategoTerm bundleTarget = null;
      bundleTarget = term;
      if(objectRef.value != null)
      { 
        // get_constructor_0_0 is applied to the object rather than to term, and term is then
        // restored to the input before on$Bundle_1_1 runs.
        term = get_constructor_0_0.instance.invoke(context, objectRef.value);
        if(term != null)
        { 
          objConstructor = term;
          term = bundleTarget;
          // The lifted body receives the object reference through u_687, and on$Bundle_1_1 gets
          // that body as its strategy argument and the object's constructor as its term argument.
          lifted184 onBundleBody = new lifted184();
          onBundleBody.u_687 = objectRef;
          term = on$Bundle_1_1.instance.invoke(context, term, onBundleBody, objConstructor);
          if(term != null)
            break found1;
        }
      }
      // Last alternative, reached when on$Bundle_1_1 failed or there was no object or constructor.
      term = beforeBundle;
      lifted189 modelBody = new lifted189();
      modelBody.u_687 = objectRef;
      // $Model_1_0 rewrites the input with a body that shares the object reference, and this
      // strategy then runs again on that result with the same object. If either call fails, the
      // whole strategy fails.
      term = $Model_1_0.instance.invoke(context, term, modelBody);
      if(term == null || (term = invoke(context, term, objectRef.value)) == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    // Reached by every break out of found1 and by a successful recursive call.
    context.popOnSuccess();
    return term;
  }
}
