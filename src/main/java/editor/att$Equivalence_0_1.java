package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(final Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("attEquivalence_0_1");
    
    IStrategoTerm firstInput = term;
    IStrategoTerm left1 = null;
    IStrategoTerm leftAtts1 = null;
    IStrategoTerm right1 = null;
    // Term type 7 is a tuple, so only a 2-tuple (left, right) is accepted; any other shape skips
    // to the next attempt.
    if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
      left1 = term.getSubterm(0);
      right1 = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left1, model);
      if(term != null) {
        leftAtts1 = term;
        term = get$Atts_0_1.instance.invoke(context, right1, model);
        if(term != null) {
          // Pairs the two get$Atts_0_1 results so eq_0_0 can compare them. For example, results A
          // and A give (A, A), which passes, while A and B fails.
          term = termFactory.makeTuple(new IStrategoTerm[]{leftAtts1, term});
          // eq_0_0 returns the pair unchanged when both elements are equal and null otherwise;
          // null drops through to the next attempt.
          term = eq_0_0.instance.invoke(context, term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restores the original input, because the failed attempt overwrote term with intermediate
    // results.
    term = firstInput;
    
    IStrategoTerm secondInput = term;
    IStrategoTerm left2 = null;
    IStrategoTerm leftAtts2 = null;
    IStrategoTerm right2 = null;
    if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
      left2 = term.getSubterm(0);
      right2 = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left2, model);
      if(term != null) {
        leftAtts2 = term;
        term = get$Atts_0_1.instance.invoke(context, right2, model);
        if(term != null) {
          term = termFactory.makeTuple(new IStrategoTerm[]{leftAtts2, term});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = secondInput;
    
    IStrategoTerm thirdInput = term;
    IStrategoTerm left3 = null;
    IStrategoTerm leftAtts3 = null;
    IStrategoTerm right3 = null;
    if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
      left3 = term.getSubterm(0);
      right3 = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left3, model);
      if(term != null) {
        leftAtts3 = term;
        term = get$Atts_0_1.instance.invoke(context, right3, model);
        if(term != null) {
          term = termFactory.makeTuple(new IStrategoTerm[]{leftAtts3, term});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = thirdInput;
    
    IStrategoTerm left4 = null;
    IStrategoTerm leftAtts4 = null;
    IStrategoTerm right4 = null;
    // In the final attempt each failure pops the frame and returns null immediately, so nothing
    // further is tried.
    if(term.getTermType() != 7 || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    left4 = term.getSubterm(0);
    right4 = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, left4, model);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    leftAtts4 = term;
    term = get$Atts_0_1.instance.invoke(context, right4, model);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{leftAtts4, term});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
  
}
