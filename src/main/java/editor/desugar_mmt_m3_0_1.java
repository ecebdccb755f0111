package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Resolves the readable paths of a migration against the model, the inverse of sugar_m3_apath:
 * every APath that starts with AbbrEntityStep(Name(e)) becomes a path of index steps into the
 * model (lifted717). Paths that do not resolve, and all other terms, stay as they are.
 */
public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("desugar_mmt_m3_0_1");
    lifted717 desugarPath = new lifted717();
    desugarPath.z_318 = new TermReference(model);
    term = topdown_1_0.instance.invoke(context, term, desugarPath);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
