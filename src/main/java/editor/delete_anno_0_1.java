/*
 * Applies RemoveAllMatching, configured with the given annotation as its target, to the input's
 * annotation list through the annotation congruence, while _Id leaves the term itself unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  annoRef)
  {
    TermReference anno = new TermReference(annoRef);
    context.push("delete_anno_0_1");
    IStrategoTerm result = null;

    RemoveAllMatching func = new RemoveAllMatching();
    func.target = anno;
    // If the congruence fails, the strategy fails; the input is not returned in its place.
    result = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, func);
    if(result==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
