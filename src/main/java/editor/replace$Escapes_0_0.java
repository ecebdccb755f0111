/*
 * Rewrites a list of integers by replacing each two-element run that starts with 92 and continues
 * with 92, 114, 110 or 116 with one constant taken from editor_2 (const384, const385, const386,
 * const387 in that order); every other element is copied as is. The method recurses on the
 * remaining list after each step, so one Java call handles one or two elements and the result is
 * rebuilt with makeListCons on the way back. The empty list is the base case and is returned
 * unchanged. Any non-list input, or a tail that is not a proper list, makes the whole call fail
 * with null. Example: [92,110,65] gives [const386,65], and [92,120] stays [92,120] because 120
 * matches no case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Each case is tried in turn inside block l1; the first one that succeeds breaks out to the shared
 * success exit.
 */
public class replace$Escapes_0_0 extends Strategy 
{ 
  /**
   * Shared singleton; the recursive calls below go through invoke on this same object rather than
   * through this field.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The name pushed here is popped exactly once on every exit, by popOnSuccess or popOnFailure.
    context.push("replaceEscapes_0_0");
    // Keeps the untouched input so that the second pass after the generic case can start again
    // from it.
    IStrategoTerm t_0 = term;
    IStrategoTerm t_1 = null;
    IStrategoTerm tu_3 = null;
    IStrategoTerm tu_4 = null;
    IStrategoTerm t_2 = term;
    // Every successful case jumps to the end of this block, so code after a case runs only if that
    // case failed.
    l1:
    {
      // The escape cases apply only to a non-empty list whose first element is the integer 92.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        t_1 = ((IStrategoList)term).head();
        if(t_1.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)t_1).intValue())
        {
          // From here on, term is the list without the leading 92, so the annotations copied in
          // the escape cases come from this tail, not from the original list.
          t_1 = ((IStrategoList)term).tail();
          term = t_1;
          // Saved so each failed escape case can put term back before the next one is tried.
          IStrategoTerm t_5 = term;
          tu_4 = null;
          tu_3 = null;
          IStrategoTerm t_6 = null;
          IStrategoTerm con_productions1687 = null;
          IStrategoList annos1687 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            con_productions1687 = ((IStrategoList)term).head();
            t_6 = ((IStrategoList)term).tail();
            annos1687 = term.getAnnotations();
            term = con_productions1687;
            // The second element decides which constant replaces the pair; here it must be 92 as
            // well.
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              term = editor_2.const384;
              // The recursion covers the list after both matched elements, so [92,92,92,110]
              // becomes const384 followed by the result for [92,110], which is [const386].
              t_6 = invoke(context, t_6);
              if(t_6 != null)
              {
                if(true)
                {
                  IStrategoTerm tail62 = t_6;
                  // The recursive result must itself be a list; if not, this case fails and the
                  // next one is tried.
                  IStrategoList list62 = Term.checkListTail(tail62);
                  if(list62 != null)
                  {
                    // Builds the replacement constant consed onto the converted rest, keeping the
                    // tail list's annotations.
                    term = termFactory.annotateTerm(termFactory.makeListCons(term, list62), Term.checkListAnnos(termFactory, annos1687));
                    break l1;
                  }
                }
              }
            }
          }
          // Undoes the changes from the failed 92 case before testing for 114.
          term = t_5;
          IStrategoTerm t_8 = term;
          t_6 = null;
          tu_4 = null;
          tu_3 = null;
          IStrategoTerm con_productions1688 = null;
          IStrategoList annos1688 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            con_productions1688 = ((IStrategoList)term).head();
            t_6 = ((IStrategoList)term).tail();
            annos1688 = term.getAnnotations();
            term = con_productions1688;
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              // Same pattern as the 92 case, but a second element of 114 maps to const385.
              term = editor_2.const385;
              t_6 = invoke(context, t_6);
              if(t_6 != null)
              {
                if(true)
                {
                  IStrategoTerm tail63 = t_6;
                  IStrategoList list63 = Term.checkListTail(tail63);
                  if(list63 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(term, list63), Term.checkListAnnos(termFactory, annos1688));
                    break l1;
                  }
                }
              }
            }
          }
          term = t_8;
          IStrategoTerm t_10 = term;
          t_6 = null;
          tu_4 = null;
          tu_3 = null;
          IStrategoTerm con_productions1689 = null;
          IStrategoList annos1689 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            con_productions1689 = ((IStrategoList)term).head();
            t_6 = ((IStrategoList)term).tail();
            annos1689 = term.getAnnotations();
            term = con_productions1689;
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              // A second element of 110 maps to const386, so [92,110,65] yields [const386,65].
              term = editor_2.const386;
              t_6 = invoke(context, t_6);
              if(t_6 != null)
              {
                if(true)
                {
                  IStrategoTerm tail64 = t_6;
                  IStrategoList list64 = Term.checkListTail(tail64);
                  if(list64 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(term, list64), Term.checkListAnnos(termFactory, annos1689));
                    break l1;
                  }
                }
              }
            }
          }
          term = t_10;
          tu_4 = null;
          tu_3 = null;
          IStrategoTerm con_productions1690 = null;
          IStrategoList annos1690 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            con_productions1690 = ((IStrategoList)term).head();
            // This last escape case keeps its tail in tu_3 instead of t_6; the logic matches the
            // cases above.
            tu_3 = ((IStrategoList)term).tail();
            annos1690 = term.getAnnotations();
            term = con_productions1690;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              // A second element of 116 maps to const387.
              term = editor_2.const387;
              tu_3 = invoke(context, tu_3);
              if(tu_3 != null)
              {
                if(true)
                {
                  IStrategoTerm tail65 = tu_3;
                  IStrategoList list65 = Term.checkListTail(tail65);
                  if(list65 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(term, list65), Term.checkListAnnos(termFactory, annos1690));
                    break l1;
                  }
                }
              }
            }
          }
        }
      }
      // Generic case, reached when the list does not start with 92 or when no escape pair matched:
      // the first element is kept and only the rest is converted.
      term = t_2;
      IStrategoTerm t_12 = term;
      tu_4 = null;
      tu_3 = null;
      IStrategoTerm con_productions1691 = null;
      IStrategoList annos1691 = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        con_productions1691 = ((IStrategoList)term).head();
        tu_3 = ((IStrategoList)term).tail();
        annos1691 = term.getAnnotations();
        term = con_productions1691;
        // For [92,120], the head 92 is kept here and [120] is converted on its own, so the result
        // is [92,120].
        tu_3 = invoke(context, tu_3);
        if(tu_3 != null)
        {
          if(true)
          {
            IStrategoTerm tail66 = tu_3;
            IStrategoList list66 = Term.checkListTail(tail66);
            if(list66 != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(term, list66), Term.checkListAnnos(termFactory, annos1691));
              break l1;
            }
          }
        }
      }
      term = t_12;
      // An empty list skips the rest and succeeds unchanged; this is the base case that ends the
      // recursion.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // Second pass over the original input, reached only when the generic case failed on a
        // non-empty list or on a non-list; it tries the same escape cases again.
        term = t_0;
        tu_3 = null;
        IStrategoTerm t_14 = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          t_1 = ((IStrategoList)term).head();
          if(t_1.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)t_1).intValue())
          {
            tu_3 = ((IStrategoList)term).tail();
            term = tu_3;
            IStrategoTerm t_15 = term;
            IStrategoTerm con_productions1692 = null;
            tu_3 = null;
            IStrategoTerm tu_6 = null;
            IStrategoTerm tu_7 = null;
            IStrategoList annos1692 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              con_productions1692 = ((IStrategoList)term).head();
              tu_7 = ((IStrategoList)term).tail();
              annos1692 = term.getAnnotations();
              term = con_productions1692;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              {
                // In this pass the replacement constant is held in tu_6 while the rest is
                // converted, and term keeps the matched element.
                tu_6 = editor_2.const384;
                tu_7 = invoke(context, tu_7);
                if(tu_7 != null)
                {
                  if(true)
                  {
                    IStrategoTerm tail67 = tu_7;
                    IStrategoList list67 = Term.checkListTail(tail67);
                    if(list67 != null)
                    {
                      term = termFactory.annotateTerm(termFactory.makeListCons(tu_6, list67), Term.checkListAnnos(termFactory, annos1692));
                      break l1;
                    }
                  }
                }
              }
            }
            term = t_15;
            IStrategoTerm t_17 = term;
            con_productions1692 = null;
            tu_3 = null;
            IStrategoTerm tu_9 = null;
            tu_6 = null;
            IStrategoList annos1693 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              con_productions1692 = ((IStrategoList)term).head();
              tu_6 = ((IStrategoList)term).tail();
              annos1693 = term.getAnnotations();
              term = con_productions1692;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              {
                // Here tu_9 holds const385 and tu_6 holds the converted rest.
                tu_9 = editor_2.const385;
                tu_6 = invoke(context, tu_6);
                if(tu_6 != null)
                {
                  if(true)
                  {
                    IStrategoTerm tail68 = tu_6;
                    IStrategoList list68 = Term.checkListTail(tail68);
                    if(list68 != null)
                    {
                      term = termFactory.annotateTerm(termFactory.makeListCons(tu_9, list68), Term.checkListAnnos(termFactory, annos1693));
                      break l1;
                    }
                  }
                }
              }
            }
            term = t_17;
            IStrategoTerm t_19 = term;
            con_productions1692 = null;
            tu_3 = null;
            tu_9 = null;
            IStrategoTerm tu_12 = null;
            IStrategoList annos1694 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              con_productions1692 = ((IStrategoList)term).head();
              tu_9 = ((IStrategoList)term).tail();
              annos1694 = term.getAnnotations();
              term = con_productions1692;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              {
                tu_12 = editor_2.const386;
                tu_9 = invoke(context, tu_9);
                if(tu_9 != null)
                {
                  if(true)
                  {
                    IStrategoTerm tail69 = tu_9;
                    IStrategoList list69 = Term.checkListTail(tail69);
                    if(list69 != null)
                    {
                      term = termFactory.annotateTerm(termFactory.makeListCons(tu_12, list69), Term.checkListAnnos(termFactory, annos1694));
                      break l1;
                    }
                  }
                }
              }
            }
            term = t_19;
            tu_12 = null;
            tu_9 = null;
            IStrategoTerm con_productions1695 = null;
            IStrategoList annos1695 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              con_productions1695 = ((IStrategoList)term).head();
              tu_9 = ((IStrategoList)term).tail();
              annos1695 = term.getAnnotations();
              term = con_productions1695;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              {
                // As in the first pass, a second element of 116 gives const387.
                term = editor_2.const387;
                tu_9 = invoke(context, tu_9);
                if(tu_9 != null)
                {
                  if(true)
                  {
                    IStrategoTerm tail70 = tu_9;
                    IStrategoList list70 = Term.checkListTail(tail70);
                    if(list70 != null)
                    {
                      term = termFactory.annotateTerm(termFactory.makeListCons(term, list70), Term.checkListAnnos(termFactory, annos1695));
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = t_14;
        tu_3 = null;
        tu_4 = null;
        IStrategoTerm t_21 = term;
        // Repeats the generic head-and-rest case on the original input.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          tu_3 = ((IStrategoList)term).head();
          tu_4 = ((IStrategoList)term).tail();
          IStrategoList annos1696 = term.getAnnotations();
          term = tu_3;
          tu_4 = invoke(context, tu_4);
          if(tu_4 != null)
          {
            if(true)
            {
              IStrategoTerm tail71 = tu_4;
              IStrategoList list71 = Term.checkListTail(tail71);
              if(list71 != null)
              {
                term = termFactory.annotateTerm(termFactory.makeListCons(term, list71), Term.checkListAnnos(termFactory, annos1696));
                break l1;
              }
            }
          }
        }
        term = t_21;
        // Only the empty list gets through here; every other input that reaches this point fails.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          // Failure returns null after popping the name pushed on entry.
          context.popOnFailure();
          return null;
        }
      }
    }
    // Success returns the rebuilt list, or the empty list unchanged.
    context.popOnSuccess();
    return term;
  }
}
