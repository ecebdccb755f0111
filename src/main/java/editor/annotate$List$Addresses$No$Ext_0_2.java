/*
 * Adds address annotations to a list and to each of its elements. An empty list just gets
 * annoCons(value) as an extra annotation via add_anno_0_1. A non-empty list has one derived entry
 * per element, and these entries are zipped with the elements through lifted744. The list itself
 * then gets annoCons(value) prepended to its own annotations. A non-list term fails, and when any
 * derivation step fails, a report with editor_2.const122 and the stack frame names is issued
 * before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refValue, IStrategoTerm refAnnoCons)
  {
    ITermFactory factory = context.getFactory();

    // Both parameters are wrapped in TermReference objects so the lifted strategies below can see
    // them through their fields.
    TermReference value = new TermReference(refValue);
    TermReference annoCons = new TermReference(refAnnoCons);

    context.push("annotateListAddressesNoExt_0_2");
    IStrategoTerm input = term;
    IStrategoTerm emptyList = null;
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    {
      emptyList = term;
      IStrategoTerm anno;
      // A null value or annoCons skips this case; the empty list then fails at the check below,
      // since only non-empty lists go on from there.
      if (annoCons.value != null && value.value != null
          && (anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] {annoCons.value, factory.makeListCons(value.value, (IStrategoList) editor_2.constNil0)})) != null
          && (term = add_anno_0_1.instance.invoke(context, emptyList, anno)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = input;
    IStrategoTerm annotated = null;
    IStrategoTerm list = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm original = null;
    list = term;
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) { context.popOnFailure(); return null; }
    original = term;
    IStrategoTerm beforeTry = term;
    IStrategoTerm annos = null;
    IStrategoTerm zipped = null;
    // Compute one position per element and zip the positions with the elements
    term = length_0_0.instance.invoke(context, list);
    done:
    {
      if (term != null)
      {
        // The tuple of the length n and editor_2.const2 feeds copy_0_0, so every later list has n
        // entries, e.g. three for [a, b, c].
        term = factory.makeTuple(new IStrategoTerm[] {term, editor_2.const2});
        term = copy_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // number_1_0 is given snd_0_0 as its strategy, and inc_0_0 is then mapped over the
          // result, adding one to each entry.
          term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
          if (term != null)
          {
            term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
            if (term != null)
            {
              // Each entry is then passed through lifted743, which reads value through its field.
              lifted743 toAddress = new lifted743();
              toAddress.y_690 = value;
              term = map_1_0.instance.invoke(context, term, toAddress);
              if (term != null)
              {
                term = factory.makeTuple(new IStrategoTerm[] {list, term});
                lifted744 annotateElement = new lifted744();
                annotateElement.z_690 = annoCons;
                // zip_1_0 pairs the list with the entries element by element and applies
                // lifted744, which holds annoCons, to each pair; both lists have the same length
                // by construction.
                term = zip_1_0.instance.invoke(context, term, annotateElement);
                if (term != null)
                {
                  annotated = term;
                  zipped = term;
                  term = get_annos_0_0.instance.invoke(context, list);
                  if (term != null)
                  {
                    annos = term;
                    term = zipped;
                    // The list-level annotation needs both references set; if either is null, the
                    // step counts as failed.
                    if (annoCons.value != null && value.value != null)
                    {
                      IStrategoList annoList = Term.checkListTail(annos);
                      if (annoList != null)
                      {
                        IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[] {annoCons.value, factory.makeListCons(value.value, (IStrategoList) editor_2.constNil0)});
                        if (anno != null)
                        {
                          term = factory.makeListCons(anno, annoList);
                          newAnnos = term;
                          break done;
                        }
                      }
                    }
                  }
                }
              }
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
      term = report_with_failure_0_2.instance.invoke(context, subject, editor_2.const122, frames);
      if (term == null) { context.popOnFailure(); return null; }
    }
    term = original;
    // This point is reached only after break done or a report that returned; on the report path
    // newAnnos is unset, so the strategy fails.
    if (annotated == null || newAnnos == null) { context.popOnFailure(); return null; }
    // The zipped list replaces the original, in the same element order, and carries the original
    // annotations behind annoCons(value).
    term = factory.annotateTerm(annotated, Term.checkListAnnos(factory, newAnnos));
    context.popOnSuccess();
    return term;
  }
  
}
