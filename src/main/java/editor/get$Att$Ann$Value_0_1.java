package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The first argument of the annotation that get$Att$Ann_0_1 finds: MaxCard(-1) gives -1,
 * SourceTypeName("Person") gives "Person". Fails when there is no such annotation or it has no
 * argument.
 */
public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnnValue_0_1");
    term = get$Att$Ann_0_1.instance.invoke(context, term, name);
    if(term == null || term.getSubtermCount() == 0)
    {
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    context.popOnSuccess();
    return term;
  }
}
