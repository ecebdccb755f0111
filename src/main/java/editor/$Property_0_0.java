package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * The accessor of the dynamic rule Property, which has two definitions: Property: key -> value,
 * set for each line of the properties file (lifted879, key = the key string), and the literal
 * rule that webdsl_load_properties sets under const487 for the file it found (its value is the
 * application root, see aux_$Property_0_1). Fails when no rule answers the key.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    final IStrategoTerm x = term;
    IStrategoTerm closures = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const240, x);
    if(closures != null)
    {
      term = getfirst_1_0.instance.invoke(context, closures, new Strategy()
        {
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm closure)
          {
            return aux_$Property_0_2.instance.invoke(context, closure, x, x);
          }
        });
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // The literal left-hand side: only its own key answers.
    if(x.match(editor_2.const487))
    {
      closures = dr_lookup_rule_0_2.instance.invoke(context, x, editor_2.const240, editor_2.const487);
      if(closures != null)
      {
        term = getfirst_1_0.instance.invoke(context, closures, new Strategy()
          {
            @Override
            public IStrategoTerm invoke(Context context, IStrategoTerm closure)
            {
              return aux_$Property_0_1.instance.invoke(context, closure, x);
            }
          });
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
