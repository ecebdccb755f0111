package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops from an annotation list the annotations whose constructor is named by the term argument,
 * e.g. "MaxCard" takes MaxCard(1) out of [MinCard(1), MaxCard(1)]. Fails when the list holds no
 * such annotation, which is the only guard of the rewrite$Plural rules.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("removeAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.LIST && name.getTermType() == IStrategoTerm.STRING)
    {
      String key = ((IStrategoString)name).stringValue();
      List<IStrategoTerm> kept = new ArrayList<>();
      boolean found = false;
      for(IStrategoList annos = (IStrategoList)term; !annos.isEmpty(); annos = annos.tail())
      {
        IStrategoTerm anno = annos.head();
        if(anno.getTermType() == IStrategoTerm.APPL && key.equals(((IStrategoAppl)anno).getConstructor().getName()))
          found = true;
        else
          kept.add(anno);
      }
      if(found)
      {
        term = context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
