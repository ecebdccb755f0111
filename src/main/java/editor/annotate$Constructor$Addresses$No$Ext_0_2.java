/*
 * Annotates an application's arguments, and the application itself, with annoCons(value).
 * Primitives split the term into constructor and argument list, the list goes to
 * annotate$List$Addresses$No$Ext_0_2, and the term is rebuilt from the constructor and the new
 * arguments. The rebuilt term gets annoCons(value) in front of the original annotations, e.g. f(a,
 * b){x} becomes f(a', b'){annoCons(value), x}. If any step fails, a report with editor_2.const123
 * and the stack frame names is issued and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm value, IStrategoTerm annoCons)
  {
    ITermFactory factory = context.getFactory();

    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm cons = null;
    IStrategoTerm args = null;
    IStrategoTerm newArgs = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm original = null;
    // Constructor and arguments are read from the unchanged input before term is reused, and
    // original keeps the input so its annotations can be read later.
    IStrategoTerm consTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    cons = consTerm;
    IStrategoTerm argsTerm = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    args = argsTerm;
    original = term;
    IStrategoTerm beforeTry = term;
    IStrategoTerm annos = null;
    IStrategoTerm annotatedArgs = null;
    term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, args, value, annoCons);
    done:
    {
      if (term != null)
      {
        newArgs = term;
        annotatedArgs = term;
        term = get_annos_0_0.instance.invoke(context, original);
        if (term != null)
        {
          annos = term;
          term = annotatedArgs;
          // The original annotations must form a list to be extended; otherwise the step counts as
          // failed.
          IStrategoList annoList = Term.checkListTail(annos);
          if (annoList != null)
          {
            // Builds annoCons(value) and prepends it to the original term's own annotations.
            // These become the rebuilt term's annotations.
            IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {annoCons, factory.makeListCons(value, (IStrategoList) editor_2.constNil0)});
            if (anno != null)
            {
              term = factory.makeListCons(anno, annoList);
              newAnnos = term;
              break done;
            }
          }
        }
      }
      // Report the failure together with the current stack trace
      term = beforeTry;
      IStrategoTerm current = null;
      IStrategoTerm frames = null;
      IStrategoTerm subject = null;
      current = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) { context.popOnFailure(); return null; }
      frames = term;
      subject = current;
      term = report_with_failure_0_2.instance.invoke(context, subject, editor_2.const123, frames);
      // Even when the report returns, newAnnos is still unset on this path, so the check below
      // makes the strategy fail.
      if (term == null) { context.popOnFailure(); return null; }
    }
    term = original;
    if (newArgs != null && newAnnos != null)
    {
      // If SSL_mkterm gives no term, the strategy fails rather than returning the unannotated
      // original.
      IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {cons, newArgs});
      if (rebuilt != null)
      {
        term = factory.annotateTerm(rebuilt, Term.checkListAnnos(factory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
