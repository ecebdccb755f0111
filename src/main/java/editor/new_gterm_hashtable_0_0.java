/*
 * Creates a new hashtable by calling new_hashtable_0_2 with the two table parameters const416 and
 * const417. ORIG serves only as the current term for that call, and the strategy fails only when
 * that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

public class new_gterm_hashtable_0_0 extends Strategy 
{ 
  public static new_gterm_hashtable_0_0 instance = new new_gterm_hashtable_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ORIG) { 
    context.push("new_gterm_hashtable_0_0");    
    IStrategoTerm size = null;
    IStrategoTerm result = null;
    IStrategoTerm current = null;
    result = ORIG;
    size = editor_2.const416;
    current = result;
    result = null;
    result = new_hashtable_0_2.instance.invoke(context, current, size, editor_2.const417);
    if(result == null)
    {
      context.popOnFailure(); return null;
    }
    else
    {
      context.popOnSuccess(); return result;
    }
  }

}
