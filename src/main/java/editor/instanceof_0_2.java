package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_691, IStrategoTerm ref_b_691)
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapped so both uses of lifted745 share this binding.
    TermReference b_691 = new TermReference(ref_b_691);
    context.push("instanceof_0_2");
    IStrategoTerm term516 = term;
    IStrategoTerm w_338 = null;
    IStrategoTerm z_338 = null;
    IStrategoTerm a_339 = null;
    w_338 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // This pair of (constructor, a_691) is the term that cache_1_1 is applied to.
      term = termFactory.makeTuple(new IStrategoTerm [] {term, a_691});
      a_339 = term;
      z_338 = editor_2.const124;
      term = a_339;
      lifted745 lifted7450 = new lifted745();
      lifted7450.b_691 = b_691;
      term = cache_1_1.instance.invoke(context, term, lifted7450, z_338);
      if (term != null)
      {
        // The cache result is discarded, because only success matters here, and the original term
        // is returned.
        term = w_338;
        context.popOnSuccess();
        return term;
      }
    }
    // The second attempt repeats the same steps with lifted745.
    term = term516;
    IStrategoTerm o_338 = null;
    IStrategoTerm r_338 = null;
    IStrategoTerm s_338 = null;
    o_338 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm [] {term, a_691});
    s_338 = term;
    r_338 = editor_2.const124;
    term = s_338;
    lifted745 lifted7460 = new lifted745();
    lifted7460.b_691 = b_691;
    term = cache_1_1.instance.invoke(context, term, lifted7460, r_338);
    // The second attempt has no further fallback, so its failure ends the strategy.
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = o_338;
    
    context.popOnSuccess();
    return term;
  }
}
