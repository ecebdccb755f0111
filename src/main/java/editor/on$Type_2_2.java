package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * On object data, applies s1 to every object of type (a Type term) or of one of its subtypes in
 * model, and s2 to every other object. The data is a list of objects, each tested with
 * instanceof_0_2, or Model([TypeBundle(name, objects), ...]), where a bundle is tested with
 * is$Sub$Bundle_0_2 on the type's name. Fails when a strategy fails on an object, or on any other
 * term.
 */
public class on$Type_2_2 extends Strategy 
{ 
  public static on$Type_2_2 instance = new on$Type_2_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onType_2_2");
    IStrategoTerm original = term;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      OnTypeObject onObject = new OnTypeObject();
      onObject.type = new TermReference(type);
      onObject.model = new TermReference(model);
      onObject.selected = s1;
      onObject.other = s2;
      term = map_1_0.instance.invoke(context, term, onObject);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      if(typeName != null)
      {
        OnTypeBundle onBundle = new OnTypeBundle();
        onBundle.typeName = new TermReference(typeName);
        onBundle.model = new TermReference(model);
        onBundle.selected = s1;
        onBundle.other = s2;
        IStrategoTerm bundles = map_1_0.instance.invoke(context, term.getSubterm(0), onBundle);
        if(bundles != null)
        {
          term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, bundles), term.getAnnotations());
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
