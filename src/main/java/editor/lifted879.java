package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Splits a kept properties line at its first const494 into (key, value), both trimmed, and
 * defines Property: key -> value (closure (const495, value), which aux_$Property_0_2 reads).
 */
final class lifted879 extends Strategy 
{ 
  public static final lifted879 instance = new lifted879();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    String line = ((IStrategoString)term).stringValue();
    int at = line.indexOf(((IStrategoString)editor_2.const494).stringValue());
    IStrategoTerm key = termFactory.makeString(line.substring(0, at).trim());
    IStrategoTerm value = termFactory.makeString(line.substring(at + 1).trim());
    term = termFactory.makeTuple(key, value);
    term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const240, key, termFactory.makeTuple(editor_2.const495, value));
    if(term == null)
      return null;
    return term;
  }
}
