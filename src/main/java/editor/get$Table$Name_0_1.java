package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The join table of a plural attribute of the type typeName, named as the schema names it
 * (table$Name_0_2).
 */
public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("getTableName_0_1");
    term = table$Name_0_2.instance.invoke(context, term, typeName, typeName);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
