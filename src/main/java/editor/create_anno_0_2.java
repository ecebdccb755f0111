package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  firstRef, IStrategoTerm  secondRef)
  {
    TermReference first = new TermReference(firstRef);
    TermReference second = new TermReference(secondRef);
    context.push("create_anno_0_2");
    IStrategoTerm bodyTerm = term;
    lifted861 func = new lifted861();
    func.h_693 = first;
    func.i_693 = second;
    // Tries lifted861 on the annotations while leaving the term itself as is. If that fails, the
    // same congruence is tried again from the saved input. Both tries share the same two references.
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, func);
    if(term==null)
    {
      // The failed attempt nulled term, so the retry must start from the saved input.
      term = bodyTerm;
      lifted861 func2 = new lifted861();
      func2.h_693 = first;
      func2.i_693 = second;
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, func2);
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
