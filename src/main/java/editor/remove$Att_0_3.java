package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Removes the attribute attName from every object of type (the Type term that owned it) and of its
 * subtypes in model: their attName(_) terms are dropped, or in a ModelDatabase their rows of the
 * term store.
 */
public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeAtt_0_3");
    IStrategoTerm original = term;
    // DELETE FROM gterm WHERE att = 'a' AND type IN ('T', ...);
    if(is$Model$Database_0_0.instance.invoke(context, term) != null)
    {
      IStrategoTerm types = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
      IStrategoTerm sqlName = string$To$S$Q$L$String_0_0.instance.invoke(context, attName);
      if(types != null && sqlName != null)
      {
        term = execute$Update_0_1.instance.invoke(context, term, termFactory.makeListCons(editor_2.const383,
            termFactory.makeListCons(editor_2.const130, termFactory.makeListCons(sqlName, termFactory.makeListCons(editor_2.const131,
            termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(types, (IStrategoList)editor_2.constCons13)))))));
        if(term != null && (term = flush$Update$Cache_0_0.instance.invoke(context, term)) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    RemoveAttributeTerms removal = new RemoveAttributeTerms();
    removal.attName = new TermReference(attName);
    term = on$Type_1_2.instance.invoke(context, term, removal, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
