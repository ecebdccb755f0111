package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_696, IStrategoTerm z_696)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm term1658 = term;
    IStrategoTerm y_559 = null;
    y_559 = term;
    // get_index_0_0 takes the element first and the list second.
    term = termFactory.makeTuple(new IStrategoTerm [] {z_696, term});
    term = get_index_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm [] {term, editor_2.const2});
      term = subt_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm [] {term, y_696, y_559});
        term = insert_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fallback: append y_696 to the list z_696
    term = term1658;
    // The fallback applies only when the input equals z_696, and otherwise the strategy fails.
    if (term != z_696 && !z_696.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, z_696);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // Example: with the input and z_696 both [p, q] and y_696 = r, conc yields [p, q, r].
    term = termFactory.makeTuple(new IStrategoTerm [] {z_696, termFactory.makeListCons(y_696, (IStrategoList)editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
