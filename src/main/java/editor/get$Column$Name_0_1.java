package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The column of an attribute in the application's table of a type, named as the schema names it
 * (col$Name_0_1).
 */
public class get$Column$Name_0_1 extends Strategy 
{ 
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("getColumnName_0_1");
    term = col$Name_0_1.instance.invoke(context, term, typeName);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
