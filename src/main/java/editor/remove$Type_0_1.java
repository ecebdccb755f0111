package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.remove_all_1_0;

/**
 * Removes the objects of the type named typeName: from a ModelDatabase their rows of the term
 * store, from a list of objects the objects with that constructor, from a Model the TypeBundle of
 * that name. Values that referred to these objects by id are left as they are.
 */
public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference name = new TermReference(typeName);
    context.push("removeType_0_1");
    IStrategoTerm original = term;
    // DELETE FROM gterm WHERE type = 'T';
    if(is$Model$Database_0_0.instance.invoke(context, term) != null)
    {
      IStrategoTerm sqlName = string$To$S$Q$L$String_0_0.instance.invoke(context, typeName);
      if(sqlName != null)
      {
        term = execute$Update_0_1.instance.invoke(context, term, termFactory.makeListCons(editor_2.const383,
            termFactory.makeListCons(editor_2.const129, termFactory.makeListCons(sqlName, (IStrategoList)editor_2.constCons13))));
        if(term != null && (term = flush$Update$Cache_0_0.instance.invoke(context, term)) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // ?typeName#(_)
      IsObjectOfType objectOfType = new IsObjectOfType();
      objectOfType.typeName = name;
      term = remove_all_1_0.instance.invoke(context, term, objectOfType);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      // ?TypeBundle(typeName, _)
      TypeBundleWithCapture bundleOfType = new TypeBundleWithCapture();
      bundleOfType.captured = name;
      bundleOfType.inner = _Id.instance;
      IStrategoTerm bundles = remove_all_1_0.instance.invoke(context, term.getSubterm(0), bundleOfType);
      if(bundles != null)
      {
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, bundles), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
