package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_691)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm term517 = term;
    IStrategoTerm j_339 = null;
    IStrategoTerm k_339 = null;
    IStrategoTerm m_339 = null;
    m_339 = term;
    l1: {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        j_339 = term.getSubterm(0);
        k_339 = term.getSubterm(1);
        term = c_691;
        // get$Type_0_1 runs on c_691 with j_339 as its argument, not on the pair.
        term = get$Type_0_1.instance.invoke(context, term, j_339);
        if (term == null)
        {
          IStrategoTerm o_339 = null;
          o_339 = j_339;
          term = errf_0_1.instance.invoke(context, o_339, editor_2.const125);
          if (term == null) break l1;
        }
        term = termFactory.makeTuple(new IStrategoTerm [] {k_339, term});
        term = is$Super_0_1.instance.invoke(context, term, c_691);
        if (term != null)
        {
          // The result of is$Super_0_1 is discarded, and only its success matters.
          term = m_339;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The second attempt repeats the same steps from the original input, but returns null on
    // failure instead of falling through.
    term = term517;
    IStrategoTerm c_339 = null;
    IStrategoTerm d_339 = null;
    IStrategoTerm f_339 = null;
    f_339 = term;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    c_339 = term.getSubterm(0);
    d_339 = term.getSubterm(1);
    term = c_691;
    term = get$Type_0_1.instance.invoke(context, term, c_339);
    if (term == null)
    {
      IStrategoTerm h_339 = null;
      h_339 = c_339;
      term = errf_0_1.instance.invoke(context, h_339, editor_2.const125);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = termFactory.makeTuple(new IStrategoTerm [] {d_339, term});
    term = is$Super_0_1.instance.invoke(context, term, c_691);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = f_339;
    
    context.popOnSuccess();
    return term;
  }
}
